/*
 * Sets the preferenceManager field on a RegisterWebViewFragment that already exists. injectMembers
 * takes a PreferenceManager from the provider and passes it to the static injectPreferenceManager,
 * which assigns the field directly.
 */
package com.example.darolvekale1.ui.auth;

import com.example.darolvekale1.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterWebViewFragment_MembersInjector implements MembersInjector<RegisterWebViewFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RegisterWebViewFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<RegisterWebViewFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RegisterWebViewFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(RegisterWebViewFragment instance) {
    // The provider is asked on every call, so injecting again may store a different instance,
    // depending on the provider's scoping.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(RegisterWebViewFragment instance,
      PreferenceManager preferenceManager) {
    // Direct assignment requires the field to be non-private.
    instance.preferenceManager = preferenceManager;
  }
}
