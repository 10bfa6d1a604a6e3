/*
 * Serves the ParvandeViewModel key string as a Factory. A single lazily created instance comes
 * from InstanceHolder. get delegates to the static provide, which passes KeyModule.provide's
 * result through checkNotNullFromProvides so that a null key fails at once.
 */
package com.example.darolvekale1.ui.parvande;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ParvandeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParvandeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParvandeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ParvandeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParvandeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
