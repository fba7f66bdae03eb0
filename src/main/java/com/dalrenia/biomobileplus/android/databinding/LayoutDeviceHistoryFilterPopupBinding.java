/*
 * Binds the layout_device_history_filter_popup layout to its ConstraintLayout root and nine
 * AppCompatCheckBox fields, so callers can reach each filter checkbox without looking it up
 * themselves. Both inflate overloads inflate that one layout and pass the result to bind, and bind
 * can also be called on a view tree the caller already holds. bind finds each child by id in a
 * fixed order and builds the binding only when all nine are present; otherwise it throws and names
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * replacing a child view later leaves the field pointing at the old view.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class LayoutDeviceHistoryFilterPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkAppTerminateEvent;

  @NonNull
  public final AppCompatCheckBox chkBLEEvent;

  @NonNull
  public final AppCompatCheckBox chkErrorEvent;

  @NonNull
  public final AppCompatCheckBox chkFCMNotificationEvent;

  @NonNull
  public final AppCompatCheckBox chkFirmwareWakeEvent;

  @NonNull
  public final AppCompatCheckBox chkGcpEvent;

  @NonNull
  public final AppCompatCheckBox chkOTAEvent;

  @NonNull
  public final AppCompatCheckBox chkScanEvent;

  @NonNull
  public final AppCompatCheckBox chkSyncEvent;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * and checking it is non-null.
   */
  private LayoutDeviceHistoryFilterPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chkAppTerminateEvent, @NonNull AppCompatCheckBox chkBLEEvent,
      @NonNull AppCompatCheckBox chkErrorEvent, @NonNull AppCompatCheckBox chkFCMNotificationEvent,
      @NonNull AppCompatCheckBox chkFirmwareWakeEvent, @NonNull AppCompatCheckBox chkGcpEvent,
      @NonNull AppCompatCheckBox chkOTAEvent, @NonNull AppCompatCheckBox chkScanEvent,
      @NonNull AppCompatCheckBox chkSyncEvent) {
    this.rootView = rootView;
    this.chkAppTerminateEvent = chkAppTerminateEvent;
    this.chkBLEEvent = chkBLEEvent;
    this.chkErrorEvent = chkErrorEvent;
    this.chkFCMNotificationEvent = chkFCMNotificationEvent;
    this.chkFirmwareWakeEvent = chkFirmwareWakeEvent;
    this.chkGcpEvent = chkGcpEvent;
    this.chkOTAEvent = chkOTAEvent;
    this.chkScanEvent = chkScanEvent;
    this.chkSyncEvent = chkSyncEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceHistoryFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceHistoryFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is non-null it still supplies layout
    // parameters for the root. Any attaching is done by the addView call below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_device_history_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceHistoryFilterPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the view that was missing. Example: if the first five checkboxes exist but
    // chkGcpEvent does not, the break happens at that check with id equal to R.id.chkGcpEvent, and
    // the three lookups after it never run.
    missingId: {
      id = R.id.chkAppTerminateEvent;
      AppCompatCheckBox chkAppTerminateEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkAppTerminateEvent == null) {
        break missingId;
      }

      id = R.id.chkBLEEvent;
      AppCompatCheckBox chkBLEEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkBLEEvent == null) {
        break missingId;
      }

      id = R.id.chkErrorEvent;
      AppCompatCheckBox chkErrorEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkErrorEvent == null) {
        break missingId;
      }

      id = R.id.chkFCMNotificationEvent;
      AppCompatCheckBox chkFCMNotificationEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkFCMNotificationEvent == null) {
        break missingId;
      }

      id = R.id.chkFirmwareWakeEvent;
      AppCompatCheckBox chkFirmwareWakeEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkFirmwareWakeEvent == null) {
        break missingId;
      }

      id = R.id.chkGcpEvent;
      AppCompatCheckBox chkGcpEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkGcpEvent == null) {
        break missingId;
      }

      id = R.id.chkOTAEvent;
      AppCompatCheckBox chkOTAEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkOTAEvent == null) {
        break missingId;
      }

      id = R.id.chkScanEvent;
      AppCompatCheckBox chkScanEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkScanEvent == null) {
        break missingId;
      }

      id = R.id.chkSyncEvent;
      AppCompatCheckBox chkSyncEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkSyncEvent == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-id exception.
      return new LayoutDeviceHistoryFilterPopupBinding((ConstraintLayout) rootView,
          chkAppTerminateEvent, chkBLEEvent, chkErrorEvent, chkFCMNotificationEvent,
          chkFirmwareWakeEvent, chkGcpEvent, chkOTAEvent, chkScanEvent, chkSyncEvent);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception type is NullPointerException, although no null is dereferenced at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
