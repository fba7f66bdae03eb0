/*
 * Supplies BioMobileNotificationManager by passing the Context from its provider to
 * DashboardModule.INSTANCE.provideBioMobileNotificationManager. The result is checked so that null
 * is never returned.
 */
package com.dalrenia.biomobileplus.android.di.dashboard;

import android.content.Context;

import com.dalrenia.biomobileplus.android.utils.BioMobileNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideBioMobileNotificationManagerFactory implements Factory<BioMobileNotificationManager> {
  private final Provider<Context> contextProvider;

  public DashboardModule_ProvideBioMobileNotificationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BioMobileNotificationManager get() {
    // The Context is fetched on each call, and the module is asked again every time, because this
    // factory caches nothing.
    return provideBioMobileNotificationManager(contextProvider.get());
  }

  public static DashboardModule_ProvideBioMobileNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new DashboardModule_ProvideBioMobileNotificationManagerFactory(contextProvider);
  }

  public static BioMobileNotificationManager provideBioMobileNotificationManager(
      Context context) {
    // The static form serves callers that already hold a Context. checkNotNullFromProvides throws
    // a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideBioMobileNotificationManager(context));
  }
}
