/*
 * Registers PricingViewModel with Hilt's view-model lookup through two Dagger modules that share
 * one string key, the class's fully qualified name. BindsModule, installed in the view-model
 * component, puts the PricingViewModel instance into a map of ViewModel under that key. KeyModule,
 * installed in the activity-retained component, adds the same string to a key set.
 */
package com.example.darolvekale1.ui.pricing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Collects the {@link ViewModel} multibindings for {@link PricingViewModel}.
 */
public final class PricingViewModel_HiltModules {
  /**
   * Private constructor stops the outer class from being instantiated; it only serves to nest the
   * two modules.
   */
  private PricingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.darolvekale1.ui.pricing.PricingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PricingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds so the key-set entry and the map entry name the
      // same view model.
      return "com.example.darolvekale1.ui.pricing.PricingViewModel";
    }
  }
}
