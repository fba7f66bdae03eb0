/*
 * Wraps an activity_pairing view tree whose two includes each get their own binding. bind finds
 * the appBar and content views, binds them through LayoutToolbarBinding and ContentPairingBinding,
 * and returns both with the LinearLayout root. It throws for the first id that is missing.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds the views of activity_pairing: the included toolbar and the included content_pairing.
 */
public final class ActivityPairingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toolbar binding made from the view found under the appBar id.
   */
  @NonNull
  public final LayoutToolbarBinding appBar;

  /**
   * Content binding. Its lookup runs only after the toolbar was found and bound, so a missing
   * toolbar is reported first.
   */
  @NonNull
  public final ContentPairingBinding content;

  private ActivityPairingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appBar, @NonNull ContentPairingBinding content) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. addView below attaches the root when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include is bound right after it is found, so a failure inside
      // LayoutToolbarBinding.bind surfaces before the content lookup runs.
      LayoutToolbarBinding binding_appBar = LayoutToolbarBinding.bind(appBar);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentPairingBinding binding_content = ContentPairingBinding.bind(content);

      return new ActivityPairingBinding((LinearLayout) rootView, binding_appBar, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
