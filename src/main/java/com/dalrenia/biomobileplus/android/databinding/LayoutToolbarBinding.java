/*
 * Binds the layout_toolbar layout, whose root is a Material AppBarLayout, to its Toolbar and logo
 * image. inflate builds the views and hands the root to bind. bind checks the two IDs in order,
 * then casts the root and constructs the binding, or throws naming the first ID it could not find.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds references to the views of the layout_toolbar layout
 * and provides type-safe access to all views that have IDs.
 */
@SuppressWarnings("unchecked")
public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, the root here is an AppBarLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field name is the camel-case form of the resource ID toolbar_logo that bind looks up.
   */
  @NonNull
  public final AppCompatImageView toolbarLogo;

  private LayoutToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarLogo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // id keeps the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Checked before toolbar_logo, so if both are missing the message names toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      AppCompatImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an AppBarLayout, even though both children
      // were found.
      return new LayoutToolbarBinding((AppBarLayout) rootView, toolbar, toolbarLogo);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
