/*
 * Binds the country_code_item_layout view tree, which has a single child to look up. The inflate
 * overloads build the tree and pass the root to bind, which checks that child and wraps the root.
 * The clCountryCode field and getRoot both refer to the root view itself.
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

public final class CountryCodeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clCountryCode;

  @NonNull
  public final AppCompatTextView tvCountryInfo;

  private CountryCodeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountryCode, @NonNull AppCompatTextView tvCountryInfo) {
    this.rootView = rootView;
    this.clCountryCode = clCountryCode;
    this.tvCountryInfo = tvCountryInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself, so parent only supplies
    // layout params unless attachToParent is true. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.country_code_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error below can name it.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout clCountryCode = (ConstraintLayout) rootView;

      id = R.id.tvCountryInfo;
      AppCompatTextView tvCountryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryInfo == null) {
        break missingId;
      }

      return new CountryCodeItemLayoutBinding((ConstraintLayout) rootView, clCountryCode,
          tvCountryInfo);
    }
    // tvCountryInfo is the only lookup that can break out of the block, so this message always
    // names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
