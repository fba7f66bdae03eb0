/*
 * Binds the row_device_history_scan_tile layout: a CardView root holding a ConstraintLayout, a
 * divider, a Guideline and nine text views, four label/value pairs plus tvAllDetectedDevices.
 * inflate builds the view hierarchy and passes its root to bind, while bind alone can wrap a row
 * that already exists. bind finds each child by ID in a fixed order and throws at the first one
 * missing, so a returned binding always has all twelve children. The instance keeps no other state
 * than these final references.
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

public final class RowDeviceHistoryScanTileBinding implements ViewBinding {
  /**
   * Root of the tile, returned by getRoot as a CardView; bind casts the given view to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clScanInfo;

  /**
   * Typed as plain View, so any widget with the divider ID satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvAllDetectedDevices;

  @NonNull
  public final AppCompatTextView tvScanBackground;

  @NonNull
  public final AppCompatTextView tvScanBackgroundLabel;

  @NonNull
  public final AppCompatTextView tvScanDeviceFound;

  @NonNull
  public final AppCompatTextView tvScanDeviceFoundLabel;

  @NonNull
  public final AppCompatTextView tvScanLocation;

  @NonNull
  public final AppCompatTextView tvScanLocationLabel;

  @NonNull
  public final AppCompatTextView tvScanStartLabel;

  @NonNull
  public final AppCompatTextView tvScanStartTime;

  /**
   * Private constructor; the twelve child references come from bind only after none of them was
   * null.
   */
  private RowDeviceHistoryScanTileBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clScanInfo, @NonNull View divider, @NonNull Guideline guideline,
      @NonNull AppCompatTextView tvAllDetectedDevices,
      @NonNull AppCompatTextView tvScanBackground,
      @NonNull AppCompatTextView tvScanBackgroundLabel,
      @NonNull AppCompatTextView tvScanDeviceFound,
      @NonNull AppCompatTextView tvScanDeviceFoundLabel,
      @NonNull AppCompatTextView tvScanLocation,
      @NonNull AppCompatTextView tvScanLocationLabel,
      @NonNull AppCompatTextView tvScanStartLabel, @NonNull AppCompatTextView tvScanStartTime) {
    this.rootView = rootView;
    this.clScanInfo = clScanInfo;
    this.divider = divider;
    this.guideline = guideline;
    this.tvAllDetectedDevices = tvAllDetectedDevices;
    this.tvScanBackground = tvScanBackground;
    this.tvScanBackgroundLabel = tvScanBackgroundLabel;
    this.tvScanDeviceFound = tvScanDeviceFound;
    this.tvScanDeviceFoundLabel = tvScanDeviceFoundLabel;
    this.tvScanLocation = tvScanLocation;
    this.tvScanLocationLabel = tvScanLocationLabel;
    this.tvScanStartLabel = tvScanStartLabel;
    this.tvScanStartTime = tvScanStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeviceHistoryScanTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeviceHistoryScanTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card itself, which bind needs; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.row_device_history_scan_tile, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeviceHistoryScanTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Setting id before each search is what makes the break below report the right view.
      id = R.id.clScanInfo;
      ConstraintLayout clScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clScanInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvAllDetectedDevices;
      AppCompatTextView tvAllDetectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDetectedDevices == null) {
        break missingId;
      }

      id = R.id.tvScanBackground;
      AppCompatTextView tvScanBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBackground == null) {
        break missingId;
      }

      id = R.id.tvScanBackgroundLabel;
      AppCompatTextView tvScanBackgroundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBackgroundLabel == null) {
        break missingId;
      }

      id = R.id.tvScanDeviceFound;
      AppCompatTextView tvScanDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDeviceFound == null) {
        break missingId;
      }

      id = R.id.tvScanDeviceFoundLabel;
      AppCompatTextView tvScanDeviceFoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDeviceFoundLabel == null) {
        break missingId;
      }

      id = R.id.tvScanLocation;
      AppCompatTextView tvScanLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLocation == null) {
        break missingId;
      }

      id = R.id.tvScanLocationLabel;
      AppCompatTextView tvScanLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvScanStartLabel;
      AppCompatTextView tvScanStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStartLabel == null) {
        break missingId;
      }

      id = R.id.tvScanStartTime;
      AppCompatTextView tvScanStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStartTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; if rootView is not a CardView this cast
      // throws.
      return new RowDeviceHistoryScanTileBinding((CardView) rootView, clScanInfo, divider, guideline,
          tvAllDetectedDevices, tvScanBackground, tvScanBackgroundLabel, tvScanDeviceFound,
          tvScanDeviceFoundLabel, tvScanLocation, tvScanLocationLabel, tvScanStartLabel,
          tvScanStartTime);
    }
    // The resource name, of the form package:id/entry, replaces the bare int in the error, so a
    // missing tvScanLocation is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
