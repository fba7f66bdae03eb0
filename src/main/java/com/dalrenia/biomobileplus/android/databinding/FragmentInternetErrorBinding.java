/*
 * Binds the views of the fragment_internet_error layout (a retry button, an image and two text
 * views) to final typed fields held next to the root layout. Both inflate overloads lead into
 * bind, which finds each child by ID and builds the object through the private constructor, so a
 * caller gets either a complete binding or an exception. The binding keeps only view references
 * and no other state.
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

public final class FragmentInternetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final AppCompatImageView ivConnectivity;

  @NonNull
  public final AppCompatTextView tvNetworkError;

  @NonNull
  public final AppCompatTextView tvNetworkInfo;

  private FragmentInternetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryAgain, @NonNull AppCompatImageView ivConnectivity,
      @NonNull AppCompatTextView tvNetworkError, @NonNull AppCompatTextView tvNetworkInfo) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivConnectivity = ivConnectivity;
    this.tvNetworkError = tvNetworkError;
    this.tvNetworkInfo = tvNetworkInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while forcing attach to false lets it take layout params from
    // the parent; the addView call below then does the attaching itself, so the root is added
    // once.
    View root = inflater.inflate(R.layout.fragment_internet_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternetErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found and the
    // message below names that view.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ivConnectivity;
      AppCompatImageView ivConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectivity == null) {
        break missingId;
      }

      id = R.id.tvNetworkError;
      AppCompatTextView tvNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkError == null) {
        break missingId;
      }

      id = R.id.tvNetworkInfo;
      AppCompatTextView tvNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentInternetErrorBinding((ConstraintLayout) rootView, btnTryAgain,
          ivConnectivity, tvNetworkError, tvNetworkInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
