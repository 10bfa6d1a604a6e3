/*
 * Builds AlarmViewModel for Dagger by taking an AlarmUseCases from a provider and passing it to
 * the constructor. Both get() and newInstance go through the same construction step.
 */
package com.example.darolvekale1.ui.alarm;

import com.example.darolvekale1.domain.usecases.AlarmUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<AlarmUseCases> alarmUseCasesProvider;

  public AlarmViewModel_Factory(Provider<AlarmUseCases> alarmUseCasesProvider) {
    this.alarmUseCasesProvider = alarmUseCasesProvider;
  }

  @Override
  public AlarmViewModel get() {
    // Each call asks the provider again and returns a new AlarmViewModel.
    return newInstance(alarmUseCasesProvider.get());
  }

  public static AlarmViewModel_Factory create(Provider<AlarmUseCases> alarmUseCasesProvider) {
    return new AlarmViewModel_Factory(alarmUseCasesProvider);
  }

  public static AlarmViewModel newInstance(AlarmUseCases alarmUseCases) {
    return new AlarmViewModel(alarmUseCases);
  }
}
