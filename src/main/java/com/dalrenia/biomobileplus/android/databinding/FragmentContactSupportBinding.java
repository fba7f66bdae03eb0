/*
 * Binds the contact-support layout, R.layout.fragment_contact_support, whose root is a
 * ConstraintLayout, by resolving eighteen views beneath it and keeping them in public final fields
 * beside the private root. The views are two buttons, a CardView, an edit text, a spinner, two
 * ConstraintLayout Groups, an image, a plain View and nine text views. Both inflate overloads
 * funnel into bind, and bind is the only caller of the private constructor. So each instance
 * either holds all eighteen references non-null or is never created; the binding itself sets no
 * listeners, text or visibility.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentContactSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateEmail;

  @NonNull
  public final AppCompatButton btnReload;

  @NonNull
  public final CardView cvEmailForm;

  @NonNull
  public final AppCompatEditText etDescribeConcern;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field can show or hide several views at once; the binding stores it like any other view.
   */
  @NonNull
  public final Group groupEmailForm;

  @NonNull
  public final Group groupEmailFormError;

  @NonNull
  public final AppCompatImageView ivContactSupport;

  @NonNull
  public final AppCompatSpinner spinnerConcerns;

  /**
   * Typed as plain View, so the lookup accepts any widget class that carries this id.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final AppCompatTextView tvConcernNotSelectedError;

  @NonNull
  public final AppCompatTextView tvContactSupportCall;

  @NonNull
  public final AppCompatTextView tvContactSupportInfo;

  @NonNull
  public final AppCompatTextView tvCreateEmailInfo;

  @NonNull
  public final AppCompatTextView tvDescribeInfo;

  @NonNull
  public final AppCompatTextView tvEmailFormInfo;

  @NonNull
  public final AppCompatTextView tvEmailFormTitle;

  @NonNull
  public final AppCompatTextView tvIssueListError;

  @NonNull
  public final AppCompatTextView tvSelectConcernTitle;

  /**
   * Private, and reached only from bind after every lookup has succeeded; it stores the references
   * without checking them again.
   */
  private FragmentContactSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateEmail, @NonNull AppCompatButton btnReload,
      @NonNull CardView cvEmailForm, @NonNull AppCompatEditText etDescribeConcern,
      @NonNull Group groupEmailForm, @NonNull Group groupEmailFormError,
      @NonNull AppCompatImageView ivContactSupport, @NonNull AppCompatSpinner spinnerConcerns,
      @NonNull View toolbarDivider, @NonNull AppCompatTextView tvConcernNotSelectedError,
      @NonNull AppCompatTextView tvContactSupportCall,
      @NonNull AppCompatTextView tvContactSupportInfo, @NonNull AppCompatTextView tvCreateEmailInfo,
      @NonNull AppCompatTextView tvDescribeInfo, @NonNull AppCompatTextView tvEmailFormInfo,
      @NonNull AppCompatTextView tvEmailFormTitle, @NonNull AppCompatTextView tvIssueListError,
      @NonNull AppCompatTextView tvSelectConcernTitle) {
    this.rootView = rootView;
    this.btnCreateEmail = btnCreateEmail;
    this.btnReload = btnReload;
    this.cvEmailForm = cvEmailForm;
    this.etDescribeConcern = etDescribeConcern;
    this.groupEmailForm = groupEmailForm;
    this.groupEmailFormError = groupEmailFormError;
    this.ivContactSupport = ivContactSupport;
    this.spinnerConcerns = spinnerConcerns;
    this.toolbarDivider = toolbarDivider;
    this.tvConcernNotSelectedError = tvConcernNotSelectedError;
    this.tvContactSupportCall = tvContactSupportCall;
    this.tvContactSupportInfo = tvContactSupportInfo;
    this.tvCreateEmailInfo = tvCreateEmailInfo;
    this.tvDescribeInfo = tvDescribeInfo;
    this.tvEmailFormInfo = tvEmailFormInfo;
    this.tvEmailFormTitle = tvEmailFormTitle;
    this.tvIssueListError = tvIssueListError;
    this.tvSelectConcernTitle = tvSelectConcernTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, giving a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root itself and the
    // parent's layout params still apply to it.
    View root = inflater.inflate(R.layout.fragment_contact_support, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a real
    // ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the flags, the result comes from bind, which throws if any required view is absent
    // from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static FragmentContactSupportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first null stops the rest. A view found
      // under an id but of another widget class fails with ClassCastException at its assignment,
      // not with the missing-view message.
      id = R.id.btnCreateEmail;
      AppCompatButton btnCreateEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEmail == null) {
        break missingId;
      }

      id = R.id.btnReload;
      AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.cvEmailForm;
      CardView cvEmailForm = ViewBindings.findChildViewById(rootView, id);
      if (cvEmailForm == null) {
        break missingId;
      }

      id = R.id.etDescribeConcern;
      AppCompatEditText etDescribeConcern = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeConcern == null) {
        break missingId;
      }

      id = R.id.groupEmailForm;
      Group groupEmailForm = ViewBindings.findChildViewById(rootView, id);
      if (groupEmailForm == null) {
        break missingId;
      }

      id = R.id.groupEmailFormError;
      Group groupEmailFormError = ViewBindings.findChildViewById(rootView, id);
      if (groupEmailFormError == null) {
        break missingId;
      }

      id = R.id.ivContactSupport;
      AppCompatImageView ivContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivContactSupport == null) {
        break missingId;
      }

      id = R.id.spinnerConcerns;
      AppCompatSpinner spinnerConcerns = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConcerns == null) {
        break missingId;
      }

      // This is the only lookup whose id, toolbar_divider, differs in spelling from its field name
      // toolbarDivider; the error message would show the id's resource name, not the field name.
      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvConcernNotSelectedError;
      AppCompatTextView tvConcernNotSelectedError = ViewBindings.findChildViewById(rootView, id);
      if (tvConcernNotSelectedError == null) {
        break missingId;
      }

      id = R.id.tvContactSupportCall;
      AppCompatTextView tvContactSupportCall = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupportCall == null) {
        break missingId;
      }

      id = R.id.tvContactSupportInfo;
      AppCompatTextView tvContactSupportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupportInfo == null) {
        break missingId;
      }

      id = R.id.tvCreateEmailInfo;
      AppCompatTextView tvCreateEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateEmailInfo == null) {
        break missingId;
      }

      id = R.id.tvDescribeInfo;
      AppCompatTextView tvDescribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeInfo == null) {
        break missingId;
      }

      id = R.id.tvEmailFormInfo;
      AppCompatTextView tvEmailFormInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailFormInfo == null) {
        break missingId;
      }

      id = R.id.tvEmailFormTitle;
      AppCompatTextView tvEmailFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailFormTitle == null) {
        break missingId;
      }

      id = R.id.tvIssueListError;
      AppCompatTextView tvIssueListError = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueListError == null) {
        break missingId;
      }

      id = R.id.tvSelectConcernTitle;
      AppCompatTextView tvSelectConcernTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectConcernTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is cast here, so a root
      // of another class passes every child lookup first and then fails with ClassCastException.
      return new FragmentContactSupportBinding((ConstraintLayout) rootView, btnCreateEmail,
          btnReload, cvEmailForm, etDescribeConcern, groupEmailForm, groupEmailFormError,
          ivContactSupport, spinnerConcerns, toolbarDivider, tvConcernNotSelectedError,
          tvContactSupportCall, tvContactSupportInfo, tvCreateEmailInfo, tvDescribeInfo,
          tvEmailFormInfo, tvEmailFormTitle, tvIssueListError, tvSelectConcernTitle);
    }
    // Example: if btnCreateEmail and btnReload are found but cvEmailForm is not, id holds
    // R.id.cvEmailForm here and the exception names only that view, even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
