/*
 * Binds the layout_monitoring_ended layout to its ConstraintLayout root, a button, an image view
 * and two text views. The root is also exposed as clMonitoringEnded. The inflate overloads create
 * the tree and delegate to bind, which can also bind a tree the caller already holds. bind finds
 * the children by id one at a time, casts the root in the middle of that sequence, and throws with
 * the first missing id's name if any child is absent.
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

/**
 * Generates a binding for {@link R.layout#layout_monitoring_ended}.
 */
public final class LayoutMonitoringEndedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExtendMonitoring;

  @NonNull
  public final ConstraintLayout clMonitoringEnded;

  @NonNull
  public final AppCompatImageView ivMonitoringEnd;

  @NonNull
  public final AppCompatTextView tvLearnMoreInfo;

  @NonNull
  public final AppCompatTextView tvMonitoringEndInfo;

  private LayoutMonitoringEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnExtendMonitoring,
      @NonNull ConstraintLayout clMonitoringEnded,
      @NonNull AppCompatImageView ivMonitoringEnd,
      @NonNull AppCompatTextView tvLearnMoreInfo,
      @NonNull AppCompatTextView tvMonitoringEndInfo) {
    this.rootView = rootView;
    this.btnExtendMonitoring = btnExtendMonitoring;
    this.clMonitoringEnded = clMonitoringEnded;
    this.ivMonitoringEnd = ivMonitoringEnd;
    this.tvLearnMoreInfo = tvLearnMoreInfo;
    this.tvMonitoringEndInfo = tvMonitoringEndInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitoringEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitoringEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. addView below does that, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_monitoring_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitoringEndedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. Example: if btnExtendMonitoring is found but ivMonitoringEnd is not, the block exits
    // with id equal to R.id.ivMonitoringEnd, and the two text views are not searched.
    missingId: {
      id = R.id.btnExtendMonitoring;
      AppCompatButton btnExtendMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendMonitoring == null) {
        break missingId;
      }

      // This cast runs only after the button is found. A layout that lacks the button is therefore
      // reported as a missing id even if its root is not a ConstraintLayout. A root of the wrong
      // type with the button present throws ClassCastException here.
      ConstraintLayout clMonitoringEnded = (ConstraintLayout) rootView;

      id = R.id.ivMonitoringEnd;
      AppCompatImageView ivMonitoringEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitoringEnd == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreInfo;
      AppCompatTextView tvLearnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvMonitoringEndInfo;
      AppCompatTextView tvMonitoringEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringEndInfo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clMonitoringEnded, so both fields
      // refer to the same view.
      return new LayoutMonitoringEndedBinding((ConstraintLayout) rootView, btnExtendMonitoring,
          clMonitoringEnded, ivMonitoringEnd, tvLearnMoreInfo, tvMonitoringEndInfo);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
