/*
 * Assembles a SyncWorker from six providers: ApiService, AlarmDao, AlarmMapper, PreferenceManager,
 * Context and WorkerParameters. The constructor and create() only store the providers. get()
 * resolves all six and forwards them to newInstance, which calls the SyncWorker constructor with
 * the same argument order. Every get() call therefore builds a new worker and needs each provider,
 * including those for Context and WorkerParameters, to supply a value at that moment.
 */
package com.example.darolvekale1.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.example.darolvekale1.data.local.dao.AlarmDao;
import com.example.darolvekale1.data.mapper.AlarmMapper;
import com.example.darolvekale1.data.remote.ApiService;
import com.example.darolvekale1.utils.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncWorker_Factory implements Factory<SyncWorker> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AlarmDao> alarmDaoProvider;

  private final Provider<AlarmMapper> mapperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Context and WorkerParameters come through providers just like the service dependencies; the
   * factory handles all six the same way.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> paramsProvider;

  public SyncWorker_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AlarmDao> alarmDaoProvider, Provider<AlarmMapper> mapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.alarmDaoProvider = alarmDaoProvider;
    this.mapperProvider = mapperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public SyncWorker get() {
    // Each provider is asked once per call, left to right, so a provider that throws stops
    // construction before the worker is created.
    return newInstance(apiServiceProvider.get(), alarmDaoProvider.get(), mapperProvider.get(), preferenceManagerProvider.get(), contextProvider.get(), paramsProvider.get());
  }

  public static SyncWorker_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AlarmDao> alarmDaoProvider, Provider<AlarmMapper> mapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider) {
    return new SyncWorker_Factory(apiServiceProvider, alarmDaoProvider, mapperProvider, preferenceManagerProvider, contextProvider, paramsProvider);
  }

  /**
   * Parameter order must match the SyncWorker constructor, from apiService first to params last,
   * as newInstance forwards them unchanged.
   */
  public static SyncWorker newInstance(ApiService apiService, AlarmDao alarmDao,
      AlarmMapper mapper, PreferenceManager preferenceManager, Context context,
      WorkerParameters params) {
    return new SyncWorker(apiService, alarmDao, mapper, preferenceManager, context, params);
  }
}
