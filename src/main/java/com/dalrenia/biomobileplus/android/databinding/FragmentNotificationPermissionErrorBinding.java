/*
 * Binds the views of the fragment_notification_permission_error layout to typed final fields, so
 * callers can reach them without looking them up. The static inflate overloads build the layout
 * and pass its root to bind. bind finds five required child views in a fixed order. It either
 * builds the object through the private constructor or throws, naming the first view it could not
 * find. getRoot returns the ScrollView that was passed to bind.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentNotificationPermissionErrorBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding contract requires. bind
   * casts the root to ScrollView, so the layout's top element must be one, or ClassCastException
   * follows.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnNotificationPermissionsPopUp;

  @NonNull
  public final AppCompatImageView ivCancelIcon;

  @NonNull
  public final AppCompatImageView ivPermissionIcon;

  @NonNull
  public final AppCompatTextView tvAllowNotificationPermission;

  @NonNull
  public final AppCompatTextView tvGrantNotificationPermission;

  private FragmentNotificationPermissionErrorBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnNotificationPermissionsPopUp,
      @NonNull AppCompatImageView ivCancelIcon, @NonNull AppCompatImageView ivPermissionIcon,
      @NonNull AppCompatTextView tvAllowNotificationPermission,
      @NonNull AppCompatTextView tvGrantNotificationPermission) {
    this.rootView = rootView;
    this.btnNotificationPermissionsPopUp = btnNotificationPermissionsPopUp;
    this.ivCancelIcon = ivCancelIcon;
    this.ivPermissionIcon = ivPermissionIcon;
    this.tvAllowNotificationPermission = tvAllowNotificationPermission;
    this.tvGrantNotificationPermission = tvGrantNotificationPermission;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentNotificationPermissionErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // attaching is done by hand below, so bind still receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_notification_permission_error, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any break leaves this block, skipping the return and falling through to the throw with id
    // still set to the failed lookup. Example: if the button is found but ivCancelIcon is not, id
    // is R.id.ivCancelIcon and the three later views are never searched.
    missingId: {
      id = R.id.btnNotificationPermissionsPopUp;
      // findChildViewById searches the root's children and returns null when no match exists; that
      // null is what triggers the break.
      AppCompatButton btnNotificationPermissionsPopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationPermissionsPopUp == null) {
        break missingId;
      }

      id = R.id.ivCancelIcon;
      AppCompatImageView ivCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelIcon == null) {
        break missingId;
      }

      id = R.id.ivPermissionIcon;
      AppCompatImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      // The layout id is tv_allow_notification_permission, so an error message shows that name,
      // not the field name.
      id = R.id.tv_allow_notification_permission;
      AppCompatTextView tvAllowNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNotificationPermission == null) {
        break missingId;
      }

      id = R.id.tv_grant_notification_permission;
      AppCompatTextView tvGrantNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantNotificationPermission == null) {
        break missingId;
      }

      return new FragmentNotificationPermissionErrorBinding((ScrollView) rootView,
          btnNotificationPermissionsPopUp, ivCancelIcon, ivPermissionIcon,
          tvAllowNotificationPermission, tvGrantNotificationPermission);
    }
    // getResourceName gives the full package:type/entry form, e.g. ending in
    // id/tv_grant_notification_permission. Whichever view is missing, the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
