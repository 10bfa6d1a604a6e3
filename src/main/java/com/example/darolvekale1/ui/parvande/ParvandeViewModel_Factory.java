/*
 * Creates a ParvandeViewModel from a ParvandeUseCases instance. Each get call asks the stored
 * provider for a fresh dependency and passes it to newInstance, so no view model is reused. The
 * static create and newInstance build the factory or the view model without going through an
 * instance.
 */
package com.example.darolvekale1.ui.parvande;

import com.example.darolvekale1.domain.usecases.ParvandeUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ParvandeViewModel_Factory implements Factory<ParvandeViewModel> {
  private final Provider<ParvandeUseCases> parvandeUseCasesProvider;

  public ParvandeViewModel_Factory(Provider<ParvandeUseCases> parvandeUseCasesProvider) {
    this.parvandeUseCasesProvider = parvandeUseCasesProvider;
  }

  @Override
  public ParvandeViewModel get() {
    // Each call constructs a new view model, so any caching has to happen in the caller.
    return newInstance(parvandeUseCasesProvider.get());
  }

  public static ParvandeViewModel_Factory create(
      Provider<ParvandeUseCases> parvandeUseCasesProvider) {
    return new ParvandeViewModel_Factory(parvandeUseCasesProvider);
  }

  public static ParvandeViewModel newInstance(ParvandeUseCases parvandeUseCases) {
    return new ParvandeViewModel(parvandeUseCases);
  }
}
