/*
 * Binds the row_name_layout views: a ConstraintLayout root holding an AppCompatEditText, a
 * TextInputLayout and a title text view. Both inflate forms end in bind, which checks the three
 * children in order and returns a binding only when all of them exist.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RowNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same cast root as rootView, so clName and getRoot always refer to one view.
   */
  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RowNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull AppCompatEditText etName,
      @NonNull TextInputLayout tiName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clName = clName;
    this.etName = etName;
    this.tiName = tiName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching, so the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type fails at this cast, before any child lookup runs.
      ConstraintLayout clName = (ConstraintLayout) rootView;

      // Order decides error reporting: when several views are absent, only the first in the order
      // etName, tiName, tvTitle appears in the exception.
      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tiName;
      TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowNameLayoutBinding((ConstraintLayout) rootView, clName, etName, tiName, tvTitle);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
