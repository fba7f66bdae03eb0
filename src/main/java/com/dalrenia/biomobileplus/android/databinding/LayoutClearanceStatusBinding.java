/*
 * Binds the layout_clearance_status layout, exposing a button, an image view and a status text
 * view as final fields next to the ConstraintLayout root. The inflate overloads inflate the layout
 * and defer to bind. bind looks up the three ids in a fixed order and then calls the private
 * constructor. If a lookup returns null, bind skips the constructor and throws with the resource
 * name of that id, so no binding exists with a missing view.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class LayoutClearanceStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetClearanceStatus;

  @NonNull
  public final AppCompatImageView ivClearanceImage;

  @NonNull
  public final AppCompatTextView tvClearanceStatus;

  /**
   * Private, so instances come only from bind, which has already checked all three arguments for
   * null.
   */
  private LayoutClearanceStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetClearanceStatus,
      @NonNull AppCompatImageView ivClearanceImage,
      @NonNull AppCompatTextView tvClearanceStatus) {
    this.rootView = rootView;
    this.btnGetClearanceStatus = btnGetClearanceStatus;
    this.ivClearanceImage = ivClearanceImage;
    this.tvClearanceStatus = tvClearanceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static LayoutClearanceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout params of the parent's type, and the
    // inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_clearance_status, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearanceStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order sets which id is reported: if ivClearanceImage and tvClearanceStatus are both
    // absent but the button is present, the break happens at the second lookup, so the message
    // names ivClearanceImage.
    missingId: {
      id = R.id.btnGetClearanceStatus;
      // Returns null when no descendant has this id; a view of a different class with the id
      // throws ClassCastException at this assignment instead.
      AppCompatButton btnGetClearanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnGetClearanceStatus == null) {
        break missingId;
      }

      id = R.id.ivClearanceImage;
      AppCompatImageView ivClearanceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClearanceImage == null) {
        break missingId;
      }

      id = R.id.tvClearanceStatus;
      AppCompatTextView tvClearanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClearanceStatus == null) {
        break missingId;
      }

      // The root cast is checked only after all three children are found, so a wrong root type
      // throws ClassCastException here.
      return new LayoutClearanceStatusBinding((ConstraintLayout) rootView, btnGetClearanceStatus,
          ivClearanceImage, tvClearanceStatus);
    }
    // Reached only by a break, with id set to the lookup that failed; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
