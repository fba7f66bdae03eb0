/*
 * Binds the fragment_bluetooth_permission_error layout to seven typed fields: two buttons, two
 * ConstraintLayout Groups, an image and two text views. Callers either inflate through one of the
 * inflate overloads or call bind on an existing tree. bind returns only when every view is found,
 * and otherwise throws naming the first missing one. The Group fields let code show or hide each
 * set of referenced views as one unit.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentBluetoothPermissionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBlePermissionsPopUp;

  @NonNull
  public final AppCompatButton btnBluetoothPermissionSettings;

  /**
   * A ConstraintLayout Group applies its own visibility and elevation to the views it references,
   * so setting the visibility of one referenced view can be overwritten when the group updates.
   */
  @NonNull
  public final Group groupBlePermissionPopUp;

  @NonNull
  public final Group groupBlePermissionSettings;

  @NonNull
  public final AppCompatImageView ivPermissionIcon;

  @NonNull
  public final AppCompatTextView tvBlePermissionsSettings;

  @NonNull
  public final AppCompatTextView tvBlePermissionsShowPopup;

  /**
   * Private; reached only from bind once all seven lookups have succeeded.
   */
  private FragmentBluetoothPermissionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBlePermissionsPopUp,
      @NonNull AppCompatButton btnBluetoothPermissionSettings,
      @NonNull Group groupBlePermissionPopUp, @NonNull Group groupBlePermissionSettings,
      @NonNull AppCompatImageView ivPermissionIcon,
      @NonNull AppCompatTextView tvBlePermissionsSettings,
      @NonNull AppCompatTextView tvBlePermissionsShowPopup) {
    this.rootView = rootView;
    this.btnBlePermissionsPopUp = btnBlePermissionsPopUp;
    this.btnBluetoothPermissionSettings = btnBluetoothPermissionSettings;
    this.groupBlePermissionPopUp = groupBlePermissionPopUp;
    this.groupBlePermissionSettings = groupBlePermissionSettings;
    this.ivPermissionIcon = ivPermissionIcon;
    this.tvBlePermissionsSettings = tvBlePermissionsSettings;
    this.tvBlePermissionsShowPopup = tvBlePermissionsShowPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothPermissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False even when attaching, because true would return parent rather than the layout root that
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_bluetooth_permission_error, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from btnBlePermissionsPopUp to tvBlePermissionsShowPopup. For example, if both
   * Groups are missing, the checks stop at groupBlePermissionPopUp and the message names only that
   * one.
   */
  @NonNull
  public static FragmentBluetoothPermissionErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      id = R.id.btnBlePermissionsPopUp;
      AppCompatButton btnBlePermissionsPopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnBlePermissionsPopUp == null) {
        break missingId;
      }

      id = R.id.btnBluetoothPermissionSettings;
      AppCompatButton btnBluetoothPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothPermissionSettings == null) {
        break missingId;
      }

      id = R.id.groupBlePermissionPopUp;
      // A Group is a View in the tree, so the same lookup finds it, and the cast to Group happens
      // at this assignment.
      Group groupBlePermissionPopUp = ViewBindings.findChildViewById(rootView, id);
      if (groupBlePermissionPopUp == null) {
        break missingId;
      }

      id = R.id.groupBlePermissionSettings;
      Group groupBlePermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (groupBlePermissionSettings == null) {
        break missingId;
      }

      id = R.id.ivPermissionIcon;
      AppCompatImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      id = R.id.tvBlePermissionsSettings;
      AppCompatTextView tvBlePermissionsSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionsSettings == null) {
        break missingId;
      }

      id = R.id.tvBlePermissionsShowPopup;
      AppCompatTextView tvBlePermissionsShowPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionsShowPopup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBluetoothPermissionErrorBinding((ConstraintLayout) rootView,
          btnBlePermissionsPopUp, btnBluetoothPermissionSettings, groupBlePermissionPopUp,
          groupBlePermissionSettings, ivPermissionIcon, tvBlePermissionsSettings,
          tvBlePermissionsShowPopup);
    }
    // Resolves the failing ID to its package:id/name form; an unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
