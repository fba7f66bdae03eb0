/*
 * Holds typed references to the six required views of the fragment_inactive_reg_code layout, which
 * include top and bottom ConstraintLayout containers under a ConstraintLayout root. The inflate
 * overloads create the view tree and pass it to bind, and bind can also be called on a tree built
 * elsewhere. bind checks each id in turn. It either returns a fully populated instance or throws
 * an exception naming the first absent id.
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

public final class FragmentInactiveRegCodeBinding implements ViewBinding {
  /**
   * A root of any other class makes bind fail with a ClassCastException, and only after all six
   * lookups have succeeded, since the cast happens at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final AppCompatImageView ivInactiveCode;

  @NonNull
  public final AppCompatTextView tvInactiveCode;

  @NonNull
  public final AppCompatTextView tvInactiveCodeMessage;

  private FragmentInactiveRegCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull ConstraintLayout clBottomContainer,
      @NonNull ConstraintLayout clTopContainer, @NonNull AppCompatImageView ivInactiveCode,
      @NonNull AppCompatTextView tvInactiveCode,
      @NonNull AppCompatTextView tvInactiveCodeMessage) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.clBottomContainer = clBottomContainer;
    this.clTopContainer = clTopContainer;
    this.ivInactiveCode = ivInactiveCode;
    this.tvInactiveCode = tvInactiveCode;
    this.tvInactiveCodeMessage = tvInactiveCodeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInactiveRegCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInactiveRegCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, only if asked, added to parent afterwards. parent must
    // then be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_inactive_reg_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInactiveRegCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btnLogout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // Two containers share the ConstraintLayout type and each is found by its own id, so
      // swapping the ids in the layout would swap the fields without any error.
      id = R.id.clBottomContainer;
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.clTopContainer;
      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.ivInactiveCode;
      AppCompatImageView ivInactiveCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInactiveCode == null) {
        break missingId;
      }

      id = R.id.tvInactiveCode;
      AppCompatTextView tvInactiveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveCode == null) {
        break missingId;
      }

      id = R.id.tvInactiveCodeMessage;
      AppCompatTextView tvInactiveCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveCodeMessage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      // Adding a view therefore means extending the lookups, the constructor and this call
      // together.
      return new FragmentInactiveRegCodeBinding((ConstraintLayout) rootView, btnLogout,
          clBottomContainer, clTopContainer, ivInactiveCode, tvInactiveCode, tvInactiveCodeMessage);
    }
    // For example, if ivInactiveCode is absent, id is R.id.ivInactiveCode here and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
