/*
 * Builds AlarmUseCases for Dagger by taking an AlarmRepository from a provider and passing it to
 * the constructor. Both get() and the static newInstance go through the same construction step.
 */
package com.example.darolvekale1.domain.usecases;

import com.example.darolvekale1.domain.repository.AlarmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmUseCases_Factory implements Factory<AlarmUseCases> {
  private final Provider<AlarmRepository> repositoryProvider;

  public AlarmUseCases_Factory(Provider<AlarmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlarmUseCases get() {
    // Each call asks the provider again and makes a new AlarmUseCases around whichever repository
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AlarmUseCases_Factory create(Provider<AlarmRepository> repositoryProvider) {
    return new AlarmUseCases_Factory(repositoryProvider);
  }

  public static AlarmUseCases newInstance(AlarmRepository repository) {
    return new AlarmUseCases(repository);
  }
}
