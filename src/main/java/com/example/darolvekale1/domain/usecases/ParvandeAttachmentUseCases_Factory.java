/*
 * Builds ParvandeAttachmentUseCases for Dagger by taking a ParvandeAttachmentRepository from a
 * provider and passing it to the constructor. Both get() and the static newInstance go through the
 * same construction step, so either entry point yields the same kind of object.
 */
package com.example.darolvekale1.domain.usecases;

import com.example.darolvekale1.domain.repository.ParvandeAttachmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParvandeAttachmentUseCases_Factory implements Factory<ParvandeAttachmentUseCases> {
  private final Provider<ParvandeAttachmentRepository> repositoryProvider;

  public ParvandeAttachmentUseCases_Factory(
      Provider<ParvandeAttachmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParvandeAttachmentUseCases get() {
    // Each call asks the provider again and makes a new ParvandeAttachmentUseCases around
    // whichever repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ParvandeAttachmentUseCases_Factory create(
      Provider<ParvandeAttachmentRepository> repositoryProvider) {
    return new ParvandeAttachmentUseCases_Factory(repositoryProvider);
  }

  public static ParvandeAttachmentUseCases newInstance(ParvandeAttachmentRepository repository) {
    return new ParvandeAttachmentUseCases(repository);
  }
}
