/*
 * Binds the fragment_bluetooth_error layout, a ConstraintLayout root with five required views, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * each view by ID and returns a binding only if all of them are present; otherwise it throws with
 * the first missing ID.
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

public final class FragmentBluetoothErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button, not an AppCompatButton; if the layout puts another view type under this ID,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnEnableBluetooth;

  @NonNull
  public final AppCompatImageView ivBluetooth;

  @NonNull
  public final AppCompatTextView tvBluetoothPermissionInfo;

  @NonNull
  public final AppCompatTextView tvErrorType;

  @NonNull
  public final AppCompatTextView tvSupport;

  /**
   * Private; only bind calls it, after every null check has passed.
   */
  private FragmentBluetoothErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnableBluetooth, @NonNull AppCompatImageView ivBluetooth,
      @NonNull AppCompatTextView tvBluetoothPermissionInfo, @NonNull AppCompatTextView tvErrorType,
      @NonNull AppCompatTextView tvSupport) {
    this.rootView = rootView;
    this.btnEnableBluetooth = btnEnableBluetooth;
    this.ivBluetooth = ivBluetooth;
    this.tvBluetoothPermissionInfo = tvBluetoothPermissionInfo;
    this.tvErrorType = tvErrorType;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False even when attaching, since true would return parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_bluetooth_error, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order; if ivBluetooth and tvSupport are both missing, the message names
   * ivBluetooth because it comes first.
   */
  @NonNull
  public static FragmentBluetoothErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      id = R.id.btnEnableBluetooth;
      Button btnEnableBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableBluetooth == null) {
        break missingId;
      }

      id = R.id.ivBluetooth;
      AppCompatImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.tvBluetoothPermissionInfo;
      AppCompatTextView tvBluetoothPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothPermissionInfo == null) {
        break missingId;
      }

      id = R.id.tvErrorType;
      AppCompatTextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      return new FragmentBluetoothErrorBinding((ConstraintLayout) rootView, btnEnableBluetooth,
          ivBluetooth, tvBluetoothPermissionInfo, tvErrorType, tvSupport);
    }
    // Turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
