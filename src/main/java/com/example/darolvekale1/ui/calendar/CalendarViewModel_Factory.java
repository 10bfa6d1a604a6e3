/*
 * Builds a CalendarViewModel from a TaskDao and an AlarmDao. The get method takes both from their
 * providers, TaskDao first, on every call and passes them to newInstance, so each call returns a
 * new view model. The static create and newInstance let callers build the factory, or the view
 * model, without an instance of this class.
 */
package com.example.darolvekale1.ui.calendar;

import com.example.darolvekale1.data.local.dao.AlarmDao;
import com.example.darolvekale1.data.local.dao.TaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<AlarmDao> alarmDaoProvider;

  public CalendarViewModel_Factory(Provider<TaskDao> taskDaoProvider,
      Provider<AlarmDao> alarmDaoProvider) {
    this.taskDaoProvider = taskDaoProvider;
    this.alarmDaoProvider = alarmDaoProvider;
  }

  @Override
  public CalendarViewModel get() {
    // The providers are asked again on each call, and nothing is cached here.
    return newInstance(taskDaoProvider.get(), alarmDaoProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<TaskDao> taskDaoProvider,
      Provider<AlarmDao> alarmDaoProvider) {
    return new CalendarViewModel_Factory(taskDaoProvider, alarmDaoProvider);
  }

  public static CalendarViewModel newInstance(TaskDao taskDao, AlarmDao alarmDao) {
    return new CalendarViewModel(taskDao, alarmDao);
  }
}
