/*
 * Binds the fragment_alarm_permission_dialog layout to typed fields for its two buttons, a header
 * container, a close icon and two text views. Both inflate overloads inflate the layout and then
 * delegate to bind, which can also be called on a view inflated elsewhere. bind resolves each
 * child by id in a fixed order and either returns a fully populated instance or throws for the
 * first id it cannot find. The fields are assigned once in the private constructor, so a binding
 * never holds a partial set of views.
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

public final class FragmentAlarmPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnableLater;

  @NonNull
  public final AppCompatButton btnGoToAlarmSettings;

  @NonNull
  public final ConstraintLayout dialogHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAlarmPermissionDialogTitle;

  @NonNull
  public final AppCompatTextView tvUserMessage;

  private FragmentAlarmPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnableLater, @NonNull AppCompatButton btnGoToAlarmSettings,
      @NonNull ConstraintLayout dialogHeader, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvAlarmPermissionDialogTitle,
      @NonNull AppCompatTextView tvUserMessage) {
    this.rootView = rootView;
    this.btnEnableLater = btnEnableLater;
    this.btnGoToAlarmSettings = btnGoToAlarmSettings;
    this.dialogHeader = dialogHeader;
    this.ivClose = ivClose;
    this.tvAlarmPermissionDialogTitle = tvAlarmPermissionDialogTitle;
    this.tvUserMessage = tvUserMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated view has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root, not the parent;
    // the optional attach is done manually afterwards.
    View root = inflater.inflate(R.layout.fragment_alarm_permission_dialog, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, so callers that
    // attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is how a missing view reaches the exception below; the last value
    // written to id identifies the view that failed.
    missingId: {
      id = R.id.btnEnableLater;
      AppCompatButton btnEnableLater = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLater == null) {
        break missingId;
      }

      id = R.id.btnGoToAlarmSettings;
      AppCompatButton btnGoToAlarmSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAlarmSettings == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      // Found by id with the same lookup as the other children, so bind fails if the layout does
      // not give this container the dialogHeader id.
      ConstraintLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlarmPermissionDialogTitle;
      AppCompatTextView tvAlarmPermissionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPermissionDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvUserMessage;
      AppCompatTextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new FragmentAlarmPermissionDialogBinding((ConstraintLayout) rootView, btnEnableLater,
          btnGoToAlarmSettings, dialogHeader, ivClose, tvAlarmPermissionDialogTitle,
          tvUserMessage);
    }
    // Example: with btnEnableLater present and btnGoToAlarmSettings absent, id equals
    // R.id.btnGoToAlarmSettings and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
