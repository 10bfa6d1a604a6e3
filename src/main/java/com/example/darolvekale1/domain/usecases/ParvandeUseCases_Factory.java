/*
 * Builds ParvandeUseCases for Dagger by taking a ParvandeRepository from a provider and passing it
 * to the constructor. Both get() and the static newInstance go through the same construction step.
 */
package com.example.darolvekale1.domain.usecases;

import com.example.darolvekale1.domain.repository.ParvandeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParvandeUseCases_Factory implements Factory<ParvandeUseCases> {
  private final Provider<ParvandeRepository> repositoryProvider;

  public ParvandeUseCases_Factory(Provider<ParvandeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParvandeUseCases get() {
    // Each call asks the provider again and makes a new ParvandeUseCases around whichever
    // repository the provider currently returns.
    return newInstance(repositoryProvider.get());
  }

  public static ParvandeUseCases_Factory create(Provider<ParvandeRepository> repositoryProvider) {
    return new ParvandeUseCases_Factory(repositoryProvider);
  }

  public static ParvandeUseCases newInstance(ParvandeRepository repository) {
    return new ParvandeUseCases(repository);
  }
}
