/*
 * Binds the fragment_device_history layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up a ProgressBar, a RecyclerView and a
 * text view by id and passes them, with the root, to the private constructor. Callers then use the
 * public final fields and reach the root through getRoot. bind throws if any of the three ids is
 * absent or if the root is not a ConstraintLayout.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentDeviceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbDeviceHistory;

  @NonNull
  public final RecyclerView rvSyncHistory;

  @NonNull
  public final AppCompatTextView tvErrorLabel;

  /**
   * Private, so bind is the only way to create an instance; it calls this only after every lookup
   * succeeded, so none of the fields is null.
   */
  private FragmentDeviceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbDeviceHistory, @NonNull RecyclerView rvSyncHistory,
      @NonNull AppCompatTextView tvErrorLabel) {
    this.rootView = rootView;
    this.pbDeviceHistory = pbDeviceHistory;
    this.rvSyncHistory = rvSyncHistory;
    this.tvErrorLabel = tvErrorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so a caller can attach or return it as the
    // fragment's view.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment happens on the
    // next line. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_device_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceHistoryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the first missing one.
    int id;
    // Each lookup runs in this order, and a null result leaves the block at once, so later ids are
    // not searched.
    missingId: {
      id = R.id.pbDeviceHistory;
      ProgressBar pbDeviceHistory = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceHistory == null) {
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

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even when all three children were found.
      return new FragmentDeviceHistoryBinding((ConstraintLayout) rootView, pbDeviceHistory,
          rvSyncHistory, tvErrorLabel);
    }
    // Reached only through a break; e.g. with pbDeviceHistory present but rvSyncHistory absent, id
    // still holds R.id.rvSyncHistory, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
