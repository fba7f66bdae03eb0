/*
 * Binds the fragment_activation_finish_setup layout: one button and four text views under a
 * ConstraintLayout root. The inflate overloads build the tree from that layout and pass the root
 * to bind. bind looks up the five ids in order and builds the instance through the private
 * constructor only when all of them are present. getRoot returns the root that was bound.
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

public final class FragmentActivationFinishSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvErrorOccurredTitle;

  @NonNull
  public final AppCompatTextView tvHelp;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentActivationFinishSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvErrorOccurredTitle,
      @NonNull AppCompatTextView tvHelp) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvErrorOccurredTitle = tvErrorOccurredTitle;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationFinishSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationFinishSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and parent is given only for layout params. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activation_finish_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationFinishSetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      // The lookups run in a fixed order and the first absent one ends the block. For example, if
      // tvError and tvHelp are both absent, tvError is named in the exception.
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorOccurredTitle;
      AppCompatTextView tvErrorOccurredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOccurredTitle == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a ConstraintLayout throws ClassCastException
      // after every lookup succeeded.
      return new FragmentActivationFinishSetupBinding((ConstraintLayout) rootView, btnRetry,
          tvCancel, tvError, tvErrorOccurredTitle, tvHelp);
    }
    // Reached only after a break, with id holding the absent view's id, which getResourceName
    // turns into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
