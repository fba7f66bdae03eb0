/*
 * Binds the fragment_select_device layout to eleven typed child views plus its ConstraintLayout
 * root: two buttons, three nested ConstraintLayouts, four DeviceTypeRadioButton instances, a
 * RadioGroup and a text view. The static inflate overloads build the view tree and pass its root
 * to bind, which resolves the children one at a time in field order. bind returns a fully
 * populated instance only when every lookup succeeds. The first missing view stops the search and
 * becomes a NullPointerException carrying that view's resource name. Every field is final, and the
 * binding holds no other state.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.dalrenia.biomobileplus.android.pairing.DeviceTypeRadioButton;

public final class FragmentSelectDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, and is separate
   * from the three nested ConstraintLayout fields found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReloadDeviceTypes;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ConstraintLayout clSelectDevice;

  @NonNull
  public final ConstraintLayout constraintDeviceTypeLoadingFailed;

  @NonNull
  public final ConstraintLayout constraintDevices;

  /**
   * The four radio buttons are bound as DeviceTypeRadioButton. The views with these ids must be
   * that class or a subclass, or assigning the generic lookup result throws ClassCastException.
   */
  @NonNull
  public final DeviceTypeRadioButton rbBioButton;

  @NonNull
  public final DeviceTypeRadioButton rbBioButtonRechargeable;

  @NonNull
  public final DeviceTypeRadioButton rbBioSticker;

  @NonNull
  public final DeviceTypeRadioButton rbBioStickerEKG;

  @NonNull
  public final RadioGroup rgDeviceType;

  @NonNull
  public final AppCompatTextView tvDeviceTypeLoadingFailedMessage;

  /**
   * Takes the views in the same order bind finds them; private so that a binding exists only after
   * all eleven lookups succeed.
   */
  private FragmentSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReloadDeviceTypes, @NonNull AppCompatButton btnSelect,
      @NonNull ConstraintLayout clSelectDevice,
      @NonNull ConstraintLayout constraintDeviceTypeLoadingFailed,
      @NonNull ConstraintLayout constraintDevices, @NonNull DeviceTypeRadioButton rbBioButton,
      @NonNull DeviceTypeRadioButton rbBioButtonRechargeable,
      @NonNull DeviceTypeRadioButton rbBioSticker,
      @NonNull DeviceTypeRadioButton rbBioStickerEKG, @NonNull RadioGroup rgDeviceType,
      @NonNull AppCompatTextView tvDeviceTypeLoadingFailedMessage) {
    this.rootView = rootView;
    this.btnReloadDeviceTypes = btnReloadDeviceTypes;
    this.btnSelect = btnSelect;
    this.clSelectDevice = clSelectDevice;
    this.constraintDeviceTypeLoadingFailed = constraintDeviceTypeLoadingFailed;
    this.constraintDevices = constraintDevices;
    this.rbBioButton = rbBioButton;
    this.rbBioButtonRechargeable = rbBioButtonRechargeable;
    this.rbBioSticker = rbBioSticker;
    this.rbBioStickerEKG = rbBioStickerEKG;
    this.rgDeviceType = rgDeviceType;
    this.tvDeviceTypeLoadingFailedMessage = tvDeviceTypeLoadingFailedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. Any parent only supplies layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_select_device, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run in field order: two buttons, three layouts, four radio buttons, the group, then
    // the message text. Example: if rb_bioSticker is missing, the first seven lookups succeed and
    // id is R.id.rb_bioSticker at the break. rb_bioStickerEKG, rg_deviceType and the message view
    // are then never searched.
    missingId: {
      id = R.id.btnReloadDeviceTypes;
      AppCompatButton btnReloadDeviceTypes = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadDeviceTypes == null) {
        break missingId;
      }

      // Several ids use snake_case (btn_select, the rb_ ids, rg_deviceType), so error messages
      // show those names rather than the camelCase field names.
      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.clSelectDevice;
      ConstraintLayout clSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDevice == null) {
        break missingId;
      }

      id = R.id.constraintDeviceTypeLoadingFailed;
      ConstraintLayout constraintDeviceTypeLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeviceTypeLoadingFailed == null) {
        break missingId;
      }

      id = R.id.constraintDevices;
      ConstraintLayout constraintDevices = ViewBindings.findChildViewById(rootView, id);
      if (constraintDevices == null) {
        break missingId;
      }

      id = R.id.rb_bioButton;
      DeviceTypeRadioButton rbBioButton = ViewBindings.findChildViewById(rootView, id);
      if (rbBioButton == null) {
        break missingId;
      }

      id = R.id.rb_bioButtonRechargeable;
      DeviceTypeRadioButton rbBioButtonRechargeable = ViewBindings.findChildViewById(rootView, id);
      if (rbBioButtonRechargeable == null) {
        break missingId;
      }

      id = R.id.rb_bioSticker;
      DeviceTypeRadioButton rbBioSticker = ViewBindings.findChildViewById(rootView, id);
      if (rbBioSticker == null) {
        break missingId;
      }

      id = R.id.rb_bioStickerEKG;
      DeviceTypeRadioButton rbBioStickerEKG = ViewBindings.findChildViewById(rootView, id);
      if (rbBioStickerEKG == null) {
        break missingId;
      }

      id = R.id.rg_deviceType;
      RadioGroup rgDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rgDeviceType == null) {
        break missingId;
      }

      id = R.id.tvDeviceTypeLoadingFailedMessage;
      AppCompatTextView tvDeviceTypeLoadingFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeLoadingFailedMessage == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null here.
      return new FragmentSelectDeviceBinding((ConstraintLayout) rootView, btnReloadDeviceTypes,
          btnSelect, clSelectDevice, constraintDeviceTypeLoadingFailed, constraintDevices,
          rbBioButton, rbBioButtonRechargeable, rbBioSticker, rbBioStickerEKG, rgDeviceType,
          tvDeviceTypeLoadingFailedMessage);
    }
    // Runs only after a break. id then names exactly one failed view, and getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
