/*
 * Binds the fragment_detected_devices layout, exposing a header container, a RecyclerView and
 * three text views as final fields. inflate produces the view tree and forwards its root to bind.
 * bind looks up each id in order and either constructs the binding or throws NullPointerException
 * naming the first id it could not find.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Instances are unchanging holders of view references; the views themselves stay mutable and
 * belong to the layout.
 */
public final class FragmentDetectedDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as RecyclerView, so a view with this id of another class fails with ClassCastException
   * at lookup rather than producing the missing-view message.
   */
  @NonNull
  public final RecyclerView rvSyncHistory;

  @NonNull
  public final AppCompatTextView tvErrorLabel;

  @NonNull
  public final AppCompatTextView tvScanStartTime;

  @NonNull
  public final AppCompatTextView tvScanStartTimeLabel;

  private FragmentDetectedDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView rvSyncHistory,
      @NonNull AppCompatTextView tvErrorLabel, @NonNull AppCompatTextView tvScanStartTime,
      @NonNull AppCompatTextView tvScanStartTimeLabel) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.rvSyncHistory = rvSyncHistory;
    this.tvErrorLabel = tvErrorLabel;
    this.tvScanStartTime = tvScanStartTime;
    this.tvScanStartTimeLabel = tvScanStartTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams but is not attached to here, which keeps root as the layout's
    // own outermost view for bind.
    View root = inflater.inflate(R.layout.fragment_detected_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five ids are checked in the order clHeader, rvSyncHistory, tvErrorLabel, tvScanStartTime,
   * tvScanStartTimeLabel. If both tvErrorLabel and tvScanStartTime are missing, the message names
   * tvErrorLabel.
   */
  @NonNull
  public static FragmentDetectedDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.rvSyncHistory;
      RecyclerView rvSyncHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSyncHistory == null) {
        break missingId;
      }

      id = R.id.tvErrorLabel;
      AppCompatTextView tvErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLabel == null) {
        break missingId;
      }

      id = R.id.tvScanStartTime;
      AppCompatTextView tvScanStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStartTime == null) {
        break missingId;
      }

      id = R.id.tvScanStartTimeLabel;
      AppCompatTextView tvScanStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStartTimeLabel == null) {
        break missingId;
      }

      // Only reached with all five views found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentDetectedDevicesBinding((ConstraintLayout) rootView, clHeader,
          rvSyncHistory, tvErrorLabel, tvScanStartTime, tvScanStartTimeLabel);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName resolves
    // that view's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
