/*
 * Fills the two dependency fields of an AlarmListFragment that already exists rather than
 * constructing one. injectMembers fetches a SubscriptionRepository and a PreferenceManager from
 * their providers and hands each one to a static setter. The setters assign the fields directly,
 * so those fields cannot be private and must stay visible to this package.
 */
package com.example.darolvekale1.ui.alarm;

import com.example.darolvekale1.data.repository.SubscriptionRepository;
import com.example.darolvekale1.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmListFragment_MembersInjector implements MembersInjector<AlarmListFragment> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AlarmListFragment_MembersInjector(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AlarmListFragment> create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AlarmListFragment_MembersInjector(subscriptionRepositoryProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(AlarmListFragment instance) {
    // Both values are fetched fresh from the providers on every injectMembers call. The
    // subscription repository is set first and the preference manager second.
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectSubscriptionRepository(AlarmListFragment instance,
      SubscriptionRepository subscriptionRepository) {
    // A plain field write with no null check, so a null argument simply leaves the field null.
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectPreferenceManager(AlarmListFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
