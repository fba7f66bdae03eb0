/*
 * Binds the fragment_server_error layout to a Button, an image view and two text views under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up the
 * four children in order and either constructs the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentServerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain android.widget.Button, unlike the AppCompat widgets used for the other views here. The
   * lookup result is assigned to this type, so the view with this id must be a Button.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final AppCompatImageView ivTimeSyncFailed;

  @NonNull
  public final AppCompatTextView tvServerError;

  @NonNull
  public final AppCompatTextView tvServerErrorInfo;

  private FragmentServerErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull AppCompatImageView ivTimeSyncFailed, @NonNull AppCompatTextView tvServerError,
      @NonNull AppCompatTextView tvServerErrorInfo) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivTimeSyncFailed = ivTimeSyncFailed;
    this.tvServerError = tvServerError;
    this.tvServerErrorInfo = tvServerErrorInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value handed to bind is the layout root, not the parent.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Example: if tvServerError is missing, btnRetry and ivTimeSyncFailed are found, the break
    // leaves id at R.id.tvServerError, and tvServerErrorInfo is never searched.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivTimeSyncFailed;
      AppCompatImageView ivTimeSyncFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSyncFailed == null) {
        break missingId;
      }

      id = R.id.tvServerError;
      AppCompatTextView tvServerError = ViewBindings.findChildViewById(rootView, id);
      if (tvServerError == null) {
        break missingId;
      }

      id = R.id.tvServerErrorInfo;
      AppCompatTextView tvServerErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServerErrorInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other view that holds
      // these ids throws ClassCastException.
      return new FragmentServerErrorBinding((ConstraintLayout) rootView, btnRetry, ivTimeSyncFailed,
          tvServerError, tvServerErrorInfo);
    }
    // Reached only through a break, so id is the last id tried, the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
