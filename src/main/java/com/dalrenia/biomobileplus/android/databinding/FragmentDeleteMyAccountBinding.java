/*
 * Binds the fragment_delete_my_account layout. inflate creates the view tree and passes its root
 * to bind, which resolves ten child ids in order and only then calls the private constructor.
 * There are no included sub-layouts, so every field is a plain view. A missing id ends bind with a
 * NullPointerException naming it.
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

/**
 * Every field is final and non-null once construction succeeds; the object keeps its references
 * even if the view tree is later changed.
 */
public final class FragmentDeleteMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRequestAccountDeletionButton;

  @NonNull
  public final ConstraintLayout clRequestAccountDeletionLayout;

  @NonNull
  public final AppCompatImageView ivRequestAccountDeletion;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvAccountDeletionHelp;

  @NonNull
  public final AppCompatTextView tvInfo1;

  @NonNull
  public final AppCompatTextView tvInfo2;

  @NonNull
  public final AppCompatTextView tvRequestAccountDeletion;

  /**
   * A separate id from tvRequestAccountDeletion above; both must be present in the layout, and
   * each is looked up on its own.
   */
  @NonNull
  public final AppCompatTextView tvRequestAccoutDeletion;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this. The ten view arguments are positional and mostly share
   * AppCompatTextView, so their order must mirror the call in bind.
   */
  private FragmentDeleteMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRequestAccountDeletionButton,
      @NonNull ConstraintLayout clRequestAccountDeletionLayout,
      @NonNull AppCompatImageView ivRequestAccountDeletion, @NonNull View topDivider,
      @NonNull AppCompatTextView tvAccountDeletionHelp, @NonNull AppCompatTextView tvInfo1,
      @NonNull AppCompatTextView tvInfo2, @NonNull AppCompatTextView tvRequestAccountDeletion,
      @NonNull AppCompatTextView tvRequestAccoutDeletion, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRequestAccountDeletionButton = clRequestAccountDeletionButton;
    this.clRequestAccountDeletionLayout = clRequestAccountDeletionLayout;
    this.ivRequestAccountDeletion = ivRequestAccountDeletion;
    this.topDivider = topDivider;
    this.tvAccountDeletionHelp = tvAccountDeletionHelp;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvRequestAccountDeletion = tvRequestAccountDeletion;
    this.tvRequestAccoutDeletion = tvRequestAccoutDeletion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the caller gets a detached root and is responsible for adding
   * it to a container.
   */
  @NonNull
  public static FragmentDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; attaching, when requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with every listed id beneath it. Lookups run top to
   * bottom, so the error names the first absent id in this order.
   */
  @NonNull
  public static FragmentDeleteMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clRequestAccountDeletionButton;
      ConstraintLayout clRequestAccountDeletionButton = ViewBindings.findChildViewById(rootView, id);
      if (clRequestAccountDeletionButton == null) {
        break missingId;
      }

      id = R.id.clRequestAccountDeletionLayout;
      ConstraintLayout clRequestAccountDeletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRequestAccountDeletionLayout == null) {
        break missingId;
      }

      id = R.id.ivRequestAccountDeletion;
      AppCompatImageView ivRequestAccountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestAccountDeletion == null) {
        break missingId;
      }

      // The id looked up is top_divider, which differs from the field name topDivider, so
      // searching the layout for the field name will not find this view.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvAccountDeletionHelp;
      AppCompatTextView tvAccountDeletionHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDeletionHelp == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      AppCompatTextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      AppCompatTextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvRequestAccountDeletion;
      AppCompatTextView tvRequestAccountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAccountDeletion == null) {
        break missingId;
      }

      id = R.id.tvRequestAccoutDeletion;
      AppCompatTextView tvRequestAccoutDeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAccoutDeletion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the ConstraintLayout cast is the one type
      // check on the root.
      return new FragmentDeleteMyAccountBinding((ConstraintLayout) rootView,
          clRequestAccountDeletionButton, clRequestAccountDeletionLayout, ivRequestAccountDeletion,
          topDivider, tvAccountDeletionHelp, tvInfo1, tvInfo2, tvRequestAccountDeletion,
          tvRequestAccoutDeletion, tvTitle);
    }
    // Converts the failing numeric id back to its resource name, so the message ends in id/tvInfo2
    // when, for example, that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
