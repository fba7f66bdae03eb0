/*
 * Binds the fragment_device_selection layout to a RecyclerView and two text views under a
 * ConstraintLayout root. inflate turns the layout into views and delegates to bind. bind checks
 * each id in turn and either builds the binding through the private constructor or throws naming
 * the first id it could not find. Callers use the public final fields for the children and getRoot
 * for the root.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentDeviceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBioDevices;

  @NonNull
  public final TextView tvDeviceSetup;

  @NonNull
  public final TextView tvSkipDeviceSetup;

  /**
   * Only bind calls this, after all three lookups succeed, so every field refers to a view in the
   * inflated tree.
   */
  private FragmentDeviceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBioDevices, @NonNull TextView tvDeviceSetup,
      @NonNull TextView tvSkipDeviceSetup) {
    this.rootView = rootView;
    this.rvBioDevices = rvBioDevices;
    this.tvDeviceSetup = tvDeviceSetup;
    this.tvSkipDeviceSetup = tvSkipDeviceSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the new root can be added with addView only when asked; passing
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_device_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the first missing one.
    int id;
    // Any null lookup breaks out of this block, skipping construction and falling through to the
    // throw below.
    missingId: {
      // rvBioDevices is checked first, so when it and tvDeviceSetup are both missing, only
      // rvBioDevices appears in the error.
      id = R.id.rvBioDevices;
      RecyclerView rvBioDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvBioDevices == null) {
        break missingId;
      }

      id = R.id.tvDeviceSetup;
      TextView tvDeviceSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSetup == null) {
        break missingId;
      }

      id = R.id.tvSkipDeviceSetup;
      TextView tvSkipDeviceSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDeviceSetup == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentDeviceSelectionBinding((ConstraintLayout) rootView, rvBioDevices,
          tvDeviceSetup, tvSkipDeviceSetup);
    }
    // id still holds the value set just before the failed lookup; e.g. a missing tvSkipDeviceSetup
    // yields a message ending with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
