/*
 * Holds typed references to the views of the fragment_eol_dialog layout so that callers can reach
 * them without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an existing view tree straight to bind. bind
 * looks up each of the six required child ids in a fixed order and builds the object only if all
 * of them are present. Otherwise it throws, so every public field is non-null once an instance
 * exists.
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
import com.dalrenia.biomobileplus.android.utils.EOLMeter;

public final class FragmentEolDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogHeader;

  @NonNull
  public final EOLMeter eolMeter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDaysLeftInfo;

  @NonNull
  public final AppCompatTextView tvEolDialogTitle;

  @NonNull
  public final AppCompatTextView tvMonitoringProgress;

  private FragmentEolDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogHeader, @NonNull EOLMeter eolMeter,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDaysLeftInfo,
      @NonNull AppCompatTextView tvEolDialogTitle,
      @NonNull AppCompatTextView tvMonitoringProgress) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.eolMeter = eolMeter;
    this.ivClose = ivClose;
    this.tvDaysLeftInfo = tvDaysLeftInfo;
    this.tvEolDialogTitle = tvEolDialogTitle;
    this.tvMonitoringProgress = tvMonitoringProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that the inflater can build layout params
    // suited to it; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_eol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEolDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. For example, if eolMeter is absent, the break leaves id at R.id.eolMeter and the
      // message ends with its name in the form package:id/eolMeter.
      id = R.id.dialogHeader;
      ConstraintLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.eolMeter;
      EOLMeter eolMeter = ViewBindings.findChildViewById(rootView, id);
      if (eolMeter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftInfo;
      AppCompatTextView tvDaysLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftInfo == null) {
        break missingId;
      }

      id = R.id.tvEolDialogTitle;
      AppCompatTextView tvEolDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEolDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvMonitoringProgress;
      AppCompatTextView tvMonitoringProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringProgress == null) {
        break missingId;
      }

      return new FragmentEolDialogBinding((ConstraintLayout) rootView, dialogHeader, eolMeter,
          ivClose, tvDaysLeftInfo, tvEolDialogTitle, tvMonitoringProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
