/*
 * Assigns a PreferenceManager to the preferenceManager field of a ParvandeListFragment that
 * already exists. The stored provider is queried each time injectMembers runs. The resulting value
 * then goes through the static injectPreferenceManager, which callers can also use directly when
 * they already hold a PreferenceManager.
 */
package com.example.darolvekale1.ui.parvande;

import com.example.darolvekale1.utils.PreferenceManager;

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
public final class ParvandeListFragment_MembersInjector implements MembersInjector<ParvandeListFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ParvandeListFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ParvandeListFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ParvandeListFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ParvandeListFragment instance) {
    // The provider is asked at injection time rather than at construction, so each injected
    // fragment gets whatever the provider returns then.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(ParvandeListFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
