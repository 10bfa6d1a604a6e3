/*
 * Builds PricingViewModel instances by pulling an ApiService and a PreferenceManager from two
 * providers on each call. get() asks both providers in that order and passes the results to
 * newInstance, which only calls the constructor. create() and the constructor just store the
 * providers, so nothing is resolved until get() runs.
 */
package com.example.darolvekale1.ui.pricing;

import com.example.darolvekale1.data.remote.ApiService;
import com.example.darolvekale1.utils.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingViewModel_Factory implements Factory<PricingViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PricingViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public PricingViewModel get() {
    // A new view model is built on every call; whether the two dependencies are shared between
    // calls depends on how the supplied providers are scoped.
    return newInstance(apiServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static PricingViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PricingViewModel_Factory(apiServiceProvider, preferenceManagerProvider);
  }

  public static PricingViewModel newInstance(ApiService apiService,
      PreferenceManager preferenceManager) {
    return new PricingViewModel(apiService, preferenceManager);
  }
}
