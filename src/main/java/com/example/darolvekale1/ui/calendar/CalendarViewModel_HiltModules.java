/*
 * Registers CalendarViewModel for Hilt's view-model lookup through two modules that share one
 * string key, the class's fully qualified name. BindsModule, installed in ViewModelComponent, puts
 * the view model into a map under that key. KeyModule, installed in ActivityRetainedComponent,
 * adds the same key to a set. Both strings must match exactly, or the key cannot reach the map
 * entry.
 */
package com.example.darolvekale1.ui.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "nullness:initialization.field.uninitialized",
    "cast"
})
public final class CalendarViewModel_HiltModules {
  // The private constructor keeps this class from being instantiated; it only groups the nested
  // modules.
  private CalendarViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.darolvekale1.ui.calendar.CalendarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.darolvekale1.ui.calendar.CalendarViewModel";
    }
  }
}
