/*
 * Binds the layout_tips layout to typed references for its ConstraintLayout root and four views
 * with IDs: a CardView, an image, a nested ConstraintLayout called loadingView, and a title text.
 * inflate creates the views and forwards the root to bind. bind looks up each child in a fixed
 * order and builds the instance only when all of them are present; otherwise it throws with the
 * missing ID's name.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds references to the views of the layout_tips layout
 * and provides type-safe access to all views that have IDs.
 */
@SuppressWarnings("unchecked")
public final class LayoutTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTips;

  @NonNull
  public final AppCompatImageView ivTipImage;

  /**
   * A second ConstraintLayout inside the root, separate from rootView. The root is obtained by
   * casting, while this one is found by its ID.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutTipsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTips,
      @NonNull AppCompatImageView ivTipImage, @NonNull ConstraintLayout loadingView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvTips = cvTips;
    this.ivTipImage = ivTipImage;
    this.loadingView = loadingView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when requested, goes through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsBinding bind(@NonNull View rootView) {
    // id keeps the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.cvTips;
      // Checked first, so a root that has none of these IDs reports cvTips.
      CardView cvTips = ViewBindings.findChildViewById(rootView, id);
      if (cvTips == null) {
        break missingId;
      }

      id = R.id.ivTipImage;
      AppCompatImageView ivTipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTipImage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // every child was found.
      return new LayoutTipsBinding((ConstraintLayout) rootView, cvTips, ivTipImage, loadingView,
          tvTitle);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
