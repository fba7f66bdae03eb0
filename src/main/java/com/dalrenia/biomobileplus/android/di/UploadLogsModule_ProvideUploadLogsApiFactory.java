/*
 * Supplies UploadLogsApi by handing the Retrofit instance from its provider to
 * UploadLogsModule.INSTANCE.provideUploadLogsApi. Only a non-null result is returned.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.uploadlogs.api.UploadLogsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadLogsModule_ProvideUploadLogsApiFactory implements Factory<UploadLogsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UploadLogsModule_ProvideUploadLogsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadLogsApi get() {
    // Retrofit is resolved on every call and is not held between calls.
    return provideUploadLogsApi(retrofitProvider.get());
  }

  public static UploadLogsModule_ProvideUploadLogsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UploadLogsModule_ProvideUploadLogsApiFactory(retrofitProvider);
  }

  public static UploadLogsApi provideUploadLogsApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, so callers can use the result
    // without checking it.
    return Preconditions.checkNotNullFromProvides(UploadLogsModule.INSTANCE.provideUploadLogsApi(retrofit));
  }
}
