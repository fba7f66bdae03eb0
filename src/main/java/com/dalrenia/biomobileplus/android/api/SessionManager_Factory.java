/*
 * Creates SessionManager objects from a refresh-token service and an auth preference model, each
 * taken from its own provider.
 */
package com.dalrenia.biomobileplus.android.api;

import com.dalrenia.biomobileplus.android.onboarding.api.RefreshTokenService;
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<GCPAuthPreferenceModel> mGCPAuthPreferenceModelProvider;

  public SessionManager_Factory(Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<GCPAuthPreferenceModel> mGCPAuthPreferenceModelProvider) {
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.mGCPAuthPreferenceModelProvider = mGCPAuthPreferenceModelProvider;
  }

  @Override
  public SessionManager get() {
    // Both providers are read at every get(), and newInstance runs the constructor each time, so
    // every call returns a new SessionManager.
    return newInstance(refreshTokenServiceProvider.get(), mGCPAuthPreferenceModelProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<GCPAuthPreferenceModel> mGCPAuthPreferenceModelProvider) {
    return new SessionManager_Factory(refreshTokenServiceProvider, mGCPAuthPreferenceModelProvider);
  }

  /**
   * Calls the SessionManager constructor directly, with the refresh-token service first and the
   * preference model second. Callers that already hold both dependencies can use it without
   * providers.
   */
  public static SessionManager newInstance(RefreshTokenService refreshTokenService,
      GCPAuthPreferenceModel mGCPAuthPreferenceModel) {
    return new SessionManager(refreshTokenService, mGCPAuthPreferenceModel);
  }
}
