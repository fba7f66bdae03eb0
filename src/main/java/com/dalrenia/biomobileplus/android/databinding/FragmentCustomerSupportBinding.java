/*
 * Binds the customer support layout, R.layout.fragment_customer_support, whose root is a
 * ScrollView rather than a ConstraintLayout, so the stored root and getRoot are both typed
 * ScrollView. The binding holds a contact button, an image, a LinearLayout and eight text views,
 * all found by id beneath the root. Both inflate overloads end in bind. bind returns an instance
 * only when all eleven views exist and otherwise throws, naming the first id it could not find.
 * The binding only exposes the views and sets no text, listeners or visibility on them.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentCustomerSupportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object on every call.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnContactSupport;

  @NonNull
  public final AppCompatImageView ivCustomerSupport;

  @NonNull
  public final LinearLayout llImportantInformation;

  @NonNull
  public final AppCompatTextView tvCustomerSupportAccountEmail;

  @NonNull
  public final AppCompatTextView tvCustomerSupportBioId;

  @NonNull
  public final AppCompatTextView tvCustomerSupportClientName;

  @NonNull
  public final AppCompatTextView tvCustomerSupportDescription;

  @NonNull
  public final AppCompatTextView tvCustomerSupportInformationTitle;

  /**
   * Bound as a text view, not a button; like every other view here it gets no listener from the
   * binding.
   */
  @NonNull
  public final AppCompatTextView tvCustomerSupportLogout;

  @NonNull
  public final AppCompatTextView tvCustomerSupportRegistrationCode;

  @NonNull
  public final AppCompatTextView tvCustomerSupportTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes the twelve references in
   * the same order as the fields.
   */
  private FragmentCustomerSupportBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnContactSupport, @NonNull AppCompatImageView ivCustomerSupport,
      @NonNull LinearLayout llImportantInformation,
      @NonNull AppCompatTextView tvCustomerSupportAccountEmail,
      @NonNull AppCompatTextView tvCustomerSupportBioId,
      @NonNull AppCompatTextView tvCustomerSupportClientName,
      @NonNull AppCompatTextView tvCustomerSupportDescription,
      @NonNull AppCompatTextView tvCustomerSupportInformationTitle,
      @NonNull AppCompatTextView tvCustomerSupportLogout,
      @NonNull AppCompatTextView tvCustomerSupportRegistrationCode,
      @NonNull AppCompatTextView tvCustomerSupportTitle) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.ivCustomerSupport = ivCustomerSupport;
    this.llImportantInformation = llImportantInformation;
    this.tvCustomerSupportAccountEmail = tvCustomerSupportAccountEmail;
    this.tvCustomerSupportBioId = tvCustomerSupportBioId;
    this.tvCustomerSupportClientName = tvCustomerSupportClientName;
    this.tvCustomerSupportDescription = tvCustomerSupportDescription;
    this.tvCustomerSupportInformationTitle = tvCustomerSupportInformationTitle;
    this.tvCustomerSupportLogout = tvCustomerSupportLogout;
    this.tvCustomerSupportRegistrationCode = tvCustomerSupportRegistrationCode;
    this.tvCustomerSupportTitle = tvCustomerSupportTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root then has no parent layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always called with attach false, so the returned view is the layout's own ScrollView root
    // and not the parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
    // Attaching with a null parent throws at addView, so true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order here sets which id is reported: the lookups run in field order, and the first
      // one that returns null ends the block.
      id = R.id.btnContactSupport;
      AppCompatButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.ivCustomerSupport;
      AppCompatImageView ivCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerSupport == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout, so a view with this id of another class throws
      // ClassCastException here rather than taking the missing-view path.
      id = R.id.llImportantInformation;
      LinearLayout llImportantInformation = ViewBindings.findChildViewById(rootView, id);
      if (llImportantInformation == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupportAccountEmail;
      AppCompatTextView tvCustomerSupportAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportAccountEmail == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupportBioId;
      AppCompatTextView tvCustomerSupportBioId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportBioId == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupportClientName;
      AppCompatTextView tvCustomerSupportClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportClientName == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupportDescription;
      AppCompatTextView tvCustomerSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportDescription == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupportInformationTitle;
      AppCompatTextView tvCustomerSupportInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportInformationTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupportLogout;
      AppCompatTextView tvCustomerSupportLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportLogout == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupportRegistrationCode;
      AppCompatTextView tvCustomerSupportRegistrationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportRegistrationCode == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupportTitle;
      AppCompatTextView tvCustomerSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast to ScrollView runs last, so a root
      // of another class throws ClassCastException rather than the missing-view exception.
      return new FragmentCustomerSupportBinding((ScrollView) rootView, btnContactSupport,
          ivCustomerSupport, llImportantInformation, tvCustomerSupportAccountEmail,
          tvCustomerSupportBioId, tvCustomerSupportClientName, tvCustomerSupportDescription,
          tvCustomerSupportInformationTitle, tvCustomerSupportLogout,
          tvCustomerSupportRegistrationCode, tvCustomerSupportTitle);
    }
    // Example: if the first five lookups succeed but tvCustomerSupportClientName is absent, id
    // holds R.id.tvCustomerSupportClientName and the message names it, while the five lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
