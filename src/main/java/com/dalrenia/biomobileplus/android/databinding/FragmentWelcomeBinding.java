/*
 * Binds the fragment_welcome layout into typed fields for its root and seven descendant views.
 * Both inflate overloads inflate that layout and pass the result to bind, the single place where
 * instances are built. bind looks up the descendants in a fixed order, tracking the id of each
 * lookup, and throws NullPointerException with the resource name of the first one missing. One
 * field, clWelcome, is not looked up at all: it is the root itself, so it and getRoot() return the
 * same object.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWelcomeBegin;

  @NonNull
  public final CardView cardWelcomeH2H;

  @NonNull
  public final ConstraintLayout clWelcome;

  @NonNull
  public final ConstraintLayout clWelcomeNote;

  @NonNull
  public final AppCompatImageView ivWelcomeH2h;

  @NonNull
  public final LinearLayout llBtnView;

  @NonNull
  public final AppCompatTextView tvWelcomeContent;

  @NonNull
  public final AppCompatTextView tvWelcomeNote;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWelcomeBegin, @NonNull CardView cardWelcomeH2H,
      @NonNull ConstraintLayout clWelcome, @NonNull ConstraintLayout clWelcomeNote,
      @NonNull AppCompatImageView ivWelcomeH2h, @NonNull LinearLayout llBtnView,
      @NonNull AppCompatTextView tvWelcomeContent, @NonNull AppCompatTextView tvWelcomeNote) {
    this.rootView = rootView;
    this.btnWelcomeBegin = btnWelcomeBegin;
    this.cardWelcomeH2H = cardWelcomeH2H;
    this.clWelcome = clWelcome;
    this.clWelcomeNote = clWelcomeNote;
    this.ivWelcomeH2h = ivWelcomeH2h;
    this.llBtnView = llBtnView;
    this.tvWelcomeContent = tvWelcomeContent;
    this.tvWelcomeNote = tvWelcomeNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_welcome_begin;
      AppCompatButton btnWelcomeBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeBegin == null) {
        break missingId;
      }

      // Ids mix letter case, as with card_welcome_H2H beside iv_welcome_h2h. Resource names are
      // case-sensitive, so each R.id name must match the layout exactly.
      id = R.id.card_welcome_H2H;
      CardView cardWelcomeH2H = ViewBindings.findChildViewById(rootView, id);
      if (cardWelcomeH2H == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so it sets no id and can never be the
      // view reported as missing. findChildViewById searches only the root's children, not the
      // root itself.
      ConstraintLayout clWelcome = (ConstraintLayout) rootView;

      id = R.id.cl_welcome_note;
      ConstraintLayout clWelcomeNote = ViewBindings.findChildViewById(rootView, id);
      if (clWelcomeNote == null) {
        break missingId;
      }

      id = R.id.iv_welcome_h2h;
      AppCompatImageView ivWelcomeH2h = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeH2h == null) {
        break missingId;
      }

      id = R.id.ll_btn_view;
      LinearLayout llBtnView = ViewBindings.findChildViewById(rootView, id);
      if (llBtnView == null) {
        break missingId;
      }

      id = R.id.tv_welcome_content;
      AppCompatTextView tvWelcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeContent == null) {
        break missingId;
      }

      id = R.id.tv_welcome_note;
      AppCompatTextView tvWelcomeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeNote == null) {
        break missingId;
      }

      // The root is cast again here. If the root is not a ConstraintLayout, the earlier cast for
      // clWelcome already fails once the first two lookups pass.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnWelcomeBegin,
          cardWelcomeH2H, clWelcome, clWelcomeNote, ivWelcomeH2h, llBtnView, tvWelcomeContent,
          tvWelcomeNote);
    }
    // Example: if ll_btn_view is missing, id was last set to R.id.ll_btn_view and the two text
    // views are never searched. The message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
