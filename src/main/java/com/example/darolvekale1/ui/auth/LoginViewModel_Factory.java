/*
 * Builds LoginViewModel for Dagger by taking an AuthUseCases from a provider and passing it to the
 * constructor. Both get() and newInstance go through the same construction step.
 */
package com.example.darolvekale1.ui.auth;

import com.example.darolvekale1.domain.usecases.AuthUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthUseCases> authUseCasesProvider;

  public LoginViewModel_Factory(Provider<AuthUseCases> authUseCasesProvider) {
    this.authUseCasesProvider = authUseCasesProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks the provider again and returns a new LoginViewModel.
    return newInstance(authUseCasesProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthUseCases> authUseCasesProvider) {
    return new LoginViewModel_Factory(authUseCasesProvider);
  }

  public static LoginViewModel newInstance(AuthUseCases authUseCases) {
    return new LoginViewModel(authUseCases);
  }
}
