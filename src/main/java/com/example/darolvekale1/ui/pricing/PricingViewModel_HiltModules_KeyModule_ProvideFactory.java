/*
 * Exposes KeyModule.provide() as a Factory of String, held in a lazily created single instance.
 * get() and the static provide() both return the pricing view-model key after passing it through
 * checkNotNullFromProvides, which rejects a null result from the @Provides method.
 */
package com.example.darolvekale1.ui.pricing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PricingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PricingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PricingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and class loading
   * ensures only one instance exists.
   */
  private static final class InstanceHolder {
    private static final PricingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PricingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
