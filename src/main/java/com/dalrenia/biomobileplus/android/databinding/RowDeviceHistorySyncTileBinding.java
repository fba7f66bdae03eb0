/*
 * Holds typed references to the views of the row_device_history_sync_tile layout, whose root must
 * be a CardView holding one Guideline and fourteen AppCompatTextView descendants. Callers either
 * inflate the layout through inflate, which always ends in bind, or pass an existing view straight
 * to bind. bind looks up every view by ID in a fixed order and builds an instance only when all
 * fifteen are found; otherwise it throws before any instance exists. All fields are final and set
 * once in the private constructor, so a binding never changes which views it points at.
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

public final class RowDeviceHistorySyncTileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot, which is what
   * satisfies the ViewBinding contract.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found below the root rather than being the root, so bind needs a descendant carrying the
   * guideline ID.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvBackground;

  @NonNull
  public final AppCompatTextView tvBackgroundLbl;

  @NonNull
  public final AppCompatTextView tvDataTransferlbl;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFirmware;

  @NonNull
  public final AppCompatTextView tvNewFirmwareLabel;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatusResult;

  @NonNull
  public final AppCompatTextView tvStatusResultLabel;

  @NonNull
  public final AppCompatTextView tvSyncStartLbl;

  @NonNull
  public final AppCompatTextView tvTimeOffset;

  @NonNull
  public final AppCompatTextView tvTimeOffsetlbl;

  @NonNull
  public final AppCompatTextView tvTransferRate;

  @NonNull
  public final AppCompatTextView tvUploadedBytes;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private RowDeviceHistorySyncTileBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView tvBackground, @NonNull AppCompatTextView tvBackgroundLbl,
      @NonNull AppCompatTextView tvDataTransferlbl, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvFirmware, @NonNull AppCompatTextView tvNewFirmwareLabel,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStatusResult,
      @NonNull AppCompatTextView tvStatusResultLabel, @NonNull AppCompatTextView tvSyncStartLbl,
      @NonNull AppCompatTextView tvTimeOffset, @NonNull AppCompatTextView tvTimeOffsetlbl,
      @NonNull AppCompatTextView tvTransferRate, @NonNull AppCompatTextView tvUploadedBytes) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvBackground = tvBackground;
    this.tvBackgroundLbl = tvBackgroundLbl;
    this.tvDataTransferlbl = tvDataTransferlbl;
    this.tvDuration = tvDuration;
    this.tvFirmware = tvFirmware;
    this.tvNewFirmwareLabel = tvNewFirmwareLabel;
    this.tvStartTime = tvStartTime;
    this.tvStatusResult = tvStatusResult;
    this.tvStatusResultLabel = tvStatusResultLabel;
    this.tvSyncStartLbl = tvSyncStartLbl;
    this.tvTimeOffset = tvTimeOffset;
    this.tvTimeOffsetlbl = tvTimeOffsetlbl;
    this.tvTransferRate = tvTransferRate;
    this.tvUploadedBytes = tvUploadedBytes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static RowDeviceHistorySyncTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeviceHistorySyncTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always done separately with addView, so the inflater returns the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.row_device_history_sync_tile, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeviceHistorySyncTileBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the first view that was
    // not found.
    int id;
    // Every successful path returns from inside this labelled block; control falls out of it only
    // through a break, which means a lookup failed.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches below the root and casts to the declared type, so a view with
      // this ID but of another type raises ClassCastException at this assignment instead of the
      // missing-ID error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      AppCompatTextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvBackgroundLbl;
      AppCompatTextView tvBackgroundLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundLbl == null) {
        break missingId;
      }

      id = R.id.tvDataTransferlbl;
      AppCompatTextView tvDataTransferlbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTransferlbl == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFirmware;
      AppCompatTextView tvFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmware == null) {
        break missingId;
      }

      id = R.id.tvNewFirmwareLabel;
      AppCompatTextView tvNewFirmwareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFirmwareLabel == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatusResult;
      AppCompatTextView tvStatusResult = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusResult == null) {
        break missingId;
      }

      id = R.id.tvStatusResultLabel;
      AppCompatTextView tvStatusResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusResultLabel == null) {
        break missingId;
      }

      id = R.id.tvSyncStartLbl;
      AppCompatTextView tvSyncStartLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStartLbl == null) {
        break missingId;
      }

      id = R.id.tvTimeOffset;
      AppCompatTextView tvTimeOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffset == null) {
        break missingId;
      }

      id = R.id.tvTimeOffsetlbl;
      AppCompatTextView tvTimeOffsetlbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffsetlbl == null) {
        break missingId;
      }

      id = R.id.tvTransferRate;
      AppCompatTextView tvTransferRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRate == null) {
        break missingId;
      }

      id = R.id.tvUploadedBytes;
      AppCompatTextView tvUploadedBytes = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedBytes == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, so a root that is not a CardView
      // fails only once every child has been found.
      return new RowDeviceHistorySyncTileBinding((CardView) rootView, guideline, tvBackground,
          tvBackgroundLbl, tvDataTransferlbl, tvDuration, tvFirmware, tvNewFirmwareLabel,
          tvStartTime, tvStatusResult, tvStatusResultLabel, tvSyncStartLbl, tvTimeOffset,
          tvTimeOffsetlbl, tvTransferRate, tvUploadedBytes);
    }
    // Example: if tvDuration is absent, the first four lookups succeed, id is left at
    // R.id.tvDuration, and the message ends with that resource name in package:id/tvDuration form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
