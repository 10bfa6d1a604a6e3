/*
 * Declares the hook through which a PricingFragment instance receives its injected dependencies.
 */
package com.example.darolvekale1.ui.pricing;

public interface PricingFragment_GeneratedInjector {
  void injectPricingFragment(PricingFragment pricingFragment);
}
