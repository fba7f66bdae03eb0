/*
 * Binds the fragment_dialog_bio layout to eleven typed views: three buttons, a nested
 * ConstraintLayout header, two image views, a LinearLayout and four text views, all under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind resolves each
 * id in turn, and the first one that cannot be found ends binding with a NullPointerException
 * naming it. Otherwise the private constructor stores every view in a public final field. Callers
 * read the views from those fields and reach the root through getRoot.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentDialogBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final Button btnServerErrorOk;

  /**
   * A ConstraintLayout of its own, separate from rootView, though both share the type.
   */
  @NonNull
  public final ConstraintLayout dialogHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMessageIcon;

  /**
   * Bound as a LinearLayout; if the layout declares another type under this id, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final AppCompatTextView tvBottomText;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvPrimaryMessage;

  @NonNull
  public final AppCompatTextView tvSecondaryMessage;

  /**
   * Its parameter order matches the assignments below and the call in bind; three parameters share
   * the Button type and four share the text view type, so a swap among them would compile
   * silently.
   */
  private FragmentDialogBioBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPrimary,
      @NonNull Button btnSecondary, @NonNull Button btnServerErrorOk,
      @NonNull ConstraintLayout dialogHeader, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMessageIcon, @NonNull LinearLayout llActions,
      @NonNull AppCompatTextView tvBottomText, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvPrimaryMessage, @NonNull AppCompatTextView tvSecondaryMessage) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnServerErrorOk = btnServerErrorOk;
    this.dialogHeader = dialogHeader;
    this.ivClose = ivClose;
    this.ivMessageIcon = ivMessageIcon;
    this.llActions = llActions;
    this.tvBottomText = tvBottomText;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPrimaryMessage = tvPrimaryMessage;
    this.tvSecondaryMessage = tvSecondaryMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, not dialogHeader, even though both are ConstraintLayout
    // instances.
    return rootView;
  }

  @NonNull
  public static FragmentDialogBioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, then attaches explicitly;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBioBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the first missing one.
    int id;
    // Every lookup below can leave this block early; only a full pass reaches the constructor call
    // at its end.
    missingId: {
      // Checking starts with btnPrimary, so a layout missing both btnPrimary and btnSecondary
      // reports only btnPrimary.
      id = R.id.btnPrimary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.btnServerErrorOk;
      Button btnServerErrorOk = ViewBindings.findChildViewById(rootView, id);
      if (btnServerErrorOk == null) {
        break missingId;
      }

      // The header is looked up like any other child by its own id, not treated as the root.
      id = R.id.dialogHeader;
      ConstraintLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      AppCompatImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      AppCompatTextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvPrimaryMessage;
      AppCompatTextView tvPrimaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMessage == null) {
        break missingId;
      }

      id = R.id.tvSecondaryMessage;
      AppCompatTextView tvSecondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryMessage == null) {
        break missingId;
      }

      // Reached after all eleven views are found; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentDialogBioBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary,
          btnServerErrorOk, dialogHeader, ivClose, ivMessageIcon, llActions, tvBottomText,
          tvDialogTitle, tvPrimaryMessage, tvSecondaryMessage);
    }
    // id still holds the last id tried; e.g. if only tvSecondaryMessage is missing, all ten
    // earlier lookups pass and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
