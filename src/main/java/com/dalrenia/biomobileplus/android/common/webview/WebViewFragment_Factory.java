/*
 * Builds a WebViewFragment by handing its constructor one BioAnalytics taken from the stored
 * provider. get() asks that provider again on every call, so each call yields a new fragment, and
 * newInstance lets a caller that already holds the analytics object skip the provider.
 */
package com.dalrenia.biomobileplus.android.common.webview;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewFragment_Factory implements Factory<WebViewFragment> {
  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public WebViewFragment_Factory(Provider<BioAnalytics> bioAnalyticsProvider) {
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  @Override
  public WebViewFragment get() {
    return newInstance(bioAnalyticsProvider.get());
  }

  public static WebViewFragment_Factory create(Provider<BioAnalytics> bioAnalyticsProvider) {
    return new WebViewFragment_Factory(bioAnalyticsProvider);
  }

  public static WebViewFragment newInstance(BioAnalytics bioAnalytics) {
    return new WebViewFragment(bioAnalytics);
  }
}
