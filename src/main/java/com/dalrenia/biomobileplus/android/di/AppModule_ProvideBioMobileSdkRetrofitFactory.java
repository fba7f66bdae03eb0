/*
 * Produces the Retrofit instance built by AppModule.provideBioMobileSdkRetrofit. The four
 * dependency providers are stored at construction, and each get() call resolves all four before
 * passing them to the module method. Nothing here caches the Retrofit: every get() calls the
 * module again, unless the component wraps this factory in a scoping provider.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideBioMobileSdkRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<GDRHelper> gdrHelperProvider;

  private final Provider<GCPAuthPreferenceModel> gcpAuthPreferenceModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvideBioMobileSdkRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<GDRHelper> gdrHelperProvider,
      Provider<GCPAuthPreferenceModel> gcpAuthPreferenceModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.gdrHelperProvider = gdrHelperProvider;
    this.gcpAuthPreferenceModelProvider = gcpAuthPreferenceModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order, from
    // the Gson converter factory to the session manager. A failure in an earlier provider stops
    // the later ones from being resolved.
    return provideBioMobileSdkRetrofit(gsonConverterFactoryProvider.get(), gdrHelperProvider.get(), gcpAuthPreferenceModelProvider.get(), sessionManagerProvider.get());
  }

  public static AppModule_ProvideBioMobileSdkRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<GDRHelper> gdrHelperProvider,
      Provider<GCPAuthPreferenceModel> gcpAuthPreferenceModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvideBioMobileSdkRetrofitFactory(gsonConverterFactoryProvider, gdrHelperProvider, gcpAuthPreferenceModelProvider, sessionManagerProvider);
  }

  public static Retrofit provideBioMobileSdkRetrofit(
      GsonConverterFactory gsonConverterFactory, GDRHelper gdrHelper,
      GCPAuthPreferenceModel gcpAuthPreferenceModel, SessionManager sessionManager) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // a null Retrofit.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBioMobileSdkRetrofit(gsonConverterFactory, gdrHelper, gcpAuthPreferenceModel, sessionManager));
  }
}
