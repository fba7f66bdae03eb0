/*
 * Binds the row_detected_device_tile layout to typed references: a CardView root holding a
 * ConstraintLayout, a Guideline and six label/value pairs of text views. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every required child by ID and only then calls the private
 * constructor. Once built, the object just holds the views, so a row is filled by writing to the
 * public fields and shown through getRoot. A layout that lacks any of the listed IDs fails when
 * bind runs, not when a field is first used.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class RowDetectedDeviceTileBinding implements ViewBinding {
  /**
   * Private, unlike the child views, and reached only through getRoot, which narrows the
   * ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clScanInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvAdvertisingLabel;

  @NonNull
  public final AppCompatTextView tvAdvertisingValue;

  @NonNull
  public final AppCompatTextView tvBioIdLabel;

  @NonNull
  public final AppCompatTextView tvBioIdValue;

  @NonNull
  public final AppCompatTextView tvDeviceIdLabel;

  @NonNull
  public final AppCompatTextView tvDeviceIdValue;

  @NonNull
  public final AppCompatTextView tvEnvironmentLabel;

  @NonNull
  public final AppCompatTextView tvEvironmentValue;

  @NonNull
  public final AppCompatTextView tvRssiLabel;

  @NonNull
  public final AppCompatTextView tvRssiValue;

  @NonNull
  public final AppCompatTextView tvSessionIdLabel;

  @NonNull
  public final AppCompatTextView tvSessionIdValue;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references as given and checks nothing itself.
   */
  private RowDetectedDeviceTileBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clScanInfo, @NonNull Guideline guideline,
      @NonNull AppCompatTextView tvAdvertisingLabel, @NonNull AppCompatTextView tvAdvertisingValue,
      @NonNull AppCompatTextView tvBioIdLabel, @NonNull AppCompatTextView tvBioIdValue,
      @NonNull AppCompatTextView tvDeviceIdLabel, @NonNull AppCompatTextView tvDeviceIdValue,
      @NonNull AppCompatTextView tvEnvironmentLabel, @NonNull AppCompatTextView tvEvironmentValue,
      @NonNull AppCompatTextView tvRssiLabel, @NonNull AppCompatTextView tvRssiValue,
      @NonNull AppCompatTextView tvSessionIdLabel, @NonNull AppCompatTextView tvSessionIdValue) {
    this.rootView = rootView;
    this.clScanInfo = clScanInfo;
    this.guideline = guideline;
    this.tvAdvertisingLabel = tvAdvertisingLabel;
    this.tvAdvertisingValue = tvAdvertisingValue;
    this.tvBioIdLabel = tvBioIdLabel;
    this.tvBioIdValue = tvBioIdValue;
    this.tvDeviceIdLabel = tvDeviceIdLabel;
    this.tvDeviceIdValue = tvDeviceIdValue;
    this.tvEnvironmentLabel = tvEnvironmentLabel;
    this.tvEvironmentValue = tvEvironmentValue;
    this.tvRssiLabel = tvRssiLabel;
    this.tvRssiValue = tvRssiValue;
    this.tvSessionIdLabel = tvSessionIdLabel;
    this.tvSessionIdValue = tvSessionIdValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes have no
   * container to build layout params from.
   */
  @NonNull
  public static RowDetectedDeviceTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetectedDeviceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the tile root itself and not the parent, which bind
    // could not use; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.row_detected_device_tile, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetectedDeviceTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id still holds the view that
      // was not found.
      id = R.id.clScanInfo;
      ConstraintLayout clScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clScanInfo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvAdvertisingLabel;
      AppCompatTextView tvAdvertisingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisingLabel == null) {
        break missingId;
      }

      id = R.id.tvAdvertisingValue;
      AppCompatTextView tvAdvertisingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisingValue == null) {
        break missingId;
      }

      id = R.id.tvBioIdLabel;
      AppCompatTextView tvBioIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBioIdLabel == null) {
        break missingId;
      }

      id = R.id.tvBioIdValue;
      AppCompatTextView tvBioIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBioIdValue == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdLabel;
      AppCompatTextView tvDeviceIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdLabel == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdValue;
      AppCompatTextView tvDeviceIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdValue == null) {
        break missingId;
      }

      id = R.id.tvEnvironmentLabel;
      AppCompatTextView tvEnvironmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentLabel == null) {
        break missingId;
      }

      id = R.id.tvEvironmentValue;
      AppCompatTextView tvEvironmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEvironmentValue == null) {
        break missingId;
      }

      id = R.id.tvRssiLabel;
      AppCompatTextView tvRssiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRssiLabel == null) {
        break missingId;
      }

      id = R.id.tvRssiValue;
      AppCompatTextView tvRssiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRssiValue == null) {
        break missingId;
      }

      id = R.id.tvSessionIdLabel;
      AppCompatTextView tvSessionIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionIdLabel == null) {
        break missingId;
      }

      id = R.id.tvSessionIdValue;
      AppCompatTextView tvSessionIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionIdValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so the constructor never receives
      // null.
      return new RowDetectedDeviceTileBinding((CardView) rootView, clScanInfo, guideline,
          tvAdvertisingLabel, tvAdvertisingValue, tvBioIdLabel, tvBioIdValue, tvDeviceIdLabel,
          tvDeviceIdValue, tvEnvironmentLabel, tvEvironmentValue, tvRssiLabel, tvRssiValue,
          tvSessionIdLabel, tvSessionIdValue);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry; if only
    // tvRssiValue is absent, the message ends in id/tvRssiValue. bind therefore never returns
    // null, and a missing view surfaces as this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
