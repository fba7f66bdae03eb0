/*
 * Binds the ten required child views of the fragment_firmware_update layout, which include two
 * different progress widgets, into public final fields under a ConstraintLayout root. The inflate
 * overloads turn the layout resource into a view tree and hand it to bind, and bind can also wrap
 * a tree inflated elsewhere. Lookups run in declaration order and stop at the first id that is
 * absent. As a result, the object only exists when all ten views were found.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final CardView cdvUFParent;

  @NonNull
  public final ConstraintLayout clUFFirmwareError;

  /**
   * This Material LinearProgressIndicator and the ContentLoadingProgressBar below come from a
   * generic lookup. A view of another class under the same id therefore fails with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearProgressIndicator pbFirmwareVerification;

  @NonNull
  public final ContentLoadingProgressBar pbUFProgress;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvPlaceDeviceInfo;

  @NonNull
  public final AppCompatTextView tvUFFirmwareInfo;

  @NonNull
  public final AppCompatTextView tvUpdateTitle;

  private FragmentFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull CardView cdvUFParent,
      @NonNull ConstraintLayout clUFFirmwareError,
      @NonNull LinearProgressIndicator pbFirmwareVerification,
      @NonNull ContentLoadingProgressBar pbUFProgress, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvPlaceDeviceInfo,
      @NonNull AppCompatTextView tvUFFirmwareInfo, @NonNull AppCompatTextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cdvUFParent = cdvUFParent;
    this.clUFFirmwareError = clUFFirmwareError;
    this.pbFirmwareVerification = pbFirmwareVerification;
    this.pbUFProgress = pbUFProgress;
    this.tvCancel = tvCancel;
    this.tvHelp = tvHelp;
    this.tvPlaceDeviceInfo = tvPlaceDeviceInfo;
    this.tvUFFirmwareInfo = tvUFFirmwareInfo;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no container-specific layout params are made for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, if given, only shapes the layout params. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // The ten lookups follow the same pattern, and their order decides which id is reported when
      // several are absent. For example, with both btnRetry and tvHelp gone, only btnRetry is
      // named.
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cdvUFParent;
      CardView cdvUFParent = ViewBindings.findChildViewById(rootView, id);
      if (cdvUFParent == null) {
        break missingId;
      }

      id = R.id.clUFFirmwareError;
      ConstraintLayout clUFFirmwareError = ViewBindings.findChildViewById(rootView, id);
      if (clUFFirmwareError == null) {
        break missingId;
      }

      id = R.id.pbFirmwareVerification;
      LinearProgressIndicator pbFirmwareVerification = ViewBindings.findChildViewById(rootView, id);
      if (pbFirmwareVerification == null) {
        break missingId;
      }

      id = R.id.pbUFProgress;
      ContentLoadingProgressBar pbUFProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUFProgress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvPlaceDeviceInfo;
      AppCompatTextView tvPlaceDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvUFFirmwareInfo;
      AppCompatTextView tvUFFirmwareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUFFirmwareInfo == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      AppCompatTextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      return new FragmentFirmwareUpdateBinding((ConstraintLayout) rootView, btnRetry, cdvUFParent,
          clUFFirmwareError, pbFirmwareVerification, pbUFProgress, tvCancel, tvHelp,
          tvPlaceDeviceInfo, tvUFFirmwareInfo, tvUpdateTitle);
    }
    // Only reached by a break. id then holds the last id tried, and getResourceName turns it into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
