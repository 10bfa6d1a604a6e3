/*
 * Fills the preferenceManager field of a CalendarFragment that already exists, instead of
 * constructing the fragment. The Provider is stored at construction and is asked for a
 * PreferenceManager only when injectMembers runs. The static injectPreferenceManager does the
 * actual assignment and can also be called directly with a value that is already at hand.
 */
package com.example.darolvekale1.ui.calendar;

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
public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CalendarFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CalendarFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(CalendarFragment instance,
      PreferenceManager preferenceManager) {
    // This is a direct field write from another class, so the field cannot be private in
    // CalendarFragment, and any earlier value is overwritten.
    instance.preferenceManager = preferenceManager;
  }
}
