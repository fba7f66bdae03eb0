/*
 * Holds typed references to the views of R.layout.fragment_bio_button_id, so callers reach them
 * through fields. A caller gets an instance from inflate, which builds the view tree and passes
 * its root to bind, or calls bind directly with a root inflated elsewhere. bind looks up forty
 * required views in a fixed order. It then either hands them all to the private constructor or
 * throws naming the first id it could not find. Once built, the instance exposes only final fields
 * and the root, and holds no mutable state of its own.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Instances come only from the static factories because the constructor is private, and each
 * instance is tied to the single root that was passed to bind.
 */
public final class FragmentBioButtonIdBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object passed to bind, cast
   * to ConstraintLayout, and every other field is a view found below it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper but is still a View with an id, so it is looked up and
   * stored like the other views.
   */
  @NonNull
  public final Barrier barrierH2hView;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View bbnrDivider;

  @NonNull
  public final NestedScrollView bleScrollContainer;

  @NonNull
  public final AppCompatButton btnBioContinue;

  @NonNull
  public final AppCompatButton btnBleContinue;

  @NonNull
  public final CardView cardBioButtonVerification;

  @NonNull
  public final ConstraintLayout clBioButtonInformation;

  @NonNull
  public final ConstraintLayout clBioButtonRechargeableInformation;

  @NonNull
  public final ConstraintLayout clBioDeviceInfo;

  @NonNull
  public final ConstraintLayout clBioStickerEKGInformation;

  @NonNull
  public final ConstraintLayout clBioStickerInformation;

  @NonNull
  public final ConstraintLayout clBleBottomContainer;

  @NonNull
  public final ConstraintLayout clBleInstruction;

  @NonNull
  public final ConstraintLayout clBleNote;

  @NonNull
  public final ConstraintLayout clContinuePairingContent;

  @NonNull
  public final ConstraintLayout clEnterBioId;

  @NonNull
  public final ConstraintLayout clPairingContent;

  @NonNull
  public final ConstraintLayout clTopHeader;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatEditText etBioButtonID;

  @NonNull
  public final AppCompatImageView ivBbnrBox;

  @NonNull
  public final AppCompatImageView ivBbnrFront;

  @NonNull
  public final AppCompatImageView ivBioIdH2h;

  @NonNull
  public final AppCompatImageView ivBioStickerBack;

  @NonNull
  public final AppCompatImageView ivBioStickerEKGFront;

  @NonNull
  public final AppCompatImageView ivBioStickerEKGPouch;

  @NonNull
  public final AppCompatImageView ivBioStickerPouch;

  @NonNull
  public final AppCompatImageView ivBleInfo;

  @NonNull
  public final AppCompatImageView ivDeviceFront;

  @NonNull
  public final AppCompatImageView ivFrontBox;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView tvBioButtonErrorMessage;

  @NonNull
  public final AppCompatTextView tvBioIDInstruction;

  @NonNull
  public final AppCompatTextView tvBleInfo;

  @NonNull
  public final AppCompatTextView tvBleNote;

  @NonNull
  public final AppCompatTextView tvH2hBioIdInstruction;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvPairingInstruction;

  @NonNull
  public final View viewBioStickerEKGVerticalLine;

  @NonNull
  public final View viewBioStickerVerticalLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Many parameters share a type, so the order here must match the argument order in bind's
   * constructor call. A swap would still compile but would store the wrong view in a field.
   */
  private FragmentBioButtonIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierH2hView, @NonNull View bbnrDivider,
      @NonNull NestedScrollView bleScrollContainer, @NonNull AppCompatButton btnBioContinue,
      @NonNull AppCompatButton btnBleContinue, @NonNull CardView cardBioButtonVerification,
      @NonNull ConstraintLayout clBioButtonInformation,
      @NonNull ConstraintLayout clBioButtonRechargeableInformation,
      @NonNull ConstraintLayout clBioDeviceInfo,
      @NonNull ConstraintLayout clBioStickerEKGInformation,
      @NonNull ConstraintLayout clBioStickerInformation,
      @NonNull ConstraintLayout clBleBottomContainer,
      @NonNull ConstraintLayout clBleInstruction, @NonNull ConstraintLayout clBleNote,
      @NonNull ConstraintLayout clContinuePairingContent,
      @NonNull ConstraintLayout clEnterBioId, @NonNull ConstraintLayout clPairingContent,
      @NonNull ConstraintLayout clTopHeader, @NonNull View dividerOne,
      @NonNull AppCompatEditText etBioButtonID, @NonNull AppCompatImageView ivBbnrBox,
      @NonNull AppCompatImageView ivBbnrFront, @NonNull AppCompatImageView ivBioIdH2h,
      @NonNull AppCompatImageView ivBioStickerBack,
      @NonNull AppCompatImageView ivBioStickerEKGFront,
      @NonNull AppCompatImageView ivBioStickerEKGPouch,
      @NonNull AppCompatImageView ivBioStickerPouch, @NonNull AppCompatImageView ivBleInfo,
      @NonNull AppCompatImageView ivDeviceFront, @NonNull AppCompatImageView ivFrontBox,
      @NonNull NestedScrollView scrollContainer,
      @NonNull AppCompatTextView tvBioButtonErrorMessage,
      @NonNull AppCompatTextView tvBioIDInstruction, @NonNull AppCompatTextView tvBleInfo,
      @NonNull AppCompatTextView tvBleNote, @NonNull AppCompatTextView tvH2hBioIdInstruction,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvPairingInstruction,
      @NonNull View viewBioStickerEKGVerticalLine, @NonNull View viewBioStickerVerticalLine) {
    // Plain assignments with no checks of their own; the non-null guarantee for every field rests
    // on the lookups in bind.
    this.rootView = rootView;
    this.barrierH2hView = barrierH2hView;
    this.bbnrDivider = bbnrDivider;
    this.bleScrollContainer = bleScrollContainer;
    this.btnBioContinue = btnBioContinue;
    this.btnBleContinue = btnBleContinue;
    this.cardBioButtonVerification = cardBioButtonVerification;
    this.clBioButtonInformation = clBioButtonInformation;
    this.clBioButtonRechargeableInformation = clBioButtonRechargeableInformation;
    this.clBioDeviceInfo = clBioDeviceInfo;
    this.clBioStickerEKGInformation = clBioStickerEKGInformation;
    this.clBioStickerInformation = clBioStickerInformation;
    this.clBleBottomContainer = clBleBottomContainer;
    this.clBleInstruction = clBleInstruction;
    this.clBleNote = clBleNote;
    this.clContinuePairingContent = clContinuePairingContent;
    this.clEnterBioId = clEnterBioId;
    this.clPairingContent = clPairingContent;
    this.clTopHeader = clTopHeader;
    this.dividerOne = dividerOne;
    this.etBioButtonID = etBioButtonID;
    this.ivBbnrBox = ivBbnrBox;
    this.ivBbnrFront = ivBbnrFront;
    this.ivBioIdH2h = ivBioIdH2h;
    this.ivBioStickerBack = ivBioStickerBack;
    this.ivBioStickerEKGFront = ivBioStickerEKGFront;
    this.ivBioStickerEKGPouch = ivBioStickerEKGPouch;
    this.ivBioStickerPouch = ivBioStickerPouch;
    this.ivBleInfo = ivBleInfo;
    this.ivDeviceFront = ivDeviceFront;
    this.ivFrontBox = ivFrontBox;
    this.scrollContainer = scrollContainer;
    this.tvBioButtonErrorMessage = tvBioButtonErrorMessage;
    this.tvBioIDInstruction = tvBioIDInstruction;
    this.tvBleInfo = tvBleInfo;
    this.tvBleNote = tvBleNote;
    this.tvH2hBioIdInstruction = tvH2hBioIdInstruction;
    this.tvHelp = tvHelp;
    this.tvPairingInstruction = tvPairingInstruction;
    this.viewBioStickerEKGVerticalLine = viewBioStickerEKGVerticalLine;
    this.viewBioStickerVerticalLine = viewBioStickerVerticalLine;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree with no parent and nothing attached. The root's own layout_*
   * attributes get no parent to build layout params from, and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentBioButtonIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while still inflating with attachToRoot false lets the inflater build the
   * root's layout params from the parent's type, while attachment stays under attachToParent. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentBioButtonIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bio_button_id, parent, false);
    // Attachment happens before bind, but bind searches only below the root, so the lookups give
    // the same result whether or not the root is in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, including one inflated outside inflate. The root
   * must be a ConstraintLayout for the cast at the end, and each of the forty ids must resolve
   * below it.
   */
  @NonNull
  public static FragmentBioButtonIdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all failures. Each lookup first stores its id in
    // id, and a null result breaks out with that id still set, skipping the constructor call and
    // reaching the throw. Example: if barrier_h2h_view and bbnrDivider are found but
    // bleScrollContainer is not, id holds R.id.bleScrollContainer when control leaves the block.
    missingId: {
      id = R.id.barrier_h2h_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing there has that id or when rootView is not a
      // ViewGroup. The type is inferred from the local variable, so a view of another class under
      // this id fails with a ClassCastException here rather than a null.
      Barrier barrierH2hView = ViewBindings.findChildViewById(rootView, id);
      if (barrierH2hView == null) {
        break missingId;
      }

      id = R.id.bbnrDivider;
      View bbnrDivider = ViewBindings.findChildViewById(rootView, id);
      if (bbnrDivider == null) {
        break missingId;
      }

      id = R.id.bleScrollContainer;
      NestedScrollView bleScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (bleScrollContainer == null) {
        break missingId;
      }

      id = R.id.btnBioContinue;
      AppCompatButton btnBioContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBioContinue == null) {
        break missingId;
      }

      // Field names are the layout ids in camel case: btn_ble_continue becomes btnBleContinue,
      // while btnBioContinue keeps its id unchanged. The R.id constant always uses the layout's
      // own spelling, so search the layout for the snake-case form when the names differ.
      id = R.id.btn_ble_continue;
      AppCompatButton btnBleContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBleContinue == null) {
        break missingId;
      }

      id = R.id.cardBioButtonVerification;
      CardView cardBioButtonVerification = ViewBindings.findChildViewById(rootView, id);
      if (cardBioButtonVerification == null) {
        break missingId;
      }

      id = R.id.clBioButtonInformation;
      ConstraintLayout clBioButtonInformation = ViewBindings.findChildViewById(rootView, id);
      if (clBioButtonInformation == null) {
        break missingId;
      }

      id = R.id.clBioButtonRechargeableInformation;
      ConstraintLayout clBioButtonRechargeableInformation = ViewBindings.findChildViewById(rootView, id);
      if (clBioButtonRechargeableInformation == null) {
        break missingId;
      }

      id = R.id.clBioDeviceInfo;
      ConstraintLayout clBioDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBioDeviceInfo == null) {
        break missingId;
      }

      id = R.id.clBioStickerEKGInformation;
      ConstraintLayout clBioStickerEKGInformation = ViewBindings.findChildViewById(rootView, id);
      if (clBioStickerEKGInformation == null) {
        break missingId;
      }

      id = R.id.clBioStickerInformation;
      ConstraintLayout clBioStickerInformation = ViewBindings.findChildViewById(rootView, id);
      if (clBioStickerInformation == null) {
        break missingId;
      }

      id = R.id.clBleBottomContainer;
      ConstraintLayout clBleBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBleBottomContainer == null) {
        break missingId;
      }

      id = R.id.clBleInstruction;
      ConstraintLayout clBleInstruction = ViewBindings.findChildViewById(rootView, id);
      if (clBleInstruction == null) {
        break missingId;
      }

      id = R.id.cl_ble_note;
      ConstraintLayout clBleNote = ViewBindings.findChildViewById(rootView, id);
      if (clBleNote == null) {
        break missingId;
      }

      id = R.id.clContinuePairingContent;
      ConstraintLayout clContinuePairingContent = ViewBindings.findChildViewById(rootView, id);
      if (clContinuePairingContent == null) {
        break missingId;
      }

      id = R.id.clEnterBioId;
      ConstraintLayout clEnterBioId = ViewBindings.findChildViewById(rootView, id);
      if (clEnterBioId == null) {
        break missingId;
      }

      id = R.id.clPairingContent;
      ConstraintLayout clPairingContent = ViewBindings.findChildViewById(rootView, id);
      if (clPairingContent == null) {
        break missingId;
      }

      id = R.id.clTopHeader;
      ConstraintLayout clTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTopHeader == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.etBioButtonID;
      AppCompatEditText etBioButtonID = ViewBindings.findChildViewById(rootView, id);
      if (etBioButtonID == null) {
        break missingId;
      }

      id = R.id.ivBbnrBox;
      AppCompatImageView ivBbnrBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBbnrBox == null) {
        break missingId;
      }

      id = R.id.ivBbnrFront;
      AppCompatImageView ivBbnrFront = ViewBindings.findChildViewById(rootView, id);
      if (ivBbnrFront == null) {
        break missingId;
      }

      id = R.id.iv_bio_id_h2h;
      AppCompatImageView ivBioIdH2h = ViewBindings.findChildViewById(rootView, id);
      if (ivBioIdH2h == null) {
        break missingId;
      }

      id = R.id.ivBioStickerBack;
      AppCompatImageView ivBioStickerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBioStickerBack == null) {
        break missingId;
      }

      id = R.id.ivBioStickerEKGFront;
      AppCompatImageView ivBioStickerEKGFront = ViewBindings.findChildViewById(rootView, id);
      if (ivBioStickerEKGFront == null) {
        break missingId;
      }

      id = R.id.ivBioStickerEKGPouch;
      AppCompatImageView ivBioStickerEKGPouch = ViewBindings.findChildViewById(rootView, id);
      if (ivBioStickerEKGPouch == null) {
        break missingId;
      }

      id = R.id.ivBioStickerPouch;
      AppCompatImageView ivBioStickerPouch = ViewBindings.findChildViewById(rootView, id);
      if (ivBioStickerPouch == null) {
        break missingId;
      }

      id = R.id.ivBleInfo;
      AppCompatImageView ivBleInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBleInfo == null) {
        break missingId;
      }

      id = R.id.ivDeviceFront;
      AppCompatImageView ivDeviceFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceFront == null) {
        break missingId;
      }

      id = R.id.ivFrontBox;
      AppCompatImageView ivFrontBox = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontBox == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvBioButtonErrorMessage;
      AppCompatTextView tvBioButtonErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBioButtonErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvBioIDInstruction;
      AppCompatTextView tvBioIDInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvBioIDInstruction == null) {
        break missingId;
      }

      id = R.id.tvBleInfo;
      AppCompatTextView tvBleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBleInfo == null) {
        break missingId;
      }

      id = R.id.tvBleNote;
      AppCompatTextView tvBleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBleNote == null) {
        break missingId;
      }

      id = R.id.tv_h2h_bio_id_instruction;
      AppCompatTextView tvH2hBioIdInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvH2hBioIdInstruction == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvPairingInstruction;
      AppCompatTextView tvPairingInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvPairingInstruction == null) {
        break missingId;
      }

      id = R.id.viewBioStickerEKGVerticalLine;
      View viewBioStickerEKGVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBioStickerEKGVerticalLine == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all forty views were found, so no
      // field of the binding is ever null.
      id = R.id.viewBioStickerVerticalLine;
      View viewBioStickerVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBioStickerVerticalLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // fails here with ClassCastException even though all children were found.
      return new FragmentBioButtonIdBinding((ConstraintLayout) rootView, barrierH2hView, bbnrDivider,
          bleScrollContainer, btnBioContinue, btnBleContinue, cardBioButtonVerification,
          clBioButtonInformation, clBioButtonRechargeableInformation, clBioDeviceInfo,
          clBioStickerEKGInformation, clBioStickerInformation, clBleBottomContainer,
          clBleInstruction, clBleNote, clContinuePairingContent, clEnterBioId, clPairingContent,
          clTopHeader, dividerOne, etBioButtonID, ivBbnrBox, ivBbnrFront, ivBioIdH2h,
          ivBioStickerBack, ivBioStickerEKGFront, ivBioStickerEKGPouch, ivBioStickerPouch,
          ivBleInfo, ivDeviceFront, ivFrontBox, scrollContainer, tvBioButtonErrorMessage,
          tvBioIDInstruction, tvBleInfo, tvBleNote, tvH2hBioIdInstruction, tvHelp,
          tvPairingInstruction, viewBioStickerEKGVerticalLine, viewBioStickerVerticalLine);
    }
    // Reached only by a break, so id holds the first missing id in lookup order. getResourceName
    // turns it into a name of the form package:id/entry, for example ending in
    // id/btn_ble_continue, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field, and reports only the first missing view,
    // so fixing one can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
