/*
 * Gives code direct, typed access to the views of the fragment_your_information layout through 27
 * public final fields, so callers never look them up by id themselves. Both inflate overloads
 * inflate the layout and then hand the root to bind. bind finds every required child by id in a
 * fixed order and passes them all to the private constructor, which only stores them. If any id is
 * absent, bind throws instead of returning, so a binding that exists has every field filled. The
 * two country-code entries are held as nested CountryCodeItemLayoutBinding objects rather than
 * plain views.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the
 * single view tree it was bound to.
 */
public final class FragmentYourInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryLoadPatientInfo;

  @NonNull
  public final ConstraintLayout clDob;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clPatientInfoContainer;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final ConstraintLayout clYourInfoContent;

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
  public final CardView patientInfoLoadingFailedCard;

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
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvFirstname;

  @NonNull
  public final AppCompatTextView tvLastname;

  @NonNull
  public final AppCompatTextView tvPatientInfoLoadingFailedMessage;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPostalCode;

  /**
   * Holds a nested binding built in bind from the view with id viewPhoneCountryCode, so that
   * view's own children are reached through this object rather than through a raw View.
   */
  @NonNull
  public final CountryCodeItemLayoutBinding viewPhoneCountryCode;

  /**
   * Built the same way as viewPhoneCountryCode, from the view with id viewPostalCountryCode.
   */
  @NonNull
  public final CountryCodeItemLayoutBinding viewPostalCountryCode;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor does no checks of its own.
   */
  private FragmentYourInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetryLoadPatientInfo, @NonNull ConstraintLayout clDob,
      @NonNull ConstraintLayout clFirstName, @NonNull ConstraintLayout clLastName,
      @NonNull ConstraintLayout clPatientInfoContainer, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull ConstraintLayout clYourInfoContent, @NonNull ConstraintLayout clZipCode,
      @NonNull AppCompatEditText etDob, @NonNull AppCompatEditText etFirstName,
      @NonNull AppCompatEditText etLastName, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etZipCode, @NonNull CardView patientInfoLoadingFailedCard,
      @NonNull TextInputLayout tiDob, @NonNull TextInputLayout tiFirstName,
      @NonNull TextInputLayout tiLastName, @NonNull TextInputLayout tiPhone,
      @NonNull TextInputLayout tiZipCode, @NonNull AppCompatTextView tvDob,
      @NonNull AppCompatTextView tvFirstname, @NonNull AppCompatTextView tvLastname,
      @NonNull AppCompatTextView tvPatientInfoLoadingFailedMessage,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvPostalCode,
      @NonNull CountryCodeItemLayoutBinding viewPhoneCountryCode,
      @NonNull CountryCodeItemLayoutBinding viewPostalCountryCode) {
    this.rootView = rootView;
    this.btnRetryLoadPatientInfo = btnRetryLoadPatientInfo;
    this.clDob = clDob;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.clPatientInfoContainer = clPatientInfoContainer;
    this.clPhoneNumber = clPhoneNumber;
    this.clYourInfoContent = clYourInfoContent;
    this.clZipCode = clZipCode;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etZipCode = etZipCode;
    this.patientInfoLoadingFailedCard = patientInfoLoadingFailedCard;
    this.tiDob = tiDob;
    this.tiFirstName = tiFirstName;
    this.tiLastName = tiLastName;
    this.tiPhone = tiPhone;
    this.tiZipCode = tiZipCode;
    this.tvDob = tvDob;
    this.tvFirstname = tvFirstname;
    this.tvLastname = tvLastname;
    this.tvPatientInfoLoadingFailedMessage = tvPatientInfoLoadingFailedMessage;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPostalCode = tvPostalCode;
    this.viewPhoneCountryCode = viewPhoneCountryCode;
    this.viewPostalCountryCode = viewPostalCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, or the one inflate created, and returns the same object on
    // every call.
    return rootView;
  }

  @NonNull
  public static FragmentYourInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout params
    // on the root element in the XML are not produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params matching the
    // parent's type without adding the view; it also makes inflate return the new root rather than
    // the parent, so bind gets the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_your_information, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but when attachToParent is true it must be non-null, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // Inflating and binding share this one path, so a layout missing a required id fails here
    // exactly as a direct call to bind would.
    return bind(root);
  }

  @NonNull
  public static FragmentYourInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order written, and that order decides which name the error reports:
    // if etDob (ninth lookup) and tiPhone (eighteenth) are both absent, id holds R.id.etDob at the
    // break, so only etDob is named.
    missingId: {
      id = R.id.btnRetryLoadPatientInfo;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches; the result is cast to the local's declared type, so a view of
      // another class carrying this id throws ClassCastException instead of reaching the break.
      AppCompatButton btnRetryLoadPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryLoadPatientInfo == null) {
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

      id = R.id.clPatientInfoContainer;
      ConstraintLayout clPatientInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPatientInfoContainer == null) {
        break missingId;
      }

      id = R.id.clPhoneNumber;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.clYourInfoContent;
      ConstraintLayout clYourInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (clYourInfoContent == null) {
        break missingId;
      }

      id = R.id.clZipCode;
      ConstraintLayout clZipCode = ViewBindings.findChildViewById(rootView, id);
      if (clZipCode == null) {
        break missingId;
      }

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

      id = R.id.patientInfoLoadingFailedCard;
      CardView patientInfoLoadingFailedCard = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoLoadingFailedCard == null) {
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

      id = R.id.tvDob;
      AppCompatTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvFirstname;
      AppCompatTextView tvFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstname == null) {
        break missingId;
      }

      id = R.id.tvLastname;
      AppCompatTextView tvLastname = ViewBindings.findChildViewById(rootView, id);
      if (tvLastname == null) {
        break missingId;
      }

      id = R.id.tvPatientInfoLoadingFailedMessage;
      AppCompatTextView tvPatientInfoLoadingFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfoLoadingFailedMessage == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPostalCode;
      AppCompatTextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.viewPhoneCountryCode;
      // Fetched as a plain View because this method only checks that it is present; its typed
      // parts come from the nested bind on the following lines.
      View viewPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneCountryCode == null) {
        break missingId;
      }
      // The nested binding, not the raw view, goes to the constructor; any exception thrown by
      // CountryCodeItemLayoutBinding.bind passes straight out of this method.
      CountryCodeItemLayoutBinding binding_viewPhoneCountryCode = CountryCodeItemLayoutBinding.bind(viewPhoneCountryCode);

      id = R.id.viewPostalCountryCode;
      View viewPostalCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (viewPostalCountryCode == null) {
        break missingId;
      }
      // Same pattern as the phone entry; this is the last lookup, so reaching the return below
      // means all required ids were found.
      CountryCodeItemLayoutBinding binding_viewPostalCountryCode = CountryCodeItemLayoutBinding.bind(viewPostalCountryCode);

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has already passed.
      return new FragmentYourInformationBinding((ConstraintLayout) rootView,
          btnRetryLoadPatientInfo, clDob, clFirstName, clLastName, clPatientInfoContainer,
          clPhoneNumber, clYourInfoContent, clZipCode, etDob, etFirstName, etLastName, etPhone,
          etZipCode, patientInfoLoadingFailedCard, tiDob, tiFirstName, tiLastName, tiPhone,
          tiZipCode, tvDob, tvFirstname, tvLastname, tvPatientInfoLoadingFailedMessage,
          tvPhoneNumber, tvPostalCode, binding_viewPhoneCountryCode, binding_viewPostalCountryCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
