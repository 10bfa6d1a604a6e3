/*
 * Registers TaskViewModel with Hilt's view-model lookup through two Dagger modules keyed by the
 * same string, the class's fully qualified name. BindsModule, in the view-model component, maps
 * that key to the TaskViewModel instance as a ViewModel. KeyModule, in the activity-retained
 * component, adds the key to a set.
 */
package com.example.darolvekale1.ui.task;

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
 * Collects the {@link ViewModel} multibindings for {@link TaskViewModel}.
 */
public final class TaskViewModel_HiltModules {
  /**
   * Private constructor stops the outer class from being instantiated; it only nests the modules.
   */
  private TaskViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.darolvekale1.ui.task.TaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskViewModel vm);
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
      // Must stay identical to the StringKey on binds so both entries name the same view model.
      return "com.example.darolvekale1.ui.task.TaskViewModel";
    }
  }
}
