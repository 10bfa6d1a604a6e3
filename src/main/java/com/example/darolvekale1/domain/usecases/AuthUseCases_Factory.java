/*
 * Builds AuthUseCases for Dagger by taking an AuthRepository from a provider and passing it to the
 * constructor. Both get() and the static newInstance go through the same construction step.
 */
package com.example.darolvekale1.domain.usecases;

import com.example.darolvekale1.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUseCases_Factory implements Factory<AuthUseCases> {
  private final Provider<AuthRepository> repositoryProvider;

  public AuthUseCases_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthUseCases get() {
    // Each call asks the provider again and makes a new AuthUseCases around whichever repository
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AuthUseCases_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new AuthUseCases_Factory(repositoryProvider);
  }

  public static AuthUseCases newInstance(AuthRepository repository) {
    return new AuthUseCases(repository);
  }
}
