/*
 * Holds typed references to the timezone chooser's root ConstraintLayout and four views beneath
 * it: a retry button, a failure container, a RecyclerView and a failure message. Callers either
 * inflate R.layout.fragment_choose_timezone through one of the inflate overloads, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up each view by id in a
 * fixed order and only then calls the private constructor, so every instance holds all five
 * references non-null and they never change afterwards.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentChooseTimezoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryLoadTimezone;

  @NonNull
  public final ConstraintLayout loadTimezoneFailedContainer;

  @NonNull
  public final RecyclerView rvSelectCountry;

  @NonNull
  public final AppCompatTextView tvTimezoneLoadingFailedMessage;

  private FragmentChooseTimezoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetryLoadTimezone,
      @NonNull ConstraintLayout loadTimezoneFailedContainer,
      @NonNull RecyclerView rvSelectCountry,
      @NonNull AppCompatTextView tvTimezoneLoadingFailedMessage) {
    this.rootView = rootView;
    this.btnRetryLoadTimezone = btnRetryLoadTimezone;
    this.loadTimezoneFailedContainer = loadTimezoneFailedContainer;
    this.rvSelectCountry = rvSelectCountry;
    this.tvTimezoneLoadingFailedMessage = tvTimezoneLoadingFailedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so it returns the layout root rather than the parent; a
    // given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_choose_timezone, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTimezoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnRetryLoadTimezone;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent.
      AppCompatButton btnRetryLoadTimezone = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryLoadTimezone == null) {
        break missingId;
      }

      id = R.id.loadTimezoneFailedContainer;
      ConstraintLayout loadTimezoneFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadTimezoneFailedContainer == null) {
        break missingId;
      }

      id = R.id.rvSelectCountry;
      RecyclerView rvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvTimezoneLoadingFailedMessage;
      AppCompatTextView tvTimezoneLoadingFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneLoadingFailedMessage == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new FragmentChooseTimezoneBinding((ConstraintLayout) rootView, btnRetryLoadTimezone,
          loadTimezoneFailedContainer, rvSelectCountry, tvTimezoneLoadingFailedMessage);
    }
    // Example: if the button and the container are found but rvSelectCountry is not, id still
    // holds R.id.rvSelectCountry here and the message names that view; the lookup for the text
    // view never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
