/*
 * Wraps a content_dashboard view tree: inflate builds it and passes the root to bind. bind finds
 * the progress overlay, the FragmentContainerView and the message text in that order and returns
 * them with the ConstraintLayout root. If an id is missing, it throws for the first one.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds the views of content_dashboard: the navigation host and the progress overlay drawn over it.
 */
public final class ContentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Overlay container. progressBarMessage is looked up from the root, so the binding does not
   * depend on it being nested here.
   */
  @NonNull
  public final ConstraintLayout clProgressBar;

  /**
   * Container found under nav_host_fragment; the binding only stores this view and does not touch
   * the fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final AppCompatTextView progressBarMessage;

  private ContentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressBar, @NonNull FragmentContainerView navHostFragment,
      @NonNull AppCompatTextView progressBarMessage) {
    this.rootView = rootView;
    this.clProgressBar = clProgressBar;
    this.navHostFragment = navHostFragment;
    this.progressBarMessage = progressBarMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.content_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // Each lookup that returns null breaks to the throw with id still set to that lookup's id. The
    // constructor is reached only when all three views exist.
    missingId: {
      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progressBarMessage;
      AppCompatTextView progressBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMessage == null) {
        break missingId;
      }

      return new ContentDashboardBinding((ConstraintLayout) rootView, clProgressBar,
          navHostFragment, progressBarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
