/*
 * Gives typed, non-null handles to the views of the fragment_edit_your_information layout, so
 * callers need no repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves each required descendant by id and, only when all are found, hands
 * them to the private constructor. An absent view aborts with a NullPointerException that names
 * its resource. The two included country-code rows are wrapped in their own
 * CountryCodeItemLayoutBinding, and the root must be a ConstraintLayout.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.dalrenia.biomobileplus.android.utils.CountryCodeSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditYourInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, which is how the
   * ViewBinding interface exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clDob;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ConstraintLayout clUserDataContainer;

  @NonNull
  public final ConstraintLayout clZipCode;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etZipCode;

  @NonNull
  public final Group groupPhoneCountryInfo;

  @NonNull
  public final Group groupZipCodeCountryInfo;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final CountryCodeSpinner spinnerPhoneCountryList;

  @NonNull
  public final CountryCodeSpinner spinnerZipCodeCountryList;

  @NonNull
  public final TextInputLayout tiDob;

  @NonNull
  public final TextInputLayout tiFirstName;

  @NonNull
  public final TextInputLayout tiLastName;

  @NonNull
  public final TextInputLayout tiPhone;

  @NonNull
  public final TextInputLayout tiZipCode;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvZipCode;

  @NonNull
  public final AppCompatTextView tvdDob;

  /**
   * Holds a binding for an included row rather than a raw view; the row's own children are
   * resolved when bind wraps the included view, so they are ready once this object exists.
   */
  @NonNull
  public final CountryCodeItemLayoutBinding viewPhoneCountryCode;

  @NonNull
  public final CountryCodeItemLayoutBinding viewZipCodeCountryCode;

  /**
   * Private so that bind is the only caller; because bind checks every lookup for null first,
   * every public field of a constructed instance refers to a real view.
   */
  private FragmentEditYourInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout clDob,
      @NonNull ConstraintLayout clFirstName, @NonNull ConstraintLayout clLastName,
      @NonNull ConstraintLayout clPersonalInfo, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clUpdate, @NonNull ConstraintLayout clUserDataContainer,
      @NonNull ConstraintLayout clZipCode, @NonNull AppCompatEditText etDob,
      @NonNull AppCompatEditText etFirstName, @NonNull AppCompatEditText etLastName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etZipCode,
      @NonNull Group groupPhoneCountryInfo, @NonNull Group groupZipCodeCountryInfo,
      @NonNull ScrollView scrollContainer, @NonNull CountryCodeSpinner spinnerPhoneCountryList,
      @NonNull CountryCodeSpinner spinnerZipCodeCountryList, @NonNull TextInputLayout tiDob,
      @NonNull TextInputLayout tiFirstName, @NonNull TextInputLayout tiLastName,
      @NonNull TextInputLayout tiPhone, @NonNull TextInputLayout tiZipCode,
      @NonNull AppCompatTextView tvFirstName, @NonNull AppCompatTextView tvLastName,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvZipCode,
      @NonNull AppCompatTextView tvdDob,
      @NonNull CountryCodeItemLayoutBinding viewPhoneCountryCode,
      @NonNull CountryCodeItemLayoutBinding viewZipCodeCountryCode) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clDob = clDob;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.clPersonalInfo = clPersonalInfo;
    this.clPhone = clPhone;
    this.clUpdate = clUpdate;
    this.clUserDataContainer = clUserDataContainer;
    this.clZipCode = clZipCode;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etZipCode = etZipCode;
    this.groupPhoneCountryInfo = groupPhoneCountryInfo;
    this.groupZipCodeCountryInfo = groupZipCodeCountryInfo;
    this.scrollContainer = scrollContainer;
    this.spinnerPhoneCountryList = spinnerPhoneCountryList;
    this.spinnerZipCodeCountryList = spinnerZipCodeCountryList;
    this.tiDob = tiDob;
    this.tiFirstName = tiFirstName;
    this.tiLastName = tiLastName;
    this.tiPhone = tiPhone;
    this.tiZipCode = tiZipCode;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhone = tvPhone;
    this.tvZipCode = tvZipCode;
    this.tvdDob = tvdDob;
    this.viewPhoneCountryCode = viewPhoneCountryCode;
    this.viewZipCodeCountryCode = viewZipCodeCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root has no parent to build layout parameters from
   * and its layout_ attributes are not applied; the three-argument form keeps them when a parent
   * is given.
   */
  @NonNull
  public static FragmentEditYourInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditYourInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the inflated root itself; attaching is done by hand
    // below, while a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_your_information, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so the lookups behave the same
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentEditYourInformationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // id is set before each lookup so that, after a break out of this labelled block, it holds the
    // id of the view that was not found; the block only ends normally through its return, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.btnUpdate;
      // Searches the descendants of rootView and returns null when none has this id; the generic
      // result is cast to the declared type here, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clDob;
      ConstraintLayout clDob = ViewBindings.findChildViewById(rootView, id);
      if (clDob == null) {
        break missingId;
      }

      id = R.id.clFirstName;
      ConstraintLayout clFirstName = ViewBindings.findChildViewById(rootView, id);
      if (clFirstName == null) {
        break missingId;
      }

      id = R.id.clLastName;
      ConstraintLayout clLastName = ViewBindings.findChildViewById(rootView, id);
      if (clLastName == null) {
        break missingId;
      }

      id = R.id.clPersonalInfo;
      ConstraintLayout clPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clUpdate;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.clUserDataContainer;
      ConstraintLayout clUserDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUserDataContainer == null) {
        break missingId;
      }

      id = R.id.clZipCode;
      ConstraintLayout clZipCode = ViewBindings.findChildViewById(rootView, id);
      if (clZipCode == null) {
        break missingId;
      }

      // Lookups run in a fixed order, sorted by id name, so only the first absent view is
      // reported: if both etDob and tiZipCode were gone, the message would name etDob and
      // tiZipCode would never be looked up.
      id = R.id.etDob;
      AppCompatEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      AppCompatEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      AppCompatEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      AppCompatEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      // A ConstraintLayout Group sits in the tree like any other view, so it is found and
      // null-checked the same way.
      id = R.id.groupPhoneCountryInfo;
      Group groupPhoneCountryInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneCountryInfo == null) {
        break missingId;
      }

      id = R.id.groupZipCodeCountryInfo;
      Group groupZipCodeCountryInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupZipCodeCountryInfo == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.spinnerPhoneCountryList;
      CountryCodeSpinner spinnerPhoneCountryList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhoneCountryList == null) {
        break missingId;
      }

      id = R.id.spinnerZipCodeCountryList;
      CountryCodeSpinner spinnerZipCodeCountryList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZipCodeCountryList == null) {
        break missingId;
      }

      id = R.id.tiDob;
      TextInputLayout tiDob = ViewBindings.findChildViewById(rootView, id);
      if (tiDob == null) {
        break missingId;
      }

      id = R.id.tiFirstName;
      TextInputLayout tiFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tiFirstName == null) {
        break missingId;
      }

      id = R.id.tiLastName;
      TextInputLayout tiLastName = ViewBindings.findChildViewById(rootView, id);
      if (tiLastName == null) {
        break missingId;
      }

      id = R.id.tiPhone;
      TextInputLayout tiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tiPhone == null) {
        break missingId;
      }

      id = R.id.tiZipCode;
      TextInputLayout tiZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tiZipCode == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      AppCompatTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      AppCompatTextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvZipCode;
      AppCompatTextView tvZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCode == null) {
        break missingId;
      }

      id = R.id.tvdDob;
      AppCompatTextView tvdDob = ViewBindings.findChildViewById(rootView, id);
      if (tvdDob == null) {
        break missingId;
      }

      // An included layout is found as a plain View and must exist before its binding is built; a
      // missing include reports viewPhoneCountryCode itself, not one of its children.
      id = R.id.viewPhoneCountryCode;
      View viewPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneCountryCode == null) {
        break missingId;
      }
      // The nested bind checks the row's own children and throws its own exception if one is
      // absent, before the zip-code row is even looked up.
      CountryCodeItemLayoutBinding binding_viewPhoneCountryCode = CountryCodeItemLayoutBinding.bind(viewPhoneCountryCode);

      id = R.id.viewZipCodeCountryCode;
      View viewZipCodeCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (viewZipCodeCountryCode == null) {
        break missingId;
      }
      CountryCodeItemLayoutBinding binding_viewZipCodeCountryCode = CountryCodeItemLayoutBinding.bind(viewZipCodeCountryCode);

      // The cast runs only after every lookup has succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentEditYourInformationBinding((ConstraintLayout) rootView, btnUpdate, clDob,
          clFirstName, clLastName, clPersonalInfo, clPhone, clUpdate, clUserDataContainer, clZipCode,
          etDob, etFirstName, etLastName, etPhone, etZipCode, groupPhoneCountryInfo,
          groupZipCodeCountryInfo, scrollContainer, spinnerPhoneCountryList, spinnerZipCodeCountryList,
          tiDob, tiFirstName, tiLastName, tiPhone, tiZipCode, tvFirstName, tvLastName, tvPhone,
          tvZipCode, tvdDob, binding_viewPhoneCountryCode, binding_viewZipCodeCountryCode);
    }
    // Turns the failing id into its full resource name of the form package:id/entry, so a missing
    // clDob gives a message ending in id/clDob; the local variable shares the label's name without
    // clashing, since Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
