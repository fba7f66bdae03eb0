/*
 * Builds the Retrofit instance for injection. It takes four dependencies from their providers and
 * passes them to AppModule.INSTANCE.provideRetrofit. Nothing is cached in this class, so get()
 * resolves all four providers and calls the module again every time. The static provideRetrofit
 * rejects a null result before it can reach injected code.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.AuthOTokenInterceptor;
import com.dalrenia.biomobileplus.android.utils.DownloadInterceptor;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<AuthOTokenInterceptor> authOTokenInterceptorProvider;

  private final Provider<DownloadInterceptor> downloadInterceptorProvider;

  private final Provider<GDRHelper> gdrHelperProvider;

  public AppModule_ProvideRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AuthOTokenInterceptor> authOTokenInterceptorProvider,
      Provider<DownloadInterceptor> downloadInterceptorProvider,
      Provider<GDRHelper> gdrHelperProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.authOTokenInterceptorProvider = authOTokenInterceptorProvider;
    this.downloadInterceptorProvider = downloadInterceptorProvider;
    this.gdrHelperProvider = gdrHelperProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments follow provideRetrofit's parameter order: converter, auth interceptor,
    // download interceptor, helper. Two calls to get() give two Retrofit instances unless the
    // module itself returns a shared one.
    return provideRetrofit(gsonConverterFactoryProvider.get(), authOTokenInterceptorProvider.get(), downloadInterceptorProvider.get(), gdrHelperProvider.get());
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static AppModule_ProvideRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AuthOTokenInterceptor> authOTokenInterceptorProvider,
      Provider<DownloadInterceptor> downloadInterceptorProvider,
      Provider<GDRHelper> gdrHelperProvider) {
    return new AppModule_ProvideRetrofitFactory(gsonConverterFactoryProvider, authOTokenInterceptorProvider, downloadInterceptorProvider, gdrHelperProvider);
  }

  public static Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory,
      AuthOTokenInterceptor authOTokenInterceptor, DownloadInterceptor downloadInterceptor,
      GDRHelper gdrHelper) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(gsonConverterFactory, authOTokenInterceptor, downloadInterceptor, gdrHelper));
  }
}
