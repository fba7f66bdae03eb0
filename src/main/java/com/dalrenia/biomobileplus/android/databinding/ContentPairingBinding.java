/*
 * Holds typed references to the views of the content_pairing layout so callers reach them without
 * their own id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up eight child ids in a fixed order and creates the instance only
 * through the private constructor, so an instance exists only when every public field was found.
 * getRoot hands back the same root view that bind received.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.dalrenia.biomobileplus.android.utils.PairingHeader;

public final class ContentPairingBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout contentPairingFooter;

  /**
   * The generic lookup casts to the declared type, so a view of another class under this id fails
   * with ClassCastException in bind rather than with the missing-view message.
   */
  @NonNull
  public final PairingHeader header;

  @NonNull
  public final AppCompatImageView ivExclamation;

  /**
   * Bound from the id nav_host_fragment; the underscores of the id become camel case in the field
   * name.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ProgressBar pairingProgressBar;

  @NonNull
  public final AppCompatTextView progressBarMessage;

  @NonNull
  public final AppCompatTextView tvFooterMessage;

  /**
   * Private, so bind is the only caller, and it has already checked each argument for null.
   */
  private ContentPairingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressBar, @NonNull ConstraintLayout contentPairingFooter,
      @NonNull PairingHeader header, @NonNull AppCompatImageView ivExclamation,
      @NonNull FragmentContainerView navHostFragment, @NonNull ProgressBar pairingProgressBar,
      @NonNull AppCompatTextView progressBarMessage, @NonNull AppCompatTextView tvFooterMessage) {
    this.rootView = rootView;
    this.clProgressBar = clProgressBar;
    this.contentPairingFooter = contentPairingFooter;
    this.header = header;
    this.ivExclamation = ivExclamation;
    this.navHostFragment = navHostFragment;
    this.pairingProgressBar = pairingProgressBar;
    this.progressBarMessage = progressBarMessage;
    this.tvFooterMessage = tvFooterMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag but still passes parent, so the inflater can use the parent
    // to build the root's layout params; attaching is done separately below. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPairingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both clProgressBar and header are
      // absent, the break happens while id still holds R.id.clProgressBar, so that one is named.
      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.contentPairingFooter;
      ConstraintLayout contentPairingFooter = ViewBindings.findChildViewById(rootView, id);
      if (contentPairingFooter == null) {
        break missingId;
      }

      id = R.id.header;
      PairingHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      AppCompatImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.pairingProgressBar;
      ProgressBar pairingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pairingProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBarMessage;
      AppCompatTextView progressBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMessage == null) {
        break missingId;
      }

      id = R.id.tvFooterMessage;
      AppCompatTextView tvFooterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMessage == null) {
        break missingId;
      }

      // The root is never looked up, only cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all children were found.
      return new ContentPairingBinding((ConstraintLayout) rootView, clProgressBar,
          contentPairingFooter, header, ivExclamation, navHostFragment, pairingProgressBar,
          progressBarMessage, tvFooterMessage);
    }
    // getResourceName turns the int id into its full name, of the form package:type/entry, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
