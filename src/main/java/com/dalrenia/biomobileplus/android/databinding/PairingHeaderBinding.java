/*
 * Binds the pairing_header layout to typed references for its ConstraintLayout root, a nested
 * ConstraintLayout, and ten text views: five numbered labels and five titles. inflate creates the
 * views and passes the root to bind. bind looks up all eleven IDs one by one and calls the private
 * constructor only when none is missing. The ten texts are separate fields with no array or list
 * grouping them, so code that updates the header has to address each field by name.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds references to the views of the pairing_header layout
 * and provides type-safe access to all views that have IDs.
 */
@SuppressWarnings("unchecked")
public final class PairingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The number and title fields are declared in alphabetical order of their names, not in numeric
   * order.
   */
  @NonNull
  public final AppCompatTextView headerNumberFive;

  @NonNull
  public final AppCompatTextView headerNumberFour;

  @NonNull
  public final AppCompatTextView headerNumberOne;

  @NonNull
  public final AppCompatTextView headerNumberThree;

  @NonNull
  public final AppCompatTextView headerNumberTwo;

  @NonNull
  public final AppCompatTextView headerTitleActivate;

  @NonNull
  public final AppCompatTextView headerTitleFinish;

  @NonNull
  public final AppCompatTextView headerTitlePair;

  @NonNull
  public final AppCompatTextView headerTitleTurnOn;

  @NonNull
  public final AppCompatTextView headerTitleUpdate;

  /**
   * Takes twelve references, ten of them AppCompatTextView, so the order of the arguments in bind
   * alone decides which view lands in which field.
   */
  private PairingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull AppCompatTextView headerNumberFive,
      @NonNull AppCompatTextView headerNumberFour, @NonNull AppCompatTextView headerNumberOne,
      @NonNull AppCompatTextView headerNumberThree, @NonNull AppCompatTextView headerNumberTwo,
      @NonNull AppCompatTextView headerTitleActivate, @NonNull AppCompatTextView headerTitleFinish,
      @NonNull AppCompatTextView headerTitlePair, @NonNull AppCompatTextView headerTitleTurnOn,
      @NonNull AppCompatTextView headerTitleUpdate) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.headerNumberFive = headerNumberFive;
    this.headerNumberFour = headerNumberFour;
    this.headerNumberOne = headerNumberOne;
    this.headerNumberThree = headerNumberThree;
    this.headerNumberTwo = headerNumberTwo;
    this.headerTitleActivate = headerTitleActivate;
    this.headerTitleFinish = headerTitleFinish;
    this.headerTitlePair = headerTitlePair;
    this.headerTitleTurnOn = headerTitleTurnOn;
    this.headerTitleUpdate = headerTitleUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pairing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairingHeaderBinding bind(@NonNull View rootView) {
    // id keeps the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // Lookups follow alphabetical ID order: clHeader, then headerNumberFive, Four, One, Three,
      // Two, then the titles. If headerNumberOne and headerNumberFive are both missing, the
      // message names headerNumberFive.
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.headerNumberFive;
      // The generic lookup result is cast to AppCompatTextView on assignment, so a view of another
      // class under this ID throws ClassCastException.
      AppCompatTextView headerNumberFive = ViewBindings.findChildViewById(rootView, id);
      if (headerNumberFive == null) {
        break missingId;
      }

      id = R.id.headerNumberFour;
      AppCompatTextView headerNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (headerNumberFour == null) {
        break missingId;
      }

      id = R.id.headerNumberOne;
      AppCompatTextView headerNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (headerNumberOne == null) {
        break missingId;
      }

      id = R.id.headerNumberThree;
      AppCompatTextView headerNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (headerNumberThree == null) {
        break missingId;
      }

      id = R.id.headerNumberTwo;
      AppCompatTextView headerNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (headerNumberTwo == null) {
        break missingId;
      }

      id = R.id.headerTitleActivate;
      AppCompatTextView headerTitleActivate = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleActivate == null) {
        break missingId;
      }

      id = R.id.headerTitleFinish;
      AppCompatTextView headerTitleFinish = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleFinish == null) {
        break missingId;
      }

      id = R.id.headerTitlePair;
      AppCompatTextView headerTitlePair = ViewBindings.findChildViewById(rootView, id);
      if (headerTitlePair == null) {
        break missingId;
      }

      id = R.id.headerTitleTurnOn;
      AppCompatTextView headerTitleTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTurnOn == null) {
        break missingId;
      }

      id = R.id.headerTitleUpdate;
      AppCompatTextView headerTitleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleUpdate == null) {
        break missingId;
      }

      // Because the ten text arguments share one type, swapping two of them would still compile
      // and bind the wrong views to the fields. Keep this order matched to the constructor's
      // parameters.
      return new PairingHeaderBinding((ConstraintLayout) rootView, clHeader, headerNumberFive,
          headerNumberFour, headerNumberOne, headerNumberThree, headerNumberTwo, headerTitleActivate,
          headerTitleFinish, headerTitlePair, headerTitleTurnOn, headerTitleUpdate);
    }
    // id still holds the ID that failed to resolve, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
