/*
 * Exposes the six required child views of the fragment_improve_background_syncing layout as public
 * final fields over a ConstraintLayout root; one of those views is a nested ConstraintLayout.
 * Inflation through either inflate overload ends in bind, which can also wrap an existing view
 * tree. bind resolves the ids in order and throws on the first one that is absent. The fields are
 * set once in the private constructor and not changed afterwards.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentImproveBackgroundSyncingBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower ConstraintLayout type, which the ViewBinding interface
   * allows as a covariant override.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShowPopUp;

  /**
   * Both this field and the root are ConstraintLayouts, but only this one is looked up by id. The
   * root is whatever view was passed to bind.
   */
  @NonNull
  public final ConstraintLayout clShowPopupContainer;

  @NonNull
  public final AppCompatImageView ivAllowRunInBackground;

  @NonNull
  public final AppCompatTextView tvAllowBackgroundUsage;

  @NonNull
  public final AppCompatTextView tvImproveBackgroundSyncingTitle;

  @NonNull
  public final AppCompatTextView tvImproveSyncingDescription;

  private FragmentImproveBackgroundSyncingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShowPopUp, @NonNull ConstraintLayout clShowPopupContainer,
      @NonNull AppCompatImageView ivAllowRunInBackground,
      @NonNull AppCompatTextView tvAllowBackgroundUsage,
      @NonNull AppCompatTextView tvImproveBackgroundSyncingTitle,
      @NonNull AppCompatTextView tvImproveSyncingDescription) {
    this.rootView = rootView;
    this.btnShowPopUp = btnShowPopUp;
    this.clShowPopupContainer = clShowPopupContainer;
    this.ivAllowRunInBackground = ivAllowRunInBackground;
    this.tvAllowBackgroundUsage = tvAllowBackgroundUsage;
    this.tvImproveBackgroundSyncingTitle = tvImproveBackgroundSyncingTitle;
    this.tvImproveSyncingDescription = tvImproveSyncingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImproveBackgroundSyncingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImproveBackgroundSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the root itself for bind. The optional addView needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_improve_background_syncing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImproveBackgroundSyncingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btnShowPopUp;
      AppCompatButton btnShowPopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPopUp == null) {
        break missingId;
      }

      id = R.id.clShowPopupContainer;
      ConstraintLayout clShowPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (clShowPopupContainer == null) {
        break missingId;
      }

      id = R.id.ivAllowRunInBackground;
      AppCompatImageView ivAllowRunInBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowRunInBackground == null) {
        break missingId;
      }

      id = R.id.tvAllowBackgroundUsage;
      AppCompatTextView tvAllowBackgroundUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowBackgroundUsage == null) {
        break missingId;
      }

      // Lookups continue in this order. For example, when both tvImproveBackgroundSyncingTitle and
      // tvImproveSyncingDescription are absent, only the first is reported and the last lookup
      // never runs.
      id = R.id.tvImproveBackgroundSyncingTitle;
      AppCompatTextView tvImproveBackgroundSyncingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveBackgroundSyncingTitle == null) {
        break missingId;
      }

      id = R.id.tvImproveSyncingDescription;
      AppCompatTextView tvImproveSyncingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveSyncingDescription == null) {
        break missingId;
      }

      return new FragmentImproveBackgroundSyncingBinding((ConstraintLayout) rootView, btnShowPopUp,
          clShowPopupContainer, ivAllowRunInBackground, tvAllowBackgroundUsage,
          tvImproveBackgroundSyncingTitle, tvImproveSyncingDescription);
    }
    // Only reached through a break, with id left at the failed lookup. The resource name turns the
    // numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
