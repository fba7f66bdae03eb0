/*
 * Binds the fragment_account_deletion_requested layout, which has two container layouts, a
 * divider, an image and five text views. The inflate overloads create the tree from that layout
 * and pass its root to bind. bind looks up nine ids in order and fails on the first absent one. It
 * builds the instance only through the private constructor, so each public field is non-null
 * afterwards. getRoot returns that same root, cast to ConstraintLayout.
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

public final class FragmentAccountDeletionRequestedBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAccountDeletionRequested;

  @NonNull
  public final ConstraintLayout containerLogout;

  /**
   * Declared as plain View, so any view class under this id is accepted and no ClassCastException
   * can come from it.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView ivAccountDeletionRequested;

  @NonNull
  public final AppCompatTextView tvAccountDeletionRequestedHelp;

  @NonNull
  public final AppCompatTextView tvLogOutNote;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvWhatHappensNextNote;

  @NonNull
  public final AppCompatTextView tvWhatHappensNextSteps;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentAccountDeletionRequestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAccountDeletionRequested,
      @NonNull ConstraintLayout containerLogout, @NonNull View dividerTop,
      @NonNull AppCompatImageView ivAccountDeletionRequested,
      @NonNull AppCompatTextView tvAccountDeletionRequestedHelp,
      @NonNull AppCompatTextView tvLogOutNote, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvWhatHappensNextNote,
      @NonNull AppCompatTextView tvWhatHappensNextSteps) {
    this.rootView = rootView;
    this.containerAccountDeletionRequested = containerAccountDeletionRequested;
    this.containerLogout = containerLogout;
    this.dividerTop = dividerTop;
    this.ivAccountDeletionRequested = ivAccountDeletionRequested;
    this.tvAccountDeletionRequestedHelp = tvAccountDeletionRequestedHelp;
    this.tvLogOutNote = tvLogOutNote;
    this.tvLogout = tvLogout;
    this.tvWhatHappensNextNote = tvWhatHappensNextNote;
    this.tvWhatHappensNextSteps = tvWhatHappensNextSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeletionRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent: the root is not attached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeletionRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can supply layout
    // params. The addView call below does the attaching, and it throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_account_deletion_requested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeletionRequestedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id at the first absent view in this order. If
      // containerLogout and tvLogout are both absent, containerLogout is reported.
      id = R.id.containerAccountDeletionRequested;
      ConstraintLayout containerAccountDeletionRequested = ViewBindings.findChildViewById(rootView, id);
      if (containerAccountDeletionRequested == null) {
        break missingId;
      }

      id = R.id.containerLogout;
      ConstraintLayout containerLogout = ViewBindings.findChildViewById(rootView, id);
      if (containerLogout == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      // The lookup result is returned as View, so this check fails only when no view has this id.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivAccountDeletionRequested;
      AppCompatImageView ivAccountDeletionRequested = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDeletionRequested == null) {
        break missingId;
      }

      id = R.id.tvAccountDeletionRequestedHelp;
      AppCompatTextView tvAccountDeletionRequestedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDeletionRequestedHelp == null) {
        break missingId;
      }

      id = R.id.tvLogOutNote;
      AppCompatTextView tvLogOutNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOutNote == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvWhatHappensNextNote;
      AppCompatTextView tvWhatHappensNextNote = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatHappensNextNote == null) {
        break missingId;
      }

      id = R.id.tvWhatHappensNextSteps;
      AppCompatTextView tvWhatHappensNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatHappensNextSteps == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up. A root of another class throws ClassCastException
      // here, after all nine lookups passed.
      return new FragmentAccountDeletionRequestedBinding((ConstraintLayout) rootView,
          containerAccountDeletionRequested, containerLogout, dividerTop, ivAccountDeletionRequested,
          tvAccountDeletionRequestedHelp, tvLogOutNote, tvLogout, tvWhatHappensNextNote,
          tvWhatHappensNextSteps);
    }
    // getResourceName converts the int id to its full name, of the form package:type/entry, so the
    // message can be read without the R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
