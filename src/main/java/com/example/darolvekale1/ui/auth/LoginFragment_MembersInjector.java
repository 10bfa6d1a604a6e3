/*
 * Sets the preferenceManager field on a LoginFragment that already exists. injectMembers takes a
 * PreferenceManager from the provider and passes it to the static injectPreferenceManager.
 */
package com.example.darolvekale1.ui.auth;

import com.example.darolvekale1.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LoginFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new LoginFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider is asked on every call, so repeated injection can replace the field's value.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(LoginFragment instance,
      PreferenceManager preferenceManager) {
    // Direct assignment requires the field to be non-private.
    instance.preferenceManager = preferenceManager;
  }
}
