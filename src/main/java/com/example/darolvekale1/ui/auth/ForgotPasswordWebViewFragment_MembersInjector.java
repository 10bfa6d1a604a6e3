/*
 * Sets the preferenceManager field on a ForgotPasswordWebViewFragment that already exists.
 * injectMembers obtains a PreferenceManager from the provider and passes it to the static
 * injectPreferenceManager, which assigns the field directly.
 */
package com.example.darolvekale1.ui.auth;

import com.example.darolvekale1.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordWebViewFragment_MembersInjector implements MembersInjector<ForgotPasswordWebViewFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ForgotPasswordWebViewFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ForgotPasswordWebViewFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ForgotPasswordWebViewFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordWebViewFragment instance) {
    // The provider is asked on every call, so a second injection may put a different instance in
    // the field, depending on how the provider is scoped.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(ForgotPasswordWebViewFragment instance,
      PreferenceManager preferenceManager) {
    // Direct assignment requires the field to be non-private.
    instance.preferenceManager = preferenceManager;
  }
}
