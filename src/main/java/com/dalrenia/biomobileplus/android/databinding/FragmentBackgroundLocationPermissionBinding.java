/*
 * Exposes the fragment_background_location_permission layout through typed fields: a bottom
 * container, a button, an image view and two text views. The inflate methods inflate the layout,
 * optionally add it to a parent, and pass the result to bind; bind can also wrap a view that
 * already exists. bind checks each expected child by id, in declaration order, and constructs the
 * binding only when every one is present, throwing otherwise with the resource name of the first
 * one absent. getRoot hands back the ConstraintLayout given to bind for display.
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

public final class FragmentBackgroundLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLocationBottomContainer;

  @NonNull
  public final AppCompatButton btnShowPopUp;

  @NonNull
  public final AppCompatImageView ivBackgroundLocationAccess;

  @NonNull
  public final AppCompatTextView tvAllowBackgroundLocationTitle;

  @NonNull
  public final AppCompatTextView tvBackgroundLocationInformation;

  private FragmentBackgroundLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLocationBottomContainer,
      @NonNull AppCompatButton btnShowPopUp, @NonNull AppCompatImageView ivBackgroundLocationAccess,
      @NonNull AppCompatTextView tvAllowBackgroundLocationTitle,
      @NonNull AppCompatTextView tvBackgroundLocationInformation) {
    this.rootView = rootView;
    this.backgroundLocationBottomContainer = backgroundLocationBottomContainer;
    this.btnShowPopUp = btnShowPopUp;
    this.ivBackgroundLocationAccess = ivBackgroundLocationAccess;
    this.tvAllowBackgroundLocationTitle = tvAllowBackgroundLocationTitle;
    this.tvBackgroundLocationInformation = tvBackgroundLocationInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller is responsible for
    // adding getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root get the parent's layout
    // params yet keeps the return value equal to the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_background_location_permission, parent, false);
    // Only safe with a non-null parent; addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and read after the block, so when a break occurs it still
    // holds the identifier of the view that failed.
    missingId: {
      id = R.id.backgroundLocationBottomContainer;
      // The first missing child ends the search; later children are not looked up, so only one id
      // is reported per failure.
      ConstraintLayout backgroundLocationBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationBottomContainer == null) {
        break missingId;
      }

      id = R.id.btnShowPopUp;
      AppCompatButton btnShowPopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPopUp == null) {
        break missingId;
      }

      id = R.id.ivBackgroundLocationAccess;
      AppCompatImageView ivBackgroundLocationAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundLocationAccess == null) {
        break missingId;
      }

      id = R.id.tvAllowBackgroundLocationTitle;
      AppCompatTextView tvAllowBackgroundLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowBackgroundLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvBackgroundLocationInformation;
      AppCompatTextView tvBackgroundLocationInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundLocationInformation == null) {
        break missingId;
      }

      // The root cast raises ClassCastException when bind is given a view that is not a
      // ConstraintLayout, even if all children were found.
      return new FragmentBackgroundLocationPermissionBinding((ConstraintLayout) rootView,
          backgroundLocationBottomContainer, btnShowPopUp, ivBackgroundLocationAccess,
          tvAllowBackgroundLocationTitle, tvBackgroundLocationInformation);
    }
    // Example: if the first four views resolve but tvBackgroundLocationInformation does not, id
    // equals that view's identifier and getResourceName turns it into a readable full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
