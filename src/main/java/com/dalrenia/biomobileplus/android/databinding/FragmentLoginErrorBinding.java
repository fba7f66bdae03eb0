/*
 * Exposes the views of the fragment_login_error layout (a button, two nested containers, an image,
 * a radio group with two radio buttons, a plain divider view and three text views) as non-null
 * fields next to the root. inflate produces the tree and hands it to bind, and bind may also be
 * given a tree built elsewhere. bind resolves all eleven children in a fixed order, building the
 * object only if each is found and otherwise throwing with the name of the first absent ID.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentLoginErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.btn_ok, so searching the layout for btnOk will not find its ID; the same
   * holds for toolbarDivider and toolbar_divider.
   */
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clLoginError;

  @NonNull
  public final AppCompatImageView ivLoginError;

  @NonNull
  public final RadioButton rbOptionOne;

  @NonNull
  public final RadioButton rbOptionTwo;

  @NonNull
  public final RadioGroup rgLoginErrorOption;

  /**
   * Typed as plain View, so any class of view with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final AppCompatTextView tvLoginErrorDescription;

  @NonNull
  public final AppCompatTextView tvLoginErrorOption;

  @NonNull
  public final AppCompatTextView tvLoginErrorTitle;

  /**
   * Takes the views in the order bind finds them; only bind calls it, after confirming each
   * argument is non-null.
   */
  private FragmentLoginErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ConstraintLayout clBottomContainer,
      @NonNull ConstraintLayout clLoginError, @NonNull AppCompatImageView ivLoginError,
      @NonNull RadioButton rbOptionOne, @NonNull RadioButton rbOptionTwo,
      @NonNull RadioGroup rgLoginErrorOption, @NonNull View toolbarDivider,
      @NonNull AppCompatTextView tvLoginErrorDescription,
      @NonNull AppCompatTextView tvLoginErrorOption,
      @NonNull AppCompatTextView tvLoginErrorTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clBottomContainer = clBottomContainer;
    this.clLoginError = clLoginError;
    this.ivLoginError = ivLoginError;
    this.rbOptionOne = rbOptionOne;
    this.rbOptionTwo = rbOptionTwo;
    this.rgLoginErrorOption = rgLoginErrorOption;
    this.toolbarDivider = toolbarDivider;
    this.tvLoginErrorDescription = tvLoginErrorDescription;
    this.tvLoginErrorOption = tvLoginErrorOption;
    this.tvLoginErrorTitle = tvLoginErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the shared throw.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clBottomContainer;
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.clLoginError;
      ConstraintLayout clLoginError = ViewBindings.findChildViewById(rootView, id);
      if (clLoginError == null) {
        break missingId;
      }

      id = R.id.ivLoginError;
      AppCompatImageView ivLoginError = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginError == null) {
        break missingId;
      }

      id = R.id.rbOptionOne;
      // rbOptionOne and rbOptionTwo are each found by searching from the root, not from inside
      // rgLoginErrorOption, so the binding does not require them to be children of that group.
      RadioButton rbOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionOne == null) {
        break missingId;
      }

      id = R.id.rbOptionTwo;
      RadioButton rbOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionTwo == null) {
        break missingId;
      }

      id = R.id.rgLoginErrorOption;
      RadioGroup rgLoginErrorOption = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginErrorOption == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvLoginErrorDescription;
      AppCompatTextView tvLoginErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvLoginErrorOption;
      AppCompatTextView tvLoginErrorOption = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginErrorOption == null) {
        break missingId;
      }

      id = R.id.tvLoginErrorTitle;
      AppCompatTextView tvLoginErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginErrorTitle == null) {
        break missingId;
      }

      // Reached only once all eleven views exist; the root cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new FragmentLoginErrorBinding((ConstraintLayout) rootView, btnOk, clBottomContainer,
          clLoginError, ivLoginError, rbOptionOne, rbOptionTwo, rgLoginErrorOption, toolbarDivider,
          tvLoginErrorDescription, tvLoginErrorOption, tvLoginErrorTitle);
    }
    // If toolbar_divider is the first absent view, the name is package:id/toolbar_divider, the
    // resource name rather than the field name toolbarDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
