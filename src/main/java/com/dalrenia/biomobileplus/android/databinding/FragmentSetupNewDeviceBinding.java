/*
 * Binds the fragment_setup_new_device layout to a continue button, a checkbox, an image view and a
 * plain View under a ConstraintLayout root. inflate builds the layout and hands its root to bind.
 * bind finds the four children in that order and constructs the binding only when all exist.
 * Otherwise it throws with the resource name of the first one missing.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentSetupNewDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetupNewDeviceContinue;

  @NonNull
  public final AppCompatCheckBox cbSetupNewDevice;

  @NonNull
  public final AppCompatImageView ivSetupNewDevice;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup. Through this field,
   * only View methods are available without a cast.
   */
  @NonNull
  public final View viewSetupNewDevice;

  private FragmentSetupNewDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSetupNewDeviceContinue,
      @NonNull AppCompatCheckBox cbSetupNewDevice, @NonNull AppCompatImageView ivSetupNewDevice,
      @NonNull View viewSetupNewDevice) {
    this.rootView = rootView;
    this.btnSetupNewDeviceContinue = btnSetupNewDeviceContinue;
    this.cbSetupNewDevice = cbSetupNewDevice;
    this.ivSetupNewDevice = ivSetupNewDevice;
    this.viewSetupNewDevice = viewSetupNewDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root itself. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_setup_new_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupNewDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Example: with every view present except viewSetupNewDevice, the first three lookups succeed.
    // The last one breaks with id at R.id.viewSetupNewDevice, and the exception names that id.
    missingId: {
      id = R.id.btnSetupNewDeviceContinue;
      AppCompatButton btnSetupNewDeviceContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupNewDeviceContinue == null) {
        break missingId;
      }

      id = R.id.cbSetupNewDevice;
      AppCompatCheckBox cbSetupNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbSetupNewDevice == null) {
        break missingId;
      }

      id = R.id.ivSetupNewDevice;
      AppCompatImageView ivSetupNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivSetupNewDevice == null) {
        break missingId;
      }

      id = R.id.viewSetupNewDevice;
      View viewSetupNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewSetupNewDevice == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which the @NonNull fields rely on. The cast
      // needs the root to be a ConstraintLayout.
      return new FragmentSetupNewDeviceBinding((ConstraintLayout) rootView,
          btnSetupNewDeviceContinue, cbSetupNewDevice, ivSetupNewDevice, viewSetupNewDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
