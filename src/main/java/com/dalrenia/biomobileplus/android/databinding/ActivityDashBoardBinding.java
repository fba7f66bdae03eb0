/*
 * Binds activity_dash_board's root LinearLayout and its two included layouts, each wrapped in a
 * binding of its own. inflate creates the root without attaching it, adds it to the parent if
 * asked, and then calls bind. bind looks the two ids up in order and throws, naming the first one
 * it cannot find.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds the views of activity_dash_board: the included content_dashboard and the included toolbar.
 */
public final class ActivityDashBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentDashboardBinding layoutContent;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  private ActivityDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ContentDashboardBinding layoutContent, @NonNull LayoutToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so bind always gets the layout's own root; when
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // Both lookups sit in a labelled block: a missing view breaks out to the throw below, and only
    // a full match reaches the return inside it.
    missingId: {
      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      ContentDashboardBinding binding_layoutContent = ContentDashboardBinding.bind(layoutContent);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDashBoardBinding((LinearLayout) rootView, binding_layoutContent,
          binding_layoutToolbar);
    }
    // A missing toolbar gives a message with the full resource name of layout_toolbar rather than
    // its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
