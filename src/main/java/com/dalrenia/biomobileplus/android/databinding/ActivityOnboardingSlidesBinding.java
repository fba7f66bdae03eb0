/*
 * Wraps an activity_onboarding_slides view tree holding a ViewPager2, a TabLayout and two text
 * views inside a footer layout. inflate builds the tree and passes its root to bind. bind looks up
 * the five views in a fixed order and either returns them all in one binding or throws for the
 * first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalrenia.biomobileplus.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_onboarding_slides: the slide pager and its footer of dots and links.
 */
public final class ActivityOnboardingSlidesBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the passed view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Footer container. dotsLayout, tvBack and tvNext are found by id from the root, not from this
   * view, so the binding does not need them to be its children.
   */
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final TabLayout dotsLayout;

  @NonNull
  public final ViewPager2 slideViewpager;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvNext;

  private ActivityOnboardingSlidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFooter, @NonNull TabLayout dotsLayout,
      @NonNull ViewPager2 slideViewpager, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.clFooter = clFooter;
    this.dotsLayout = dotsLayout;
    this.slideViewpager = slideViewpager;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, the root gets no parent layout
    // params.
    View root = inflater.inflate(R.layout.activity_onboarding_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingSlidesBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // Lookups run in the order clFooter, dots_layout, slide_viewpager, tvBack, tvNext. If both
    // tvBack and tvNext are missing, id still holds tvBack when the block breaks, so only that one
    // is reported.
    missingId: {
      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.dots_layout;
      TabLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.slide_viewpager;
      ViewPager2 slideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewpager == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityOnboardingSlidesBinding((ConstraintLayout) rootView, clFooter, dotsLayout,
          slideViewpager, tvBack, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing required view, in line with every field being
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
