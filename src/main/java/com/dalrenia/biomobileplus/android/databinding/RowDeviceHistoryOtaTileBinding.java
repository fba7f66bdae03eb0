/*
 * Holds typed references to the views of the row_device_history_ota_tile layout: a CardView root,
 * one Guideline and eight pairs of text views, each a label beside the view for its value. The
 * one-argument inflate delegates to the three-argument one, which inflates the XML and hands the
 * root to bind. bind resolves all seventeen child views by ID before the private constructor runs,
 * so a built instance never holds a partly found layout. The fields are final and public, so a
 * caller fills a row by setting text on them and adds getRoot to its container.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class RowDeviceHistoryOtaTileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; every other field is a view found under it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvOTABackground;

  @NonNull
  public final AppCompatTextView tvOTABackgroundLabel;

  @NonNull
  public final AppCompatTextView tvOTADuration;

  @NonNull
  public final AppCompatTextView tvOTADurationLabel;

  @NonNull
  public final AppCompatTextView tvOTAFirmware;

  @NonNull
  public final AppCompatTextView tvOTAFirmwareLabel;

  @NonNull
  public final AppCompatTextView tvOTAOldFirmware;

  @NonNull
  public final AppCompatTextView tvOTAOldFirmwareLabel;

  @NonNull
  public final AppCompatTextView tvOTASize;

  @NonNull
  public final AppCompatTextView tvOTASizeLabel;

  @NonNull
  public final AppCompatTextView tvOTAStartLabel;

  @NonNull
  public final AppCompatTextView tvOTAStartTime;

  @NonNull
  public final AppCompatTextView tvOTAStatusResult;

  @NonNull
  public final AppCompatTextView tvOTAStatusResultLabel;

  @NonNull
  public final AppCompatTextView tvOTATimeOffset;

  @NonNull
  public final AppCompatTextView tvOTATimeOffsetLabel;

  /**
   * Only bind calls this, and only after each argument has been checked for null.
   */
  private RowDeviceHistoryOtaTileBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView tvOTABackground,
      @NonNull AppCompatTextView tvOTABackgroundLabel, @NonNull AppCompatTextView tvOTADuration,
      @NonNull AppCompatTextView tvOTADurationLabel, @NonNull AppCompatTextView tvOTAFirmware,
      @NonNull AppCompatTextView tvOTAFirmwareLabel, @NonNull AppCompatTextView tvOTAOldFirmware,
      @NonNull AppCompatTextView tvOTAOldFirmwareLabel, @NonNull AppCompatTextView tvOTASize,
      @NonNull AppCompatTextView tvOTASizeLabel, @NonNull AppCompatTextView tvOTAStartLabel,
      @NonNull AppCompatTextView tvOTAStartTime, @NonNull AppCompatTextView tvOTAStatusResult,
      @NonNull AppCompatTextView tvOTAStatusResultLabel,
      @NonNull AppCompatTextView tvOTATimeOffset,
      @NonNull AppCompatTextView tvOTATimeOffsetLabel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvOTABackground = tvOTABackground;
    this.tvOTABackgroundLabel = tvOTABackgroundLabel;
    this.tvOTADuration = tvOTADuration;
    this.tvOTADurationLabel = tvOTADurationLabel;
    this.tvOTAFirmware = tvOTAFirmware;
    this.tvOTAFirmwareLabel = tvOTAFirmwareLabel;
    this.tvOTAOldFirmware = tvOTAOldFirmware;
    this.tvOTAOldFirmwareLabel = tvOTAOldFirmwareLabel;
    this.tvOTASize = tvOTASize;
    this.tvOTASizeLabel = tvOTASizeLabel;
    this.tvOTAStartLabel = tvOTAStartLabel;
    this.tvOTAStartTime = tvOTAStartTime;
    this.tvOTAStatusResult = tvOTAStatusResult;
    this.tvOTAStatusResultLabel = tvOTAStatusResultLabel;
    this.tvOTATimeOffset = tvOTATimeOffset;
    this.tvOTATimeOffsetLabel = tvOTATimeOffsetLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching; the caller adds the returned
   * root itself.
   */
  @NonNull
  public static RowDeviceHistoryOtaTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeviceHistoryOtaTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the card and not the parent; with true,
    // bind would receive the parent and its cast to CardView would fail.
    View root = inflater.inflate(R.layout.row_device_history_ota_tile, parent, false);
    // Attaching is done by hand after inflation, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeviceHistoryOtaTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Assigning id first is what lets the code after the block report the failed lookup without
      // tracking a separate name.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvOTABackground;
      AppCompatTextView tvOTABackground = ViewBindings.findChildViewById(rootView, id);
      if (tvOTABackground == null) {
        break missingId;
      }

      id = R.id.tvOTABackgroundLabel;
      AppCompatTextView tvOTABackgroundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTABackgroundLabel == null) {
        break missingId;
      }

      id = R.id.tvOTADuration;
      AppCompatTextView tvOTADuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOTADuration == null) {
        break missingId;
      }

      id = R.id.tvOTADurationLabel;
      AppCompatTextView tvOTADurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTADurationLabel == null) {
        break missingId;
      }

      id = R.id.tvOTAFirmware;
      AppCompatTextView tvOTAFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvOTAFirmware == null) {
        break missingId;
      }

      id = R.id.tvOTAFirmwareLabel;
      AppCompatTextView tvOTAFirmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTAFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.tvOTAOldFirmware;
      AppCompatTextView tvOTAOldFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvOTAOldFirmware == null) {
        break missingId;
      }

      id = R.id.tvOTAOldFirmwareLabel;
      AppCompatTextView tvOTAOldFirmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTAOldFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.tvOTASize;
      AppCompatTextView tvOTASize = ViewBindings.findChildViewById(rootView, id);
      if (tvOTASize == null) {
        break missingId;
      }

      id = R.id.tvOTASizeLabel;
      AppCompatTextView tvOTASizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTASizeLabel == null) {
        break missingId;
      }

      id = R.id.tvOTAStartLabel;
      AppCompatTextView tvOTAStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTAStartLabel == null) {
        break missingId;
      }

      id = R.id.tvOTAStartTime;
      AppCompatTextView tvOTAStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOTAStartTime == null) {
        break missingId;
      }

      id = R.id.tvOTAStatusResult;
      AppCompatTextView tvOTAStatusResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOTAStatusResult == null) {
        break missingId;
      }

      id = R.id.tvOTAStatusResultLabel;
      AppCompatTextView tvOTAStatusResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTAStatusResultLabel == null) {
        break missingId;
      }

      id = R.id.tvOTATimeOffset;
      AppCompatTextView tvOTATimeOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOTATimeOffset == null) {
        break missingId;
      }

      id = R.id.tvOTATimeOffsetLabel;
      AppCompatTextView tvOTATimeOffsetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOTATimeOffsetLabel == null) {
        break missingId;
      }

      // All seventeen views were found; the cast is the only check on the root's own type.
      return new RowDeviceHistoryOtaTileBinding((CardView) rootView, guideline, tvOTABackground,
          tvOTABackgroundLabel, tvOTADuration, tvOTADurationLabel, tvOTAFirmware,
          tvOTAFirmwareLabel, tvOTAOldFirmware, tvOTAOldFirmwareLabel, tvOTASize, tvOTASizeLabel,
          tvOTAStartLabel, tvOTAStartTime, tvOTAStatusResult, tvOTAStatusResultLabel,
          tvOTATimeOffset, tvOTATimeOffsetLabel);
    }
    // Converts the failed int ID into its resource name, such as one ending in id/tvOTASize, so
    // the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
