/*
 * Binds the row_device_history_single_line_event layout, a ConstraintLayout root with two text
 * views, one for a date-time and one for a status value. It either inflates the layout or wraps an
 * existing view through bind, which checks both children before building the object.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class RowDeviceHistorySingleLineEventBinding implements ViewBinding {
  /**
   * Unlike the tile bindings in this package, the root here is a ConstraintLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStatusDateTime;

  @NonNull
  public final AppCompatTextView tvStatusValue;

  private RowDeviceHistorySingleLineEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStatusDateTime, @NonNull AppCompatTextView tvStatusValue) {
    this.rootView = rootView;
    this.tvStatusDateTime = tvStatusDateTime;
    this.tvStatusValue = tvStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeviceHistorySingleLineEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeviceHistorySingleLineEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's own root, which bind casts to ConstraintLayout;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_device_history_single_line_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeviceHistorySingleLineEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tvStatusDateTime;
      AppCompatTextView tvStatusDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDateTime == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      AppCompatTextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      // Only two lookups guard this point; if tvStatusValue alone is absent, id holds
      // R.id.tvStatusValue and the message below names it.
      return new RowDeviceHistorySingleLineEventBinding((ConstraintLayout) rootView, tvStatusDateTime,
          tvStatusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
