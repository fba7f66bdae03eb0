/*
 * Produces the SessionManager from a RefreshTokenService and a GCPAuthPreferenceModel, each taken
 * from its own provider. get() resolves the service first and the preference model second. It then
 * calls GCPAuthModule.INSTANCE.provideSessionManager and rejects a null result. The factory holds
 * only the two providers and shares no other state.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.onboarding.api.RefreshTokenService;
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GCPAuthModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<GCPAuthPreferenceModel> gcpAuthPreferenceModelProvider;

  public GCPAuthModule_ProvideSessionManagerFactory(
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<GCPAuthPreferenceModel> gcpAuthPreferenceModelProvider) {
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.gcpAuthPreferenceModelProvider = gcpAuthPreferenceModelProvider;
  }

  @Override
  public SessionManager get() {
    // No value is cached here, so every call fetches both dependencies afresh and asks the module
    // again. Any reuse of a single SessionManager must come from whatever wraps this factory.
    return provideSessionManager(refreshTokenServiceProvider.get(), gcpAuthPreferenceModelProvider.get());
  }

  public static GCPAuthModule_ProvideSessionManagerFactory create(
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<GCPAuthPreferenceModel> gcpAuthPreferenceModelProvider) {
    return new GCPAuthModule_ProvideSessionManagerFactory(refreshTokenServiceProvider, gcpAuthPreferenceModelProvider);
  }

  public static SessionManager provideSessionManager(RefreshTokenService refreshTokenService,
      GCPAuthPreferenceModel gcpAuthPreferenceModel) {
    // checkNotNullFromProvides throws a NullPointerException rather than let a null session
    // manager reach its users.
    return Preconditions.checkNotNullFromProvides(GCPAuthModule.INSTANCE.provideSessionManager(refreshTokenService, gcpAuthPreferenceModel));
  }
}
