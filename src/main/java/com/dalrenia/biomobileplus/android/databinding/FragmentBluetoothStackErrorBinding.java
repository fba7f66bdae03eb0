/*
 * Binds the fragment_bluetooth_stack_error layout, an image and four text views under a
 * ConstraintLayout root, to typed fields. inflate builds the view tree and passes its root to
 * bind. bind finds each view by ID and returns a binding only when all five are present; otherwise
 * it throws naming the first one missing.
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

public final class FragmentBluetoothStackErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBluetoothStackError;

  @NonNull
  public final AppCompatTextView tvBluetoothRestartInstruction;

  @NonNull
  public final AppCompatTextView tvBluetoothStackErrorTitle;

  @NonNull
  public final AppCompatTextView tvInstructionTitle;

  @NonNull
  public final AppCompatTextView tvSupport;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private FragmentBluetoothStackErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBluetoothStackError,
      @NonNull AppCompatTextView tvBluetoothRestartInstruction,
      @NonNull AppCompatTextView tvBluetoothStackErrorTitle,
      @NonNull AppCompatTextView tvInstructionTitle, @NonNull AppCompatTextView tvSupport) {
    this.rootView = rootView;
    this.ivBluetoothStackError = ivBluetoothStackError;
    this.tvBluetoothRestartInstruction = tvBluetoothRestartInstruction;
    this.tvBluetoothStackErrorTitle = tvBluetoothStackErrorTitle;
    this.tvInstructionTitle = tvInstructionTitle;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothStackErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothStackErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False even when attaching, because true would return parent instead of the layout root
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_bluetooth_stack_error, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, from ivBluetoothStackError to tvSupport. For example, a layout
   * missing only tvInstructionTitle passes three checks and fails on the fourth.
   */
  @NonNull
  public static FragmentBluetoothStackErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      id = R.id.ivBluetoothStackError;
      AppCompatImageView ivBluetoothStackError = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothStackError == null) {
        break missingId;
      }

      id = R.id.tvBluetoothRestartInstruction;
      AppCompatTextView tvBluetoothRestartInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothRestartInstruction == null) {
        break missingId;
      }

      id = R.id.tvBluetoothStackErrorTitle;
      AppCompatTextView tvBluetoothStackErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStackErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvInstructionTitle;
      AppCompatTextView tvInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionTitle == null) {
        break missingId;
      }

      // R.id.tvSupport is one app-wide ID that other layouts may also use, but the lookup searches
      // only under this root, so a view with the same ID in another layout does not count.
      id = R.id.tvSupport;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBluetoothStackErrorBinding((ConstraintLayout) rootView,
          ivBluetoothStackError, tvBluetoothRestartInstruction, tvBluetoothStackErrorTitle,
          tvInstructionTitle, tvSupport);
    }
    // Converts the failing ID to its package:id/name form; an ID these resources don't know throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
