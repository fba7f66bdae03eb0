/*
 * Binds the fragment_turn_on_your_device layout into final typed fields: its ConstraintLayout root
 * plus nine descendant views. Both inflate overloads inflate that layout and hand the result to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up each descendant in
 * a fixed order and remembers the id of the current lookup. On the first miss it throws
 * NullPointerException naming that resource. Only when all nine are found does it call the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentTurnOnYourDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clTopHeader;

  @NonNull
  public final AppCompatImageView ivActivateDevice;

  /**
   * Declared as NestedScrollView. If the view with this id is of another type, the typed
   * assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView tvActiveDeviceInfo;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvNote;

  private FragmentTurnOnYourDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clBottomContainer,
      @NonNull ConstraintLayout clNote, @NonNull ConstraintLayout clTopHeader,
      @NonNull AppCompatImageView ivActivateDevice, @NonNull NestedScrollView scrollContainer,
      @NonNull AppCompatTextView tvActiveDeviceInfo, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvNote) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clBottomContainer = clBottomContainer;
    this.clNote = clNote;
    this.clTopHeader = clTopHeader;
    this.ivActivateDevice = ivActivateDevice;
    this.scrollContainer = scrollContainer;
    this.tvActiveDeviceInfo = tvActiveDeviceInfo;
    this.tvHelp = tvHelp;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurnOnYourDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnOnYourDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_turn_on_your_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnOnYourDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the error path,
    // with id still set to the failed lookup.
    missingId: {
      // Some ids use underscores, such as btn_continue, cl_note and tv_help, while their fields
      // are camelCase. Renaming an id in the layout means changing the matching R.id reference
      // here.
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clBottomContainer;
      ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_note;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.clTopHeader;
      ConstraintLayout clTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTopHeader == null) {
        break missingId;
      }

      id = R.id.ivActivateDevice;
      AppCompatImageView ivActivateDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivActivateDevice == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvActiveDeviceInfo;
      AppCompatTextView tvActiveDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new FragmentTurnOnYourDeviceBinding((ConstraintLayout) rootView, btnContinue,
          clBottomContainer, clNote, clTopHeader, ivActivateDevice, scrollContainer,
          tvActiveDeviceInfo, tvHelp, tvNote);
    }
    // Example: if only tv_help is missing, the seven earlier lookups pass and id equals
    // R.id.tv_help. The exception message names that id, and tvNote is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
