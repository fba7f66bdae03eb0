/*
 * Gives typed access to the views of the fragment_alarm_manger_error layout: one button, two image
 * views and three text views, each held in a public final field. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or hand an already inflated view
 * to bind directly. bind looks up every required child and builds the instance only when all are
 * found; otherwise it throws, naming the first id it could not resolve. The references are fixed
 * at construction, and getRoot returns the top ConstraintLayout for the caller to display.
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

public final class FragmentAlarmMangerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGotoSettingScreen;

  @NonNull
  public final AppCompatImageView ivCancelIcon;

  @NonNull
  public final AppCompatImageView ivPermissionIcon;

  @NonNull
  public final AppCompatTextView tvAllowSchedulingAlarms;

  @NonNull
  public final AppCompatTextView tvAllowSchedulingAlarmsDescription;

  @NonNull
  public final AppCompatTextView tvAllowSchedulingAlarmsDescriptionTwo;

  private FragmentAlarmMangerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGotoSettingScreen, @NonNull AppCompatImageView ivCancelIcon,
      @NonNull AppCompatImageView ivPermissionIcon,
      @NonNull AppCompatTextView tvAllowSchedulingAlarms,
      @NonNull AppCompatTextView tvAllowSchedulingAlarmsDescription,
      @NonNull AppCompatTextView tvAllowSchedulingAlarmsDescriptionTwo) {
    this.rootView = rootView;
    this.btnGotoSettingScreen = btnGotoSettingScreen;
    this.ivCancelIcon = ivCancelIcon;
    this.ivPermissionIcon = ivPermissionIcon;
    this.tvAllowSchedulingAlarms = tvAllowSchedulingAlarms;
    this.tvAllowSchedulingAlarmsDescription = tvAllowSchedulingAlarmsDescription;
    this.tvAllowSchedulingAlarmsDescriptionTwo = tvAllowSchedulingAlarmsDescriptionTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmMangerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached;
    // the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmMangerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always deferred and done by hand below, so bind gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_alarm_manger_error, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmMangerErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the error
    // path; id is set before each lookup so that after a break it names exactly the view that was
    // absent.
    missingId: {
      id = R.id.btnGotoSettingScreen;
      // Lookups run in this order and stop at the first null, so a layout lacking both
      // ivCancelIcon and ivPermissionIcon reports only ivCancelIcon.
      AppCompatButton btnGotoSettingScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoSettingScreen == null) {
        break missingId;
      }

      id = R.id.ivCancelIcon;
      AppCompatImageView ivCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelIcon == null) {
        break missingId;
      }

      id = R.id.ivPermissionIcon;
      AppCompatImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      id = R.id.tv_allow_Scheduling_alarms;
      AppCompatTextView tvAllowSchedulingAlarms = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowSchedulingAlarms == null) {
        break missingId;
      }

      id = R.id.tv_allow_Scheduling_alarms_description;
      AppCompatTextView tvAllowSchedulingAlarmsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowSchedulingAlarmsDescription == null) {
        break missingId;
      }

      id = R.id.tv_allow_Scheduling_alarms_description_two;
      AppCompatTextView tvAllowSchedulingAlarmsDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowSchedulingAlarmsDescriptionTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentAlarmMangerErrorBinding((ConstraintLayout) rootView, btnGotoSettingScreen,
          ivCancelIcon, ivPermissionIcon, tvAllowSchedulingAlarms,
          tvAllowSchedulingAlarmsDescription, tvAllowSchedulingAlarmsDescriptionTwo);
    }
    // Example: if btnGotoSettingScreen is found but ivCancelIcon is not, id still holds
    // R.id.ivCancelIcon, and the message ends with the full resource name, of the form
    // package:id/ivCancelIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
