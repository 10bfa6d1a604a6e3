/*
 * Fills the preferenceManager and subscriptionRepository fields of a DashboardFragment that
 * already exists. injectMembers asks each stored provider for a value in turn, the preference
 * manager first. It hands each value to a static setter that assigns the field directly. The
 * setters can also be used with values obtained elsewhere, and they overwrite whatever the field
 * held before.
 */
package com.example.darolvekale1.ui.dashboard;

import com.example.darolvekale1.data.repository.SubscriptionRepository;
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
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  // Only stores the providers, so nothing is resolved until injectMembers runs.
  public DashboardFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new DashboardFragment_MembersInjector(preferenceManagerProvider, subscriptionRepositoryProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
  }

  public static void injectPreferenceManager(DashboardFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectSubscriptionRepository(DashboardFragment instance,
      SubscriptionRepository subscriptionRepository) {
    // This is a direct field write from this package, so the field in DashboardFragment cannot be
    // private.
    instance.subscriptionRepository = subscriptionRepository;
  }
}
