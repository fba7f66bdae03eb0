/*
 * Supplies typed access to the fragment_location_permission_information layout: a nested
 * ConstraintLayout, a button, an image and three text views, all held as final fields next to the
 * root. The static inflate methods create the tree and delegate to bind, and bind resolves every
 * child by ID before calling the private constructor. Because construction happens only after all
 * six lookups succeed, code holding an instance may use every field without null checks.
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

public final class FragmentLocationPermissionInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acceptTermsContainer;

  @NonNull
  public final AppCompatButton btnShowPopUp;

  @NonNull
  public final AppCompatImageView ivLocationAccess;

  @NonNull
  public final AppCompatTextView tvAllowLocationAccessTitle;

  @NonNull
  public final AppCompatTextView tvLocationAccessDescription;

  @NonNull
  public final AppCompatTextView tvLocationAccessInstruction;

  /**
   * Private, so bind is the single place instances are built, and the non-null guarantee on the
   * fields rests on its checks.
   */
  private FragmentLocationPermissionInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptTermsContainer, @NonNull AppCompatButton btnShowPopUp,
      @NonNull AppCompatImageView ivLocationAccess,
      @NonNull AppCompatTextView tvAllowLocationAccessTitle,
      @NonNull AppCompatTextView tvLocationAccessDescription,
      @NonNull AppCompatTextView tvLocationAccessInstruction) {
    this.rootView = rootView;
    this.acceptTermsContainer = acceptTermsContainer;
    this.btnShowPopUp = btnShowPopUp;
    this.ivLocationAccess = ivLocationAccess;
    this.tvAllowLocationAccessTitle = tvAllowLocationAccessTitle;
    this.tvLocationAccessDescription = tvLocationAccessDescription;
    this.tvLocationAccessInstruction = tvLocationAccessInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attachment, when asked for, happens
    // through addView so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_location_permission_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionInformationBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first in this order is reported, and the ones after it
    // are never checked.
    missingId: {
      id = R.id.acceptTermsContainer;
      // The search covers the views below rootView, not rootView itself, so an ID placed on the
      // root element would not be found.
      ConstraintLayout acceptTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsContainer == null) {
        break missingId;
      }

      id = R.id.btnShowPopUp;
      AppCompatButton btnShowPopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPopUp == null) {
        break missingId;
      }

      id = R.id.ivLocationAccess;
      AppCompatImageView ivLocationAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationAccess == null) {
        break missingId;
      }

      id = R.id.tvAllowLocationAccessTitle;
      AppCompatTextView tvAllowLocationAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowLocationAccessTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationAccessDescription;
      AppCompatTextView tvLocationAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAccessDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationAccessInstruction;
      AppCompatTextView tvLocationAccessInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAccessInstruction == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tree whose top view is another type raises
      // ClassCastException here.
      return new FragmentLocationPermissionInformationBinding((ConstraintLayout) rootView,
          acceptTermsContainer, btnShowPopUp, ivLocationAccess, tvAllowLocationAccessTitle,
          tvLocationAccessDescription, tvLocationAccessInstruction);
    }
    // getResourceName turns the int ID back into a name of the form package:id/btnShowPopUp when
    // that button was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
