/*
 * Holds typed references to the views of the fragment_login layout: a login button, a nested
 * message container, a ConstraintLayout Group, two images and five text views, alongside the root.
 * Every instance comes from bind, reached directly or through inflate, which searches for the ten
 * children in turn and either returns a complete binding or throws naming the first absent ID. The
 * object does nothing with the views itself; it only collects them so callers can reach each by
 * field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLaunchLogin;

  @NonNull
  public final ConstraintLayout clUserMessage;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references, so it controls several widgets at once.
   */
  @NonNull
  public final Group gpLoginWidgets;

  @NonNull
  public final AppCompatImageView ivContactSupport;

  @NonNull
  public final AppCompatImageView ivWelcome;

  @NonNull
  public final AppCompatTextView tvAuthNote;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvLoginHelp;

  @NonNull
  public final AppCompatTextView tvLoginInfo;

  @NonNull
  public final AppCompatTextView tvRegCode;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLaunchLogin, @NonNull ConstraintLayout clUserMessage,
      @NonNull Group gpLoginWidgets, @NonNull AppCompatImageView ivContactSupport,
      @NonNull AppCompatImageView ivWelcome, @NonNull AppCompatTextView tvAuthNote,
      @NonNull AppCompatTextView tvErrorMsg, @NonNull AppCompatTextView tvLoginHelp,
      @NonNull AppCompatTextView tvLoginInfo, @NonNull AppCompatTextView tvRegCode) {
    this.rootView = rootView;
    this.btnLaunchLogin = btnLaunchLogin;
    this.clUserMessage = clUserMessage;
    this.gpLoginWidgets = gpLoginWidgets;
    this.ivContactSupport = ivContactSupport;
    this.ivWelcome = ivWelcome;
    this.tvAuthNote = tvAuthNote;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoginHelp = tvLoginHelp;
    this.tvLoginInfo = tvLoginInfo;
    this.tvRegCode = tvRegCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and no
    // parent-dependent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflating so the returned view is always the layout's own root,
    // which bind needs in order to search its children and cast it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; after a break it still holds the one that failed,
    // which is all the error path needs.
    int id;
    missingId: {
      id = R.id.btnLaunchLogin;
      AppCompatButton btnLaunchLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchLogin == null) {
        break missingId;
      }

      id = R.id.clUserMessage;
      ConstraintLayout clUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (clUserMessage == null) {
        break missingId;
      }

      id = R.id.gpLoginWidgets;
      // A view with this ID that is declared as another class in the layout fails here with
      // ClassCastException, not with the missing-view error.
      Group gpLoginWidgets = ViewBindings.findChildViewById(rootView, id);
      if (gpLoginWidgets == null) {
        break missingId;
      }

      id = R.id.ivContactSupport;
      AppCompatImageView ivContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivContactSupport == null) {
        break missingId;
      }

      id = R.id.ivWelcome;
      AppCompatImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.tvAuthNote;
      AppCompatTextView tvAuthNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNote == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvLoginHelp;
      AppCompatTextView tvLoginHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHelp == null) {
        break missingId;
      }

      id = R.id.tvLoginInfo;
      AppCompatTextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tvRegCode;
      AppCompatTextView tvRegCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegCode == null) {
        break missingId;
      }

      // All ten lookups succeeded to reach this point; the root cast still fails if the layout's
      // top view is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLaunchLogin, clUserMessage,
          gpLoginWidgets, ivContactSupport, ivWelcome, tvAuthNote, tvErrorMsg, tvLoginHelp,
          tvLoginInfo, tvRegCode);
    }
    // For example, if tvLoginHelp is absent the message reads "Missing required view with ID: "
    // followed by package:id/tvLoginHelp, and tvLoginInfo and tvRegCode are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
