/*
 * Wraps the fragment_group_verification layout, whose root is a NestedScrollView, and exposes its
 * ten required children as public final fields, among them an AppCompatEditText. Both inflate
 * overloads produce a view tree from the layout and pass it to bind. bind resolves each id in a
 * fixed sequence and constructs the object only after every lookup succeeds. An absent id aborts
 * with a NullPointerException naming it, so callers never see a partly filled instance.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentGroupVerificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cardGroupVerification;

  /**
   * Held as an AppCompatEditText, so callers can read its text directly. The binding itself adds
   * no listeners or checks.
   */
  @NonNull
  public final AppCompatEditText etRegistrationNumber;

  @NonNull
  public final AppCompatImageView ivCreateSupportTicket;

  @NonNull
  public final AppCompatImageView ivOnboarding;

  @NonNull
  public final AppCompatTextView tvEnterRegistrationNumber;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvRegistrationErrorMessage;

  @NonNull
  public final AppCompatTextView tvRegistrationMessage;

  @NonNull
  public final AppCompatTextView tvRegistrationTitle;

  private FragmentGroupVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CardView cardGroupVerification,
      @NonNull AppCompatEditText etRegistrationNumber,
      @NonNull AppCompatImageView ivCreateSupportTicket, @NonNull AppCompatImageView ivOnboarding,
      @NonNull AppCompatTextView tvEnterRegistrationNumber, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvRegistrationErrorMessage,
      @NonNull AppCompatTextView tvRegistrationMessage,
      @NonNull AppCompatTextView tvRegistrationTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardGroupVerification = cardGroupVerification;
    this.etRegistrationNumber = etRegistrationNumber;
    this.ivCreateSupportTicket = ivCreateSupportTicket;
    this.ivOnboarding = ivOnboarding;
    this.tvEnterRegistrationNumber = tvEnterRegistrationNumber;
    this.tvHelp = tvHelp;
    this.tvRegistrationErrorMessage = tvRegistrationErrorMessage;
    this.tvRegistrationMessage = tvRegistrationMessage;
    this.tvRegistrationTitle = tvRegistrationTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves placement of the returned root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not the parent, is returned and then bound.
    // The addView below attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupVerificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView, so each id must belong to
    // a view beneath the root, not the root itself.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardGroupVerification;
      CardView cardGroupVerification = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupVerification == null) {
        break missingId;
      }

      // For example, if btnContinue and cardGroupVerification exist but etRegistrationNumber does
      // not, the break leaves id at R.id.etRegistrationNumber and the two earlier references are
      // dropped.
      id = R.id.etRegistrationNumber;
      AppCompatEditText etRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.ivCreateSupportTicket;
      AppCompatImageView ivCreateSupportTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateSupportTicket == null) {
        break missingId;
      }

      id = R.id.ivOnboarding;
      AppCompatImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.tvEnterRegistrationNumber;
      AppCompatTextView tvEnterRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvRegistrationErrorMessage;
      AppCompatTextView tvRegistrationErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvRegistrationMessage;
      AppCompatTextView tvRegistrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationMessage == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTitle;
      AppCompatTextView tvRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new FragmentGroupVerificationBinding((NestedScrollView) rootView, btnContinue,
          cardGroupVerification, etRegistrationNumber, ivCreateSupportTicket, ivOnboarding,
          tvEnterRegistrationNumber, tvHelp, tvRegistrationErrorMessage, tvRegistrationMessage,
          tvRegistrationTitle);
    }
    // getResourceName gives the package:type/entry form of id, so the message reads "Missing
    // required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
