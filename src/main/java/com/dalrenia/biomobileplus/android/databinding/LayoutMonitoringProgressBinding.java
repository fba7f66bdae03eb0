/*
 * Binds the layout_monitoring_progress layout to its ConstraintLayout root, a nested
 * ConstraintLayout, a ContentLoadingProgressBar and three text views. The root is also exposed as
 * clMonitoringProgress. The inflate overloads create the tree and call bind, which can also be
 * applied to an existing tree. bind searches for each child by id in order, casts the root after
 * the first lookup, and either returns a binding with every field set or throws naming the first
 * id it did not find.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Generates a binding for {@link R.layout#layout_monitoring_progress}.
 */
public final class LayoutMonitoringProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id as a child, unlike clMonitoringProgress, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clMonitoringProgress;

  @NonNull
  public final ContentLoadingProgressBar pbMonitoringProgress;

  @NonNull
  public final AppCompatTextView tvCompletedDays;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvLastDay;

  private LayoutMonitoringProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clMonitoringProgress,
      @NonNull ContentLoadingProgressBar pbMonitoringProgress,
      @NonNull AppCompatTextView tvCompletedDays, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvLastDay) {
    this.rootView = rootView;
    this.clHelp = clHelp;
    this.clMonitoringProgress = clMonitoringProgress;
    this.pbMonitoringProgress = pbMonitoringProgress;
    this.tvCompletedDays = tvCompletedDays;
    this.tvHelp = tvHelp;
    this.tvLastDay = tvLastDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitoringProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitoringProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent only provides layout parameters, and addView
    // below attaches, so a null parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.layout_monitoring_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitoringProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. Example: if
    // clHelp, pbMonitoringProgress and tv_completed_days are found but tvHelp is not, the block
    // exits with id equal to R.id.tvHelp, and tvLastDay is never searched.
    missingId: {
      id = R.id.clHelp;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      // The root is cast only after clHelp is found, so a layout missing clHelp reports that id
      // even when the root is of another type.
      ConstraintLayout clMonitoringProgress = (ConstraintLayout) rootView;

      id = R.id.pbMonitoringProgress;
      ContentLoadingProgressBar pbMonitoringProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbMonitoringProgress == null) {
        break missingId;
      }

      // This id is snake_case while the other ids here are camelCase, so the layout must use
      // exactly this name.
      id = R.id.tv_completed_days;
      AppCompatTextView tvCompletedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedDays == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvLastDay;
      AppCompatTextView tvLastDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDay == null) {
        break missingId;
      }

      return new LayoutMonitoringProgressBinding((ConstraintLayout) rootView, clHelp,
          clMonitoringProgress, pbMonitoringProgress, tvCompletedDays, tvHelp, tvLastDay);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
