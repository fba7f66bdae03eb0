/*
 * Binds the fragment_device_replace layout, whose root is a ScrollView, to twelve typed child
 * views: one button, a CardView, an edit text, two image views and seven text views. inflate
 * creates the tree and passes its root to bind. bind resolves every id in a fixed sequence and
 * builds the binding only when all are found. The first id that cannot be found is named in a
 * NullPointerException. The fields are public and final, so callers read views straight from the
 * binding and the root through getRoot.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds no state beyond the view references; it keeps them alive as long as the binding object
 * itself is referenced.
 */
public final class FragmentDeviceReplaceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnReplaceDeviceSendRequest;

  @NonNull
  public final CardView cardDeviceReplaceVerification;

  /**
   * Editable input view; the text view tvReplaceDeviceBioButtonID below is bound separately under
   * its own id.
   */
  @NonNull
  public final AppCompatEditText etReplaceDeviceBioButtonID;

  @NonNull
  public final AppCompatImageView ivDeviceReplace;

  @NonNull
  public final AppCompatImageView ivDeviceReplaceClose;

  @NonNull
  public final AppCompatTextView tvDeviceReplaceContent;

  @NonNull
  public final AppCompatTextView tvDeviceReplaceHelp;

  @NonNull
  public final AppCompatTextView tvDeviceReplaceLogout;

  @NonNull
  public final AppCompatTextView tvDeviceReplaceResolveError;

  @NonNull
  public final AppCompatTextView tvDeviceReplaceSubContent;

  @NonNull
  public final AppCompatTextView tvDeviceReplaceTitle;

  /**
   * Looked up last in bind, so it is reported missing only when all eleven earlier views were
   * found.
   */
  @NonNull
  public final AppCompatTextView tvReplaceDeviceBioButtonID;

  /**
   * Takes the root and twelve views in the same order bind resolves them; swapping two arguments
   * of equal type, such as the two image views or any pair of text views, would still compile but
   * bind views to the wrong fields.
   */
  private FragmentDeviceReplaceBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnReplaceDeviceSendRequest,
      @NonNull CardView cardDeviceReplaceVerification,
      @NonNull AppCompatEditText etReplaceDeviceBioButtonID,
      @NonNull AppCompatImageView ivDeviceReplace,
      @NonNull AppCompatImageView ivDeviceReplaceClose,
      @NonNull AppCompatTextView tvDeviceReplaceContent,
      @NonNull AppCompatTextView tvDeviceReplaceHelp,
      @NonNull AppCompatTextView tvDeviceReplaceLogout,
      @NonNull AppCompatTextView tvDeviceReplaceResolveError,
      @NonNull AppCompatTextView tvDeviceReplaceSubContent,
      @NonNull AppCompatTextView tvDeviceReplaceTitle,
      @NonNull AppCompatTextView tvReplaceDeviceBioButtonID) {
    this.rootView = rootView;
    this.btnReplaceDeviceSendRequest = btnReplaceDeviceSendRequest;
    this.cardDeviceReplaceVerification = cardDeviceReplaceVerification;
    this.etReplaceDeviceBioButtonID = etReplaceDeviceBioButtonID;
    this.ivDeviceReplace = ivDeviceReplace;
    this.ivDeviceReplaceClose = ivDeviceReplaceClose;
    this.tvDeviceReplaceContent = tvDeviceReplaceContent;
    this.tvDeviceReplaceHelp = tvDeviceReplaceHelp;
    this.tvDeviceReplaceLogout = tvDeviceReplaceLogout;
    this.tvDeviceReplaceResolveError = tvDeviceReplaceResolveError;
    this.tvDeviceReplaceSubContent = tvDeviceReplaceSubContent;
    this.tvDeviceReplaceTitle = tvDeviceReplaceTitle;
    this.tvReplaceDeviceBioButtonID = tvReplaceDeviceBioButtonID;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView rather than View, matching the root that bind casts to that type.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent decides separately whether the root
    // is added. A true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_device_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both validates and wraps the fresh tree, so inflate fails in the same way bind does
    // when the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceReplaceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the first missing one.
    int id;
    // A labeled block stands in for twelve separate throw sites: any null lookup breaks out to the
    // shared error path after the block.
    missingId: {
      // Lookup order here sets which id is reported when several are missing; e.g. if both the
      // button and the card are absent, only btnReplaceDeviceSendRequest is named.
      id = R.id.btnReplaceDeviceSendRequest;
      AppCompatButton btnReplaceDeviceSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceDeviceSendRequest == null) {
        break missingId;
      }

      id = R.id.cardDeviceReplaceVerification;
      CardView cardDeviceReplaceVerification = ViewBindings.findChildViewById(rootView, id);
      if (cardDeviceReplaceVerification == null) {
        break missingId;
      }

      id = R.id.etReplaceDeviceBioButtonID;
      AppCompatEditText etReplaceDeviceBioButtonID = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceDeviceBioButtonID == null) {
        break missingId;
      }

      id = R.id.ivDeviceReplace;
      AppCompatImageView ivDeviceReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceReplace == null) {
        break missingId;
      }

      id = R.id.ivDeviceReplaceClose;
      AppCompatImageView ivDeviceReplaceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceReplaceClose == null) {
        break missingId;
      }

      id = R.id.tvDeviceReplaceContent;
      AppCompatTextView tvDeviceReplaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceReplaceContent == null) {
        break missingId;
      }

      id = R.id.tvDeviceReplaceHelp;
      AppCompatTextView tvDeviceReplaceHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceReplaceHelp == null) {
        break missingId;
      }

      id = R.id.tvDeviceReplaceLogout;
      AppCompatTextView tvDeviceReplaceLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceReplaceLogout == null) {
        break missingId;
      }

      id = R.id.tvDeviceReplaceResolveError;
      AppCompatTextView tvDeviceReplaceResolveError = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceReplaceResolveError == null) {
        break missingId;
      }

      id = R.id.tvDeviceReplaceSubContent;
      AppCompatTextView tvDeviceReplaceSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceReplaceSubContent == null) {
        break missingId;
      }

      id = R.id.tvDeviceReplaceTitle;
      AppCompatTextView tvDeviceReplaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceReplaceTitle == null) {
        break missingId;
      }

      id = R.id.tvReplaceDeviceBioButtonID;
      AppCompatTextView tvReplaceDeviceBioButtonID = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceDeviceBioButtonID == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the cast throws ClassCastException
      // if the layout root is not a ScrollView.
      return new FragmentDeviceReplaceBinding((ScrollView) rootView, btnReplaceDeviceSendRequest,
          cardDeviceReplaceVerification, etReplaceDeviceBioButtonID, ivDeviceReplace,
          ivDeviceReplaceClose, tvDeviceReplaceContent, tvDeviceReplaceHelp, tvDeviceReplaceLogout,
          tvDeviceReplaceResolveError, tvDeviceReplaceSubContent, tvDeviceReplaceTitle,
          tvReplaceDeviceBioButtonID);
    }
    // getResourceName turns the int id back into its package-qualified name, so the message names
    // the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
