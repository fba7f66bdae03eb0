/*
 * Binds the layout_auto_log_mode_popup layout, which has a single required child, the text view
 * tvMoreInfo. The inflate overloads inflate the layout and call bind, which either returns a
 * binding holding the root and that text view or throws naming the missing id.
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

import com.dalrenia.biomobileplus.android.R;

public final class LayoutAutoLogModePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMoreInfo;

  private LayoutAutoLogModePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMoreInfo) {
    // Both references are stored as given; bind has already confirmed that tvMoreInfo is non-null.
    this.rootView = rootView;
    this.tvMoreInfo = tvMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoLogModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoLogModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means bind always gets the popup's own root, whatever the caller asks
    // for.
    View root = inflater.inflate(R.layout.layout_auto_log_mode_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoLogModePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because this is the only lookup, tvMoreInfo is the only name the error message can ever
      // report.
      id = R.id.tvMoreInfo;
      AppCompatTextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the popup's top element is not a ConstraintLayout.
      return new LayoutAutoLogModePopupBinding((ConstraintLayout) rootView, tvMoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
