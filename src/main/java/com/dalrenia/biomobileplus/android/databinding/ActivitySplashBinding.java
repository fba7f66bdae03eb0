/*
 * Wraps an activity_splash view tree: inflate builds it and passes the root to bind, which looks
 * up the logo image, the progress bar and the text view in that order. If all three are found,
 * bind returns a binding over the ConstraintLayout root. The first missing one ends the lookup
 * with a NullPointerException that names its id.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds the views of activity_splash: the logo, the credentials progress bar and its message.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind makes a root that is not a ConstraintLayout fail
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBioMobileLogo;

  /**
   * The lookup is generic, so the found view is cast to ProgressBar when it is assigned. A view of
   * another type under this id fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar pbFetchCredentials;

  @NonNull
  public final AppCompatTextView tvFetchCredentials;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBioMobileLogo, @NonNull ProgressBar pbFetchCredentials,
      @NonNull AppCompatTextView tvFetchCredentials) {
    this.rootView = rootView;
    this.ivBioMobileLogo = ivBioMobileLogo;
    this.pbFetchCredentials = pbFetchCredentials;
    this.tvFetchCredentials = tvFetchCredentials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // id is set before each lookup, so after a break it holds exactly the id that failed. For a
    // layout missing only tvFetchCredentials, the first two lookups pass and the message names
    // tvFetchCredentials.
    missingId: {
      id = R.id.ivBioMobileLogo;
      AppCompatImageView ivBioMobileLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBioMobileLogo == null) {
        break missingId;
      }

      id = R.id.pbFetchCredentials;
      ProgressBar pbFetchCredentials = ViewBindings.findChildViewById(rootView, id);
      if (pbFetchCredentials == null) {
        break missingId;
      }

      id = R.id.tvFetchCredentials;
      AppCompatTextView tvFetchCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchCredentials == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivBioMobileLogo,
          pbFetchCredentials, tvFetchCredentials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
