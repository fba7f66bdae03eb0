/*
 * Binds the row_phone_number_layout views: a ConstraintLayout root with an edit text, a constraint
 * Group, an image view, a CountryCodeSpinner, a TextInputLayout, a title text view and a
 * sub-layout that has its own binding class. bind looks the children up by ID in order. For the
 * last one it hands the found view to CountryCodeItemLayoutBinding.bind, so that child is exposed
 * as a nested binding rather than a plain view. inflate always ends in bind, so both entry points
 * apply the same checks.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.dalrenia.biomobileplus.android.utils.CountryCodeSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class RowPhoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * A Group is itself a View in the hierarchy, so it is found and checked like any other child.
   */
  @NonNull
  public final Group groupCountryInfo;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final CountryCodeSpinner spinnerCountryList;

  @NonNull
  public final TextInputLayout tiPhone;

  @NonNull
  public final AppCompatTextView tvTitlePhone;

  /**
   * Holds the nested binding object built from the viewCountryCode child, not the View found under
   * that ID.
   */
  @NonNull
  public final CountryCodeItemLayoutBinding viewCountryCode;

  private RowPhoneNumberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoneNumber, @NonNull AppCompatEditText etPhone,
      @NonNull Group groupCountryInfo, @NonNull AppCompatImageView ivInfoIcon,
      @NonNull CountryCodeSpinner spinnerCountryList, @NonNull TextInputLayout tiPhone,
      @NonNull AppCompatTextView tvTitlePhone,
      @NonNull CountryCodeItemLayoutBinding viewCountryCode) {
    this.rootView = rootView;
    this.clPhoneNumber = clPhoneNumber;
    this.etPhone = etPhone;
    this.groupCountryInfo = groupCountryInfo;
    this.ivInfoIcon = ivInfoIcon;
    this.spinnerCountryList = spinnerCountryList;
    this.tiPhone = tiPhone;
    this.tvTitlePhone = tvTitlePhone;
    this.viewCountryCode = viewCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so a true attachToParent needs a non-null parent;
    // the inflater gets the parent only to build layout params.
    View root = inflater.inflate(R.layout.row_phone_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhoneNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, obtained by cast because child lookups never match the root; a root of
      // another type fails here with ClassCastException.
      ConstraintLayout clPhoneNumber = (ConstraintLayout) rootView;

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.groupCountryInfo;
      Group groupCountryInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupCountryInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.spinnerCountryList;
      // CountryCodeSpinner is an app class; a view with this ID but of another type raises
      // ClassCastException at this assignment instead of the missing-ID error.
      CountryCodeSpinner spinnerCountryList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryList == null) {
        break missingId;
      }

      id = R.id.tiPhone;
      TextInputLayout tiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tiPhone == null) {
        break missingId;
      }

      id = R.id.tvTitlePhone;
      AppCompatTextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.viewCountryCode;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // left to CountryCodeItemLayoutBinding.bind.
      View viewCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryCode == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Anything
      // it throws is not caught here and reaches the caller directly, without going through the
      // missing-ID message below.
      CountryCodeItemLayoutBinding binding_viewCountryCode = CountryCodeItemLayoutBinding.bind(viewCountryCode);

      return new RowPhoneNumberLayoutBinding((ConstraintLayout) rootView, clPhoneNumber, etPhone,
          groupCountryInfo, ivInfoIcon, spinnerCountryList, tiPhone, tvTitlePhone,
          binding_viewCountryCode);
    }
    // id holds the last ID tried. For example, if the spinner is absent it is
    // R.id.spinnerCountryList, and neither tiPhone nor the nested bind is ever reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
