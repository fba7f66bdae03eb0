/*
 * Binds the layout_hospital_to_home_monitoring_progress layout, exposing its ConstraintLayout root
 * under two names, getRoot and clMonitoringProgress, along with two image views and four text
 * views. inflate builds the tree and passes it to bind, and bind can also be used on a tree the
 * caller already has. Unlike the children, clMonitoringProgress is not found by id: bind casts the
 * root and reuses it, so it is the same object getRoot returns. If any of the six children is
 * absent, bind throws and names the first id it did not find.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class LayoutHospitalToHomeMonitoringProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView. bind assigns it from the cast root rather than finding it as a
   * child.
   */
  @NonNull
  public final ConstraintLayout clMonitoringProgress;

  @NonNull
  public final AppCompatImageView imgInProgressDays;

  @NonNull
  public final AppCompatImageView imgInProgressDaysLabel;

  @NonNull
  public final AppCompatTextView tvInProgressDays;

  @NonNull
  public final AppCompatTextView tvInProgressDaysLabel;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartDateLabel;

  private LayoutHospitalToHomeMonitoringProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonitoringProgress,
      @NonNull AppCompatImageView imgInProgressDays,
      @NonNull AppCompatImageView imgInProgressDaysLabel,
      @NonNull AppCompatTextView tvInProgressDays, @NonNull AppCompatTextView tvInProgressDaysLabel,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvStartDateLabel) {
    this.rootView = rootView;
    this.clMonitoringProgress = clMonitoringProgress;
    this.imgInProgressDays = imgInProgressDays;
    this.imgInProgressDaysLabel = imgInProgressDaysLabel;
    this.tvInProgressDays = tvInProgressDays;
    this.tvInProgressDaysLabel = tvInProgressDaysLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHospitalToHomeMonitoringProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHospitalToHomeMonitoringProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent, if given, only shapes the layout parameters,
    // and addView below performs the attach, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_hospital_to_home_monitoring_progress, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHospitalToHomeMonitoringProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a break leaves it naming the missing view. Example: if
    // both images and both progress-day texts are found but tv_start_date is not, the break
    // happens there with id equal to R.id.tv_start_date, and tv_start_date_label is never
    // searched.
    missingId: {
      // Taken from the root instead of searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clMonitoringProgress = (ConstraintLayout) rootView;

      // The resource ids here are snake_case while the fields are camelCase. The layout must match
      // these id names, not the field names.
      id = R.id.img_in_progress_days;
      AppCompatImageView imgInProgressDays = ViewBindings.findChildViewById(rootView, id);
      if (imgInProgressDays == null) {
        break missingId;
      }

      id = R.id.img_in_progress_days_label;
      AppCompatImageView imgInProgressDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgInProgressDaysLabel == null) {
        break missingId;
      }

      id = R.id.tv_in_progress_days;
      AppCompatTextView tvInProgressDays = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressDays == null) {
        break missingId;
      }

      id = R.id.tv_in_progress_days_label;
      AppCompatTextView tvInProgressDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressDaysLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date_label;
      AppCompatTextView tvStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel == null) {
        break missingId;
      }

      // The first two arguments are the same root instance, once as rootView and once as
      // clMonitoringProgress.
      return new LayoutHospitalToHomeMonitoringProgressBinding((ConstraintLayout) rootView,
          clMonitoringProgress, imgInProgressDays, imgInProgressDaysLabel, tvInProgressDays,
          tvInProgressDaysLabel, tvStartDate, tvStartDateLabel);
    }
    // Resolves the id of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
