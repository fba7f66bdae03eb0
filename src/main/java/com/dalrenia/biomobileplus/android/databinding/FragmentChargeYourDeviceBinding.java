/*
 * Binds the fragment_charge_your_device layout to ten typed fields: a button, a ScrollView, two
 * ConstraintLayouts, a plain View, four images and a TextView. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each view by ID in field order and returns a
 * binding only when all are present; otherwise it throws naming the first missing view. The root
 * must be a ConstraintLayout, or the cast in bind fails.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentChargeYourDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBbnrFullyCharged;

  /**
   * A ScrollView field, so the layout must hold a ScrollView or a subclass under this ID, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView chargeYourDeviceScroll;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  /**
   * Typed only as View, so any view type in the layout satisfies this field.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatImageView ivBbnrPluggedInWrong;

  @NonNull
  public final AppCompatImageView ivBbnrPluggedInWrongTwo;

  @NonNull
  public final AppCompatImageView ivPlugInBbnr;

  @NonNull
  public final AppCompatImageView ivPluggedInBbnr;

  /**
   * A separate ConstraintLayout from the root; bind finds it by its own ID, wherever it sits under
   * the root.
   */
  @NonNull
  public final ConstraintLayout scrollContainer;

  /**
   * A plain TextView rather than an AppCompatTextView, so any TextView subclass under this ID
   * passes the assignment in bind.
   */
  @NonNull
  public final TextView tvBBNRChargingInstructions;

  /**
   * Private; bind alone calls it, with all ten views already checked for null.
   */
  private FragmentChargeYourDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBbnrFullyCharged, @NonNull ScrollView chargeYourDeviceScroll,
      @NonNull ConstraintLayout clBottomContainer, @NonNull View dividerOne,
      @NonNull AppCompatImageView ivBbnrPluggedInWrong,
      @NonNull AppCompatImageView ivBbnrPluggedInWrongTwo,
      @NonNull AppCompatImageView ivPlugInBbnr, @NonNull AppCompatImageView ivPluggedInBbnr,
      @NonNull ConstraintLayout scrollContainer, @NonNull TextView tvBBNRChargingInstructions) {
    this.rootView = rootView;
    this.btnBbnrFullyCharged = btnBbnrFullyCharged;
    this.chargeYourDeviceScroll = chargeYourDeviceScroll;
    this.clBottomContainer = clBottomContainer;
    this.dividerOne = dividerOne;
    this.ivBbnrPluggedInWrong = ivBbnrPluggedInWrong;
    this.ivBbnrPluggedInWrongTwo = ivBbnrPluggedInWrongTwo;
    this.ivPlugInBbnr = ivPlugInBbnr;
    this.ivPluggedInBbnr = ivPluggedInBbnr;
    this.scrollContainer = scrollContainer;
    this.tvBBNRChargingInstructions = tvBBNRChargingInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeYourDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeYourDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False even when attaching, since true would return parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_charge_your_device, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from btnBbnrFullyCharged to tvBBNRChargingInstructions. For example, if dividerOne
   * is missing, three checks pass, the fourth breaks out, and the six views after it are never
   * looked up.
   */
  @NonNull
  public static FragmentChargeYourDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      id = R.id.btnBbnrFullyCharged;
      AppCompatButton btnBbnrFullyCharged = ViewBindings.findChildViewById(rootView, id);
      if (btnBbnrFullyCharged == null) {
        break missingId;
      }

      id = R.id.chargeYourDeviceScroll;
      ScrollView chargeYourDeviceScroll = ViewBindings.findChildViewById(rootView, id);
      if (chargeYourDeviceScroll == null) {
        break missingId;
      }

      id = R.id.clBottomContainer;
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.ivBbnrPluggedInWrong;
      AppCompatImageView ivBbnrPluggedInWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivBbnrPluggedInWrong == null) {
        break missingId;
      }

      id = R.id.ivBbnrPluggedInWrongTwo;
      AppCompatImageView ivBbnrPluggedInWrongTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBbnrPluggedInWrongTwo == null) {
        break missingId;
      }

      id = R.id.ivPlugInBbnr;
      AppCompatImageView ivPlugInBbnr = ViewBindings.findChildViewById(rootView, id);
      if (ivPlugInBbnr == null) {
        break missingId;
      }

      id = R.id.ivPluggedInBbnr;
      AppCompatImageView ivPluggedInBbnr = ViewBindings.findChildViewById(rootView, id);
      if (ivPluggedInBbnr == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvBBNRChargingInstructions;
      TextView tvBBNRChargingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvBBNRChargingInstructions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, since only the
      // child views were checked above.
      return new FragmentChargeYourDeviceBinding((ConstraintLayout) rootView, btnBbnrFullyCharged,
          chargeYourDeviceScroll, clBottomContainer, dividerOne, ivBbnrPluggedInWrong,
          ivBbnrPluggedInWrongTwo, ivPlugInBbnr, ivPluggedInBbnr, scrollContainer,
          tvBBNRChargingInstructions);
    }
    // Gives the failing ID as a package:id/name string, such as one ending in id/dividerOne; an
    // unknown ID throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
