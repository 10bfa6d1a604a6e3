/*
 * Fills the preferenceManager field of a TaskListFragment after the fragment already exists.
 * injectMembers fetches one PreferenceManager from the provider per call and hands it to the
 * static injectPreferenceManager, which writes the field directly.
 */
package com.example.darolvekale1.ui.task;

import com.example.darolvekale1.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public TaskListFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<TaskListFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new TaskListFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(TaskListFragment instance,
      PreferenceManager preferenceManager) {
    // The direct write needs preferenceManager to be visible within this package; a second
    // injection overwrites any value set earlier.
    instance.preferenceManager = preferenceManager;
  }
}
