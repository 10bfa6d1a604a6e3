/*
 * Sets the taskDao and alarmDao fields on a DayEventsBottomSheet that has already been created.
 * Both providers are held from construction and are asked for instances only when injectMembers
 * runs. The static per-field methods perform plain assignments and can also be called with values
 * that are already at hand.
 */
package com.example.darolvekale1.ui.calendar;

import com.example.darolvekale1.data.local.dao.AlarmDao;
import com.example.darolvekale1.data.local.dao.TaskDao;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DayEventsBottomSheet_MembersInjector implements MembersInjector<DayEventsBottomSheet> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<AlarmDao> alarmDaoProvider;

  public DayEventsBottomSheet_MembersInjector(Provider<TaskDao> taskDaoProvider,
      Provider<AlarmDao> alarmDaoProvider) {
    this.taskDaoProvider = taskDaoProvider;
    this.alarmDaoProvider = alarmDaoProvider;
  }

  public static MembersInjector<DayEventsBottomSheet> create(Provider<TaskDao> taskDaoProvider,
      Provider<AlarmDao> alarmDaoProvider) {
    return new DayEventsBottomSheet_MembersInjector(taskDaoProvider, alarmDaoProvider);
  }

  @Override
  public void injectMembers(DayEventsBottomSheet instance) {
    // The assignments run in sequence, TaskDao first, so if the TaskDao provider throws, alarmDao
    // is never set.
    injectTaskDao(instance, taskDaoProvider.get());
    injectAlarmDao(instance, alarmDaoProvider.get());
  }

  public static void injectTaskDao(DayEventsBottomSheet instance, TaskDao taskDao) {
    instance.taskDao = taskDao;
  }

  public static void injectAlarmDao(DayEventsBottomSheet instance, AlarmDao alarmDao) {
    instance.alarmDao = alarmDao;
  }
}
