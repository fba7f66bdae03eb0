/*
 * Binds the reg_code_deactivated_dialog layout to typed references for its ConstraintLayout root,
 * two buttons, a nested header layout and a message text. inflate creates the views and forwards
 * the root to bind. bind resolves the four IDs in order and builds the instance only when all are
 * present; otherwise it throws with the first missing ID's name. Callers get the dialog content
 * through getRoot and reach its parts through the public fields.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds references to the views of the reg_code_deactivated_dialog layout
 * and provides type-safe access to all views that have IDs.
 */
@SuppressWarnings("unchecked")
public final class RegCodeDeactivatedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons share the type AppCompatButton, so only the argument order in bind keeps each one
   * in its own field.
   */
  @NonNull
  public final AppCompatButton btnIDoNotHaveAnAccount;

  @NonNull
  public final AppCompatButton btnIHaveAnAccount;

  /**
   * A ConstraintLayout found by ID under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout dialogHeader;

  @NonNull
  public final AppCompatTextView tvUserMessage;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private RegCodeDeactivatedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnIDoNotHaveAnAccount, @NonNull AppCompatButton btnIHaveAnAccount,
      @NonNull ConstraintLayout dialogHeader, @NonNull AppCompatTextView tvUserMessage) {
    this.rootView = rootView;
    this.btnIDoNotHaveAnAccount = btnIDoNotHaveAnAccount;
    this.btnIHaveAnAccount = btnIHaveAnAccount;
    this.dialogHeader = dialogHeader;
    this.tvUserMessage = tvUserMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegCodeDeactivatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegCodeDeactivatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params; addView attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.reg_code_deactivated_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegCodeDeactivatedDialogBinding bind(@NonNull View rootView) {
    // id keeps the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // Checked first, so a root with none of these IDs reports btnIDoNotHaveAnAccount.
      id = R.id.btnIDoNotHaveAnAccount;
      AppCompatButton btnIDoNotHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnIDoNotHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.btnIHaveAnAccount;
      AppCompatButton btnIHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnIHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      ConstraintLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.tvUserMessage;
      AppCompatTextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four children were found.
      return new RegCodeDeactivatedDialogBinding((ConstraintLayout) rootView,
          btnIDoNotHaveAnAccount, btnIHaveAnAccount, dialogHeader, tvUserMessage);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
