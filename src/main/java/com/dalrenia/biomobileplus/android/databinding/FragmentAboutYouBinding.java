/*
 * Binds the fragment_about_you layout: buttons, containers, a scroll view, text views and three
 * Group helpers. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up fifteen ids one after another and stops at the first that is absent. The private constructor
 * then stores all of them, so every public field is set once an instance exists. getRoot returns
 * the root given to bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentAboutYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id btn_continue; the id's underscore becomes camel case in the field name.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnReload;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clTopContainer;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this one
   * shows or hides several views at once. The same holds for groupForm and nextFieldsGroup.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupForm;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llDisplayView;

  @NonNull
  public final Group nextFieldsGroup;

  /**
   * Typed as NestedScrollView; a layout that uses another scroll class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvPersonalInfoTitle;

  @NonNull
  public final AppCompatTextView tvSecureInfoTitle;

  /**
   * Private: only bind builds an instance, and it passes only arguments it has checked for null.
   */
  private FragmentAboutYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnReload, @NonNull ConstraintLayout clBottomContainer,
      @NonNull ConstraintLayout clTopContainer, @NonNull Group groupError, @NonNull Group groupForm,
      @NonNull AppCompatImageView ivPerson, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayoutCompat llDisplayView, @NonNull Group nextFieldsGroup,
      @NonNull NestedScrollView scrollContainer, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvPersonalInfoTitle,
      @NonNull AppCompatTextView tvSecureInfoTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNext = btnNext;
    this.btnReload = btnReload;
    this.clBottomContainer = clBottomContainer;
    this.clTopContainer = clTopContainer;
    this.groupError = groupError;
    this.groupForm = groupForm;
    this.ivPerson = ivPerson;
    this.llContainer = llContainer;
    this.llDisplayView = llDisplayView;
    this.nextFieldsGroup = nextFieldsGroup;
    this.scrollContainer = scrollContainer;
    this.tvError = tvError;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvSecureInfoTitle = tvSecureInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false and attaching is done by hand below.
    // parent is still passed so the root's layout params can be built from it. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutYouBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the first absent id in this
      // order. For example, if btnReload and tvError are both absent, btnReload is reported.
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnReload;
      AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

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

      id = R.id.groupError;
      // The generic lookup casts to Group at this assignment, so a view of another class under
      // groupError throws ClassCastException instead of the missing-view error.
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.groupForm;
      Group groupForm = ViewBindings.findChildViewById(rootView, id);
      if (groupForm == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDisplayView;
      LinearLayoutCompat llDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayView == null) {
        break missingId;
      }

      id = R.id.nextFieldsGroup;
      Group nextFieldsGroup = ViewBindings.findChildViewById(rootView, id);
      if (nextFieldsGroup == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfoTitle;
      AppCompatTextView tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvSecureInfoTitle;
      AppCompatTextView tvSecureInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecureInfoTitle == null) {
        break missingId;
      }

      // Only the root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException after all fifteen lookups succeeded.
      return new FragmentAboutYouBinding((ConstraintLayout) rootView, btnContinue, btnNext,
          btnReload, clBottomContainer, clTopContainer, groupError, groupForm, ivPerson,
          llContainer, llDisplayView, nextFieldsGroup, scrollContainer, tvError,
          tvPersonalInfoTitle, tvSecureInfoTitle);
    }
    // getResourceName gives the full name of the id, of the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
