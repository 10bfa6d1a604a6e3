/*
 * Registers AlarmViewModel with Hilt's view-model lookup in two parts. KeyModule adds the class
 * name to the key set in the activity-retained component. BindsModule puts the AlarmViewModel
 * binding into the view-model map, inside the view-model component, under that same name.
 */
package com.example.darolvekale1.ui.alarm;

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

public final class AlarmViewModel_HiltModules {
  private AlarmViewModel_HiltModules() {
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
      return "com.example.darolvekale1.ui.alarm.AlarmViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.darolvekale1.ui.alarm.AlarmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AlarmViewModel vm);
  }
}
