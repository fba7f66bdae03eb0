/*
 * Produces a Retrofit instance by calling AppModule.provideGatewayLoginAPIRetrofit with a Gson
 * converter factory, a DownloadInterceptor and a GDRHelper. Each get() resolves the three
 * providers in argument order and passes the values through the static method, which rejects a
 * null Retrofit with NullPointerException. Unlike the SDK Retrofit factory in this package, it
 * takes the download interceptor and neither a session manager nor an auth preference model.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.DownloadInterceptor;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideGatewayLoginAPIRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<DownloadInterceptor> downloadInterceptorProvider;

  private final Provider<GDRHelper> gdrHelperProvider;

  public AppModule_ProvideGatewayLoginAPIRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<DownloadInterceptor> downloadInterceptorProvider,
      Provider<GDRHelper> gdrHelperProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.downloadInterceptorProvider = downloadInterceptorProvider;
    this.gdrHelperProvider = gdrHelperProvider;
  }

  @Override
  public Retrofit get() {
    // Resolving these providers can in turn run their own module methods, such as the ones behind
    // AppModule_ProvideDownloadInterceptorFactory and AppModule_ProvideGDRHelperFactory when the
    // component wires them in. So a single get() may build several objects.
    return provideGatewayLoginAPIRetrofit(gsonConverterFactoryProvider.get(), downloadInterceptorProvider.get(), gdrHelperProvider.get());
  }

  public static AppModule_ProvideGatewayLoginAPIRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<DownloadInterceptor> downloadInterceptorProvider,
      Provider<GDRHelper> gdrHelperProvider) {
    return new AppModule_ProvideGatewayLoginAPIRetrofitFactory(gsonConverterFactoryProvider, downloadInterceptorProvider, gdrHelperProvider);
  }

  public static Retrofit provideGatewayLoginAPIRetrofit(GsonConverterFactory gsonConverterFactory,
      DownloadInterceptor downloadInterceptor, GDRHelper gdrHelper) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGatewayLoginAPIRetrofit(gsonConverterFactory, downloadInterceptor, gdrHelper));
  }
}
