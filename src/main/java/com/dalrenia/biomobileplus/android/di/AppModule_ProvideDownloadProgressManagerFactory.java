/*
 * Supplies a DownloadProgressLiveData from AppModule.INSTANCE. The factory is stateless and has no
 * dependencies, so create() always returns the single InstanceHolder instance.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.DownloadProgressLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadProgressManagerFactory implements Factory<DownloadProgressLiveData> {
  @Override
  public DownloadProgressLiveData get() {
    return provideDownloadProgressManager();
  }

  public static AppModule_ProvideDownloadProgressManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() and this static method give the same result. Both throw NullPointerException if the
   * module returns null.
   */
  public static DownloadProgressLiveData provideDownloadProgressManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadProgressManager());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideDownloadProgressManagerFactory INSTANCE = new AppModule_ProvideDownloadProgressManagerFactory();
  }
}
