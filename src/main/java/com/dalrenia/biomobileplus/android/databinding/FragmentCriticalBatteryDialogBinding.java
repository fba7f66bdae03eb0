/*
 * Binds the critical-battery dialog layout, R.layout.fragment_critical_battery_dialog, whose root
 * is a ConstraintLayout. The fields hold nine views found beneath it: three ConstraintLayouts, an
 * image, four text views and an OK button. Either inflate overload inflates the layout and hands
 * the root to bind, and bind resolves the nine views by id in order before building the object
 * through the private constructor. Every stored view is therefore non-null and fixed for the life
 * of the binding.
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

public final class FragmentCriticalBatteryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOK;

  /**
   * clDialogContent, containerTop and dialogHeader are found anywhere in the subtree, so they need
   * not be direct children of the root, but the root itself can never match one of these ids.
   */
  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout dialogHeader;

  @NonNull
  public final AppCompatImageView ivBbnrLowBattery;

  @NonNull
  public final AppCompatTextView tvBbnrLowBatteryHelp;

  @NonNull
  public final AppCompatTextView tvEolDialogTitle;

  @NonNull
  public final AppCompatTextView tvUserMessage;

  @NonNull
  public final AppCompatTextView tvUserMessageTitle;

  private FragmentCriticalBatteryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOK, @NonNull ConstraintLayout clDialogContent,
      @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout dialogHeader,
      @NonNull AppCompatImageView ivBbnrLowBattery, @NonNull AppCompatTextView tvBbnrLowBatteryHelp,
      @NonNull AppCompatTextView tvEolDialogTitle, @NonNull AppCompatTextView tvUserMessage,
      @NonNull AppCompatTextView tvUserMessageTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.clDialogContent = clDialogContent;
    this.containerTop = containerTop;
    this.dialogHeader = dialogHeader;
    this.ivBbnrLowBattery = ivBbnrLowBattery;
    this.tvBbnrLowBatteryHelp = tvBbnrLowBatteryHelp;
    this.tvEolDialogTitle = tvEolDialogTitle;
    this.tvUserMessage = tvUserMessage;
    this.tvUserMessageTitle = tvUserMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCriticalBatteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which suits a caller that places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCriticalBatteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root, which bind needs; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_critical_battery_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCriticalBatteryDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so after a break the variable names the lookup that
      // failed.
      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.clDialogContent;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.containerTop;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      ConstraintLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.ivBbnrLowBattery;
      AppCompatImageView ivBbnrLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBbnrLowBattery == null) {
        break missingId;
      }

      id = R.id.tvBbnrLowBatteryHelp;
      AppCompatTextView tvBbnrLowBatteryHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBbnrLowBatteryHelp == null) {
        break missingId;
      }

      id = R.id.tvEolDialogTitle;
      AppCompatTextView tvEolDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEolDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvUserMessage;
      AppCompatTextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      id = R.id.tvUserMessageTitle;
      AppCompatTextView tvUserMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessageTitle == null) {
        break missingId;
      }

      // All nine children exist by this point; the cast to ConstraintLayout is the last check and
      // throws ClassCastException if the root is of another type.
      return new FragmentCriticalBatteryDialogBinding((ConstraintLayout) rootView, btnOK,
          clDialogContent, containerTop, dialogHeader, ivBbnrLowBattery, tvBbnrLowBatteryHelp,
          tvEolDialogTitle, tvUserMessage, tvUserMessageTitle);
    }
    // Example: with btnOK and clDialogContent present but containerTop absent, id equals
    // R.id.containerTop and the message names that resource; the six later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
