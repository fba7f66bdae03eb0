/*
 * Binds the fragment_enter_timezone layout to typed, final view references. inflate builds the
 * tree without attaching it inside the inflater and hands the root to bind. bind resolves each
 * required descendant by id in name order, and the private constructor receives them only when all
 * are present. A missing view stops the scan at the first gap and raises a NullPointerException
 * carrying that view's resource name, while a root other than ConstraintLayout fails at the final
 * cast.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentEnterTimezoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryLoadTimezone;

  @NonNull
  public final AppCompatButton btnSelectTimezoneContinue;

  @NonNull
  public final CardView cardSelectTimezone;

  @NonNull
  public final AppCompatImageView ivSelectTimezone;

  @NonNull
  public final LinearLayout llSelectTimezone;

  @NonNull
  public final CardView timezoneLoadingFailedCard;

  @NonNull
  public final AppCompatTextView tvChooseAnotherTimezone;

  @NonNull
  public final AppCompatTextView tvSelectTimezoneAutomatically;

  @NonNull
  public final AppCompatTextView tvSelectTimezoneContent;

  @NonNull
  public final AppCompatTextView tvSelectTimezoneTime;

  @NonNull
  public final AppCompatTextView tvSelectTimezoneValue;

  @NonNull
  public final AppCompatTextView tvTimezoneLoadingFailedMessage;

  /**
   * Kept as a plain View, so callers get only View methods on it; no nested binding is built for
   * it.
   */
  @NonNull
  public final View viewSelectTimezone;

  /**
   * bind is the sole caller, so every field is non-null once an instance exists.
   */
  private FragmentEnterTimezoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetryLoadTimezone,
      @NonNull AppCompatButton btnSelectTimezoneContinue, @NonNull CardView cardSelectTimezone,
      @NonNull AppCompatImageView ivSelectTimezone, @NonNull LinearLayout llSelectTimezone,
      @NonNull CardView timezoneLoadingFailedCard,
      @NonNull AppCompatTextView tvChooseAnotherTimezone,
      @NonNull AppCompatTextView tvSelectTimezoneAutomatically,
      @NonNull AppCompatTextView tvSelectTimezoneContent,
      @NonNull AppCompatTextView tvSelectTimezoneTime,
      @NonNull AppCompatTextView tvSelectTimezoneValue,
      @NonNull AppCompatTextView tvTimezoneLoadingFailedMessage, @NonNull View viewSelectTimezone) {
    this.rootView = rootView;
    this.btnRetryLoadTimezone = btnRetryLoadTimezone;
    this.btnSelectTimezoneContinue = btnSelectTimezoneContinue;
    this.cardSelectTimezone = cardSelectTimezone;
    this.ivSelectTimezone = ivSelectTimezone;
    this.llSelectTimezone = llSelectTimezone;
    this.timezoneLoadingFailedCard = timezoneLoadingFailedCard;
    this.tvChooseAnotherTimezone = tvChooseAnotherTimezone;
    this.tvSelectTimezoneAutomatically = tvSelectTimezoneAutomatically;
    this.tvSelectTimezoneContent = tvSelectTimezoneContent;
    this.tvSelectTimezoneTime = tvSelectTimezoneTime;
    this.tvSelectTimezoneValue = tvSelectTimezoneValue;
    this.tvTimezoneLoadingFailedMessage = tvTimezoneLoadingFailedMessage;
    this.viewSelectTimezone = viewSelectTimezone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root's layout_ attributes
   * then have no parent to resolve against.
   */
  @NonNull
  public static FragmentEnterTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because attaching inside inflate would make it return the parent rather
    // than the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_enter_timezone, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterTimezoneBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // The block exits normally only through the return; any break leaves id set to the view just
    // looked up, which the lines after the block report.
    missingId: {
      id = R.id.btnRetryLoadTimezone;
      // Returns null when no descendant has this id; a view of an unrelated class under the id
      // instead fails the implicit cast with ClassCastException.
      AppCompatButton btnRetryLoadTimezone = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryLoadTimezone == null) {
        break missingId;
      }

      id = R.id.btnSelectTimezoneContinue;
      AppCompatButton btnSelectTimezoneContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTimezoneContinue == null) {
        break missingId;
      }

      id = R.id.cardSelectTimezone;
      CardView cardSelectTimezone = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectTimezone == null) {
        break missingId;
      }

      id = R.id.ivSelectTimezone;
      AppCompatImageView ivSelectTimezone = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTimezone == null) {
        break missingId;
      }

      id = R.id.llSelectTimezone;
      LinearLayout llSelectTimezone = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTimezone == null) {
        break missingId;
      }

      // Because lookups follow name order, if both timezoneLoadingFailedCard and
      // tvSelectTimezoneValue were absent, only timezoneLoadingFailedCard would be named.
      id = R.id.timezoneLoadingFailedCard;
      CardView timezoneLoadingFailedCard = ViewBindings.findChildViewById(rootView, id);
      if (timezoneLoadingFailedCard == null) {
        break missingId;
      }

      id = R.id.tvChooseAnotherTimezone;
      AppCompatTextView tvChooseAnotherTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAnotherTimezone == null) {
        break missingId;
      }

      id = R.id.tvSelectTimezoneAutomatically;
      AppCompatTextView tvSelectTimezoneAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimezoneAutomatically == null) {
        break missingId;
      }

      id = R.id.tvSelectTimezoneContent;
      AppCompatTextView tvSelectTimezoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimezoneContent == null) {
        break missingId;
      }

      id = R.id.tvSelectTimezoneTime;
      AppCompatTextView tvSelectTimezoneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimezoneTime == null) {
        break missingId;
      }

      id = R.id.tvSelectTimezoneValue;
      AppCompatTextView tvSelectTimezoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimezoneValue == null) {
        break missingId;
      }

      id = R.id.tvTimezoneLoadingFailedMessage;
      AppCompatTextView tvTimezoneLoadingFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneLoadingFailedMessage == null) {
        break missingId;
      }

      id = R.id.viewSelectTimezone;
      View viewSelectTimezone = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTimezone == null) {
        break missingId;
      }

      // The root cast happens last, after every lookup has passed.
      return new FragmentEnterTimezoneBinding((ConstraintLayout) rootView, btnRetryLoadTimezone,
          btnSelectTimezoneContinue, cardSelectTimezone, ivSelectTimezone, llSelectTimezone,
          timezoneLoadingFailedCard, tvChooseAnotherTimezone, tvSelectTimezoneAutomatically,
          tvSelectTimezoneContent, tvSelectTimezoneTime, tvSelectTimezoneValue,
          tvTimezoneLoadingFailedMessage, viewSelectTimezone);
    }
    // getResourceName gives package:id/entry, so a missing btnRetryLoadTimezone ends the message
    // with id/btnRetryLoadTimezone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
