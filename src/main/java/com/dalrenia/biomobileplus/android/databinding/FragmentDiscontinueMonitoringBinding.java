/*
 * Binds the fragment_discontinue_monitoring layout to nine typed child views under a
 * ConstraintLayout root. These are a nested ConstraintLayout, two image views, a StuButton, a
 * plain View and four text views. inflate builds the tree and passes its root to bind, which
 * resolves each id in a fixed sequence. bind returns a binding only when every id is found and
 * otherwise throws naming the first missing id. The fields expose the views directly, and getRoot
 * returns the root.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.esafirm.stubutton.StuButton;

public final class FragmentDiscontinueMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirmationLayout;

  @NonNull
  public final AppCompatImageView ivDiscontinueMonitoring;

  @NonNull
  public final AppCompatImageView ivWarning;

  /**
   * A view type from the com.esafirm.stubutton library, bound by id like the platform widgets
   * here.
   */
  @NonNull
  public final StuButton stuButton;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvConfirmation;

  @NonNull
  public final AppCompatTextView tvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * Called only by bind with views already found; the order of its parameters must match the call
   * in bind, as several share a type.
   */
  private FragmentDiscontinueMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfirmationLayout,
      @NonNull AppCompatImageView ivDiscontinueMonitoring, @NonNull AppCompatImageView ivWarning,
      @NonNull StuButton stuButton, @NonNull View topDivider,
      @NonNull AppCompatTextView tvConfirmation, @NonNull AppCompatTextView tvItems,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.clConfirmationLayout = clConfirmationLayout;
    this.ivDiscontinueMonitoring = ivDiscontinueMonitoring;
    this.ivWarning = ivWarning;
    this.stuButton = stuButton;
    this.topDivider = topDivider;
    this.tvConfirmation = tvConfirmation;
    this.tvItems = tvItems;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscontinueMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscontinueMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; a true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discontinue_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscontinueMonitoringBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the first missing one.
    int id;
    // The shared exit for every failed lookup; falling out of the block leads straight to the
    // exception.
    missingId: {
      id = R.id.clConfirmationLayout;
      ConstraintLayout clConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.ivDiscontinueMonitoring;
      AppCompatImageView ivDiscontinueMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscontinueMonitoring == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // Found as a StuButton; if the layout declares a different class under this id, the
      // assignment throws ClassCastException.
      id = R.id.stuButton;
      StuButton stuButton = ViewBindings.findChildViewById(rootView, id);
      if (stuButton == null) {
        break missingId;
      }

      // The resource id is top_divider while the field is topDivider, so a missing divider is
      // reported under top_divider.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvConfirmation;
      AppCompatTextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tvItems;
      AppCompatTextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Built only when all nine lookups succeed; the cast throws ClassCastException if the root
      // element is not a ConstraintLayout.
      return new FragmentDiscontinueMonitoringBinding((ConstraintLayout) rootView,
          clConfirmationLayout, ivDiscontinueMonitoring, ivWarning, stuButton, topDivider,
          tvConfirmation, tvItems, tvTitle, tvWarning);
    }
    // id names the lookup that failed; e.g. with ivWarning absent, the two earlier views are found
    // and the message ends with ivWarning's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
