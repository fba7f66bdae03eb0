/*
 * Binds the layout_tips_loading_error layout to typed references for its ConstraintLayout root and
 * four views with IDs. ivTipImage and titlePlaceHolder are typed as plain View, so a view of any
 * class under those IDs passes. loadingView and tvErrorText must match their declared classes.
 * inflate creates the views and hands the root to bind, which checks each ID in order and throws
 * with the first missing one's name.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds references to the views of the layout_tips_loading_error layout
 * and provides type-safe access to all views that have IDs.
 */
@SuppressWarnings("unchecked")
public final class LayoutTipsLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind only requires that a view with this ID exists, whatever its class.
   */
  @NonNull
  public final View ivTipImage;

  @NonNull
  public final ConstraintLayout loadingView;

  /**
   * Also typed as View, so any class of view under this ID is accepted.
   */
  @NonNull
  public final View titlePlaceHolder;

  @NonNull
  public final AppCompatTextView tvErrorText;

  /**
   * Private, so only bind creates instances, and it does so after all four lookups return
   * non-null.
   */
  private LayoutTipsLoadingErrorBinding(@NonNull ConstraintLayout rootView, @NonNull View ivTipImage,
      @NonNull ConstraintLayout loadingView, @NonNull View titlePlaceHolder,
      @NonNull AppCompatTextView tvErrorText) {
    this.rootView = rootView;
    this.ivTipImage = ivTipImage;
    this.loadingView = loadingView;
    this.titlePlaceHolder = titlePlaceHolder;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it; addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tips_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsLoadingErrorBinding bind(@NonNull View rootView) {
    // id keeps the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // The ID names ivTipImage and loadingView are the same R.id constants LayoutTipsBinding
      // uses, so each binding finds them only under its own root.
      id = R.id.ivTipImage;
      View ivTipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTipImage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titlePlaceHolder;
      View titlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      AppCompatTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutTipsLoadingErrorBinding((ConstraintLayout) rootView, ivTipImage, loadingView,
          titlePlaceHolder, tvErrorText);
    }
    // id still holds the ID of the lookup that returned null, which becomes the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
