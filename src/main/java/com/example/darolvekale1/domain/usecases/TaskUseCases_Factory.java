/*
 * Builds TaskUseCases for Dagger by taking a TaskRepository from a provider and passing it to the
 * constructor. Both get() and the static newInstance go through the same construction step.
 */
package com.example.darolvekale1.domain.usecases;

import com.example.darolvekale1.domain.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskUseCases_Factory implements Factory<TaskUseCases> {
  private final Provider<TaskRepository> repositoryProvider;

  public TaskUseCases_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskUseCases get() {
    // Each call asks the provider again and makes a new TaskUseCases around whichever repository
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TaskUseCases_Factory create(Provider<TaskRepository> repositoryProvider) {
    return new TaskUseCases_Factory(repositoryProvider);
  }

  public static TaskUseCases newInstance(TaskRepository repository) {
    return new TaskUseCases(repository);
  }
}
