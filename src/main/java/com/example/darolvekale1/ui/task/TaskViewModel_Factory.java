/*
 * Builds TaskViewModel instances from a TaskUseCases provider. create() only stores the provider,
 * and each get() fetches TaskUseCases and passes it through newInstance to the constructor, so
 * every call yields a new view model.
 */
package com.example.darolvekale1.ui.task;

import com.example.darolvekale1.domain.usecases.TaskUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<TaskUseCases> taskUseCasesProvider;

  public TaskViewModel_Factory(Provider<TaskUseCases> taskUseCasesProvider) {
    this.taskUseCasesProvider = taskUseCasesProvider;
  }

  @Override
  public TaskViewModel get() {
    return newInstance(taskUseCasesProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<TaskUseCases> taskUseCasesProvider) {
    return new TaskViewModel_Factory(taskUseCasesProvider);
  }

  /**
   * Static so a caller that already holds a TaskUseCases can build the view model without a
   * provider.
   */
  public static TaskViewModel newInstance(TaskUseCases taskUseCases) {
    return new TaskViewModel(taskUseCases);
  }
}
