/*
 * Ties the fragment_location_permission_error layout to a binding that exposes its two buttons,
 * its image and its two text views as non-null fields beside the root. inflate builds the view
 * tree and passes it to bind, and bind can also be called alone on a tree inflated elsewhere.
 * Either way bind checks the five children in a fixed order and stops at the first one absent,
 * throwing instead of returning a partly filled object.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentLocationPermissionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLocationPopupGoToSetting;

  @NonNull
  public final Button btnShowLocationPopupMain;

  @NonNull
  public final AppCompatImageView ivPermissionType;

  @NonNull
  public final TextView tvPermissionInfo;

  @NonNull
  public final TextView tvPermissionMessage;

  private FragmentLocationPermissionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLocationPopupGoToSetting, @NonNull Button btnShowLocationPopupMain,
      @NonNull AppCompatImageView ivPermissionType, @NonNull TextView tvPermissionInfo,
      @NonNull TextView tvPermissionMessage) {
    this.rootView = rootView;
    this.btnLocationPopupGoToSetting = btnLocationPopupGoToSetting;
    this.btnShowLocationPopupMain = btnShowLocationPopupMain;
    this.ivPermissionType = ivPermissionType;
    this.tvPermissionInfo = tvPermissionInfo;
    this.tvPermissionMessage = tvPermissionMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and no parent layout params are generated for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_permission_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, which is how
    // every failed lookup reaches the same error path.
    missingId: {
      id = R.id.btnLocationPopupGoToSetting;
      // findChildViewById is generic, so its result is typed from the variable; a view with this
      // ID but another class fails here with ClassCastException rather than giving null.
      Button btnLocationPopupGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationPopupGoToSetting == null) {
        break missingId;
      }

      id = R.id.btnShowLocationPopupMain;
      Button btnShowLocationPopupMain = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLocationPopupMain == null) {
        break missingId;
      }

      id = R.id.ivPermissionType;
      AppCompatImageView ivPermissionType = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionType == null) {
        break missingId;
      }

      id = R.id.tvPermissionInfo;
      TextView tvPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionInfo == null) {
        break missingId;
      }

      id = R.id.tvPermissionMessage;
      TextView tvPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the root itself must be a
      // ConstraintLayout or the cast fails.
      return new FragmentLocationPermissionErrorBinding((ConstraintLayout) rootView,
          btnLocationPopupGoToSetting, btnShowLocationPopupMain, ivPermissionType, tvPermissionInfo,
          tvPermissionMessage);
    }
    // For a missing tvPermissionInfo this yields a name of the form package:id/tvPermissionInfo,
    // so the message carries package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
