/*
 * Binds the views of the fragment_terms_and_condition layout into one object so callers reach them
 * as typed fields instead of repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, both of which end in bind, or hands an already inflated view straight to
 * bind. bind looks up seven descendant views in a fixed order and stops at the first one it cannot
 * find, throwing with that view's resource name. Otherwise it wraps the root, cast to
 * ConstraintLayout, together with the found views. The fields are final and set once in the
 * private constructor, so only bind creates instances.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentTermsAndConditionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same view bind received, so bind
   * must be given a ConstraintLayout or its cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acceptTermsContainer;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView tvPleaseReadAndScroll;

  @NonNull
  public final AppCompatTextView tvTermsConditionTitle;

  @NonNull
  public final WebView wvNotice;

  private FragmentTermsAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptTermsContainer, @NonNull AppCompatButton btnAccept,
      @NonNull AppCompatCheckBox cbAgree, @NonNull ScrollView scrollContainer,
      @NonNull AppCompatTextView tvPleaseReadAndScroll,
      @NonNull AppCompatTextView tvTermsConditionTitle, @NonNull WebView wvNotice) {
    this.rootView = rootView;
    this.acceptTermsContainer = acceptTermsContainer;
    this.btnAccept = btnAccept;
    this.cbAgree = cbAgree;
    this.scrollContainer = scrollContainer;
    this.tvPleaseReadAndScroll = tvPleaseReadAndScroll;
    this.tvTermsConditionTitle = tvTermsConditionTitle;
    this.wvNotice = wvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so the parent only
    // supplies layout params here. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.acceptTermsContainer;
      ConstraintLayout acceptTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsContainer == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvPleaseReadAndScroll;
      AppCompatTextView tvPleaseReadAndScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseReadAndScroll == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionTitle;
      AppCompatTextView tvTermsConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionTitle == null) {
        break missingId;
      }

      id = R.id.wvNotice;
      WebView wvNotice = ViewBindings.findChildViewById(rootView, id);
      if (wvNotice == null) {
        break missingId;
      }

      return new FragmentTermsAndConditionBinding((ConstraintLayout) rootView,
          acceptTermsContainer, btnAccept, cbAgree, scrollContainer, tvPleaseReadAndScroll,
          tvTermsConditionTitle, wvNotice);
    }
    // Worked case: if cbAgree is absent, the first two lookups pass, id holds R.id.cbAgree when
    // the block is left, and the message ends with that id's full resource name, of the form
    // package:id/cbAgree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
