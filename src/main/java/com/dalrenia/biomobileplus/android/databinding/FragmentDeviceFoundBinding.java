/*
 * Binds the fragment_device_found layout, whose root ConstraintLayout is itself exposed as
 * clDeviceFound alongside an image, a LinearLayout and two text views. inflate builds the tree and
 * passes its root to bind. bind checks four child ids in order, then either constructs the binding
 * or throws NullPointerException naming the first missing one.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentDeviceFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root rather than looking it up, so it is never
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout clDeviceFound;

  @NonNull
  public final AppCompatImageView ivBioDevice;

  @NonNull
  public final LinearLayout lnrDeviceFound;

  @NonNull
  public final AppCompatTextView tvBioDevice;

  @NonNull
  public final AppCompatTextView tvConnectionStatus;

  private FragmentDeviceFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeviceFound, @NonNull AppCompatImageView ivBioDevice,
      @NonNull LinearLayout lnrDeviceFound, @NonNull AppCompatTextView tvBioDevice,
      @NonNull AppCompatTextView tvConnectionStatus) {
    this.rootView = rootView;
    this.clDeviceFound = clDeviceFound;
    this.ivBioDevice = ivBioDevice;
    this.lnrDeviceFound = lnrDeviceFound;
    this.tvBioDevice = tvBioDevice;
    this.tvConnectionStatus = tvConnectionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException. No id is assigned yet, and the first break comes only after id is set
      // below.
      ConstraintLayout clDeviceFound = (ConstraintLayout) rootView;

      // Lookups begin here in the order ivBioDevice, lnrDeviceFound, tvBioDevice,
      // tvConnectionStatus; that order decides which id is reported when several are missing.
      id = R.id.ivBioDevice;
      AppCompatImageView ivBioDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivBioDevice == null) {
        break missingId;
      }

      id = R.id.lnrDeviceFound;
      LinearLayout lnrDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (lnrDeviceFound == null) {
        break missingId;
      }

      id = R.id.tvBioDevice;
      AppCompatTextView tvBioDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvBioDevice == null) {
        break missingId;
      }

      id = R.id.tvConnectionStatus;
      AppCompatTextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as clDeviceFound, so getRoot() and
      // clDeviceFound return the same view.
      return new FragmentDeviceFoundBinding((ConstraintLayout) rootView, clDeviceFound, ivBioDevice,
          lnrDeviceFound, tvBioDevice, tvConnectionStatus);
    }
    // For example, if only tvConnectionStatus is absent, id is R.id.tvConnectionStatus and the
    // message ends with id/tvConnectionStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
