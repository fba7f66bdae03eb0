/*
 * Binds the layout_device_sync_info layout to its ConstraintLayout root and nine child views: two
 * image views, a ConstraintLayout Group, a ProgressBar, three text views, a ScrollingTextView and
 * a plain View. Both inflate overloads inflate that layout and hand the result to bind, which can
 * also be called on a tree the caller already holds. bind looks up the children by id in the same
 * order the fields are declared. It either returns a binding with every field set or throws with
 * the name of the first id it did not find. The fields are final and assigned once, so they keep
 * pointing at the views found during bind.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.dalrenia.biomobileplus.android.common.ScrollingTextView;

public final class LayoutDeviceSyncInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBioButton;

  @NonNull
  public final AppCompatImageView ivDeviceBatteryHealth;

  @NonNull
  public final Group scanningBottomBar;

  @NonNull
  public final ProgressBar scanningProgressbar;

  @NonNull
  public final AppCompatTextView tvDeviceFound;

  @NonNull
  public final AppCompatTextView tvLastSyncInfo;

  @NonNull
  public final AppCompatTextView tvLastSyncLabel;

  /**
   * Typed as the app's ScrollingTextView, so the view at this id must be of that class; any other
   * class fails with ClassCastException at the assignment in bind, not with the missing-id
   * exception.
   */
  @NonNull
  public final ScrollingTextView tvScanningMarquee;

  /**
   * Declared as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View vScanningBackground;

  private LayoutDeviceSyncInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBioButton, @NonNull AppCompatImageView ivDeviceBatteryHealth,
      @NonNull Group scanningBottomBar, @NonNull ProgressBar scanningProgressbar,
      @NonNull AppCompatTextView tvDeviceFound, @NonNull AppCompatTextView tvLastSyncInfo,
      @NonNull AppCompatTextView tvLastSyncLabel, @NonNull ScrollingTextView tvScanningMarquee,
      @NonNull View vScanningBackground) {
    this.rootView = rootView;
    this.ivBioButton = ivBioButton;
    this.ivDeviceBatteryHealth = ivDeviceBatteryHealth;
    this.scanningBottomBar = scanningBottomBar;
    this.scanningProgressbar = scanningProgressbar;
    this.tvDeviceFound = tvDeviceFound;
    this.tvLastSyncInfo = tvLastSyncInfo;
    this.tvLastSyncLabel = tvLastSyncLabel;
    this.tvScanningMarquee = tvScanningMarquee;
    this.vScanningBackground = vScanningBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSyncInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned detached and without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSyncInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A non-null parent only supplies layout parameters
    // here, and addView below does any attaching, so a null parent together with attachToParent
    // set to true fails at that call.
    View root = inflater.inflate(R.layout.layout_device_sync_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSyncInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the id being searched, so a break leaves id holding the
    // view that was not found. Example: if ivBioButton through tvDeviceFound are found but
    // tvLastSyncInfo is not, control leaves the block with id equal to R.id.tvLastSyncInfo, and
    // the last three views are not searched.
    missingId: {
      id = R.id.ivBioButton;
      AppCompatImageView ivBioButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBioButton == null) {
        break missingId;
      }

      id = R.id.ivDeviceBatteryHealth;
      AppCompatImageView ivDeviceBatteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBatteryHealth == null) {
        break missingId;
      }

      id = R.id.scanningBottomBar;
      Group scanningBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (scanningBottomBar == null) {
        break missingId;
      }

      id = R.id.scanningProgressbar;
      ProgressBar scanningProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (scanningProgressbar == null) {
        break missingId;
      }

      id = R.id.tvDeviceFound;
      AppCompatTextView tvDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFound == null) {
        break missingId;
      }

      id = R.id.tvLastSyncInfo;
      AppCompatTextView tvLastSyncInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSyncInfo == null) {
        break missingId;
      }

      id = R.id.tvLastSyncLabel;
      AppCompatTextView tvLastSyncLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSyncLabel == null) {
        break missingId;
      }

      id = R.id.tvScanningMarquee;
      ScrollingTextView tvScanningMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvScanningMarquee == null) {
        break missingId;
      }

      id = R.id.vScanningBackground;
      View vScanningBackground = ViewBindings.findChildViewById(rootView, id);
      if (vScanningBackground == null) {
        break missingId;
      }

      // Only reached when all nine children are non-null. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new LayoutDeviceSyncInfoBinding((ConstraintLayout) rootView, ivBioButton,
          ivDeviceBatteryHealth, scanningBottomBar, scanningProgressbar, tvDeviceFound,
          tvLastSyncInfo, tvLastSyncLabel, tvScanningMarquee, vScanningBackground);
    }
    // Converts the failing numeric id to its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
