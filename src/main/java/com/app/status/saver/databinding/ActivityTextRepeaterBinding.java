/*
 * Holds typed references to the views of the activity_text_repeater layout, so callers read fields
 * instead of repeating id lookups. Control runs from inflate to bind to the private constructor.
 * inflate turns the layout resource into a view tree. bind resolves each id against that tree and
 * hands every result to the constructor in one call. Every field is final and assigned once, so a
 * binding stays tied to the one inflated tree it was built from, and getRoot returns that tree's
 * top container.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot. Because
 * the constructor is private, instances come only from bind, directly or through inflate.
 */
public final class ActivityTextRepeaterBinding implements ViewBinding {
  /**
   * Private and never reassigned: it is the same view that was passed to bind, cast to
   * ConstraintLayout, and getRoot is its only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applyView;

  @NonNull
  public final AppCompatImageView backArrowImg;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final AppCompatImageView copyImgButton;

  @NonNull
  public final ConstraintLayout copyView;

  @NonNull
  public final ConstraintLayout counterView;

  @NonNull
  public final AppCompatImageView decrementImgButton;

  /**
   * The Guideline fields are told apart only by their numbers, each matching its own R.id entry in
   * bind. They are found and stored like every other view, so a missing guideline fails bind just
   * as a missing button would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final AppCompatImageView incrementImgButton;

  @NonNull
  public final AppCompatEditText messageEt;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final AppCompatImageView newLineSwitch;

  @NonNull
  public final AppCompatTextView newLineTv;

  @NonNull
  public final ConstraintLayout newLineView;

  @NonNull
  public final AppCompatEditText previewEt;

  @NonNull
  public final ConstraintLayout previewView;

  @NonNull
  public final ConstraintLayout repeatSelectionView;

  @NonNull
  public final AppCompatEditText repeatValueEt;

  @NonNull
  public final ConstraintLayout repeatView;

  @NonNull
  public final AppCompatTextView repetationLabelTv;

  /**
   * Two separate views with near-identical names, each found through its own id in bind
   * (R.id.repetationLabelTv and R.id.repitationLabel), so code using them must not treat them as
   * one.
   */
  @NonNull
  public final AppCompatTextView repitationLabel;

  @NonNull
  public final ConstraintLayout sendToWhatsAppButton;

  @NonNull
  public final AppCompatImageView shareImgButton;

  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final ConstraintLayout wAppBusButton;

  @NonNull
  public final AppCompatImageView wAppBusRadioImg;

  @NonNull
  public final ConstraintLayout wAppButton;

  @NonNull
  public final AppCompatImageView wAppRadioImg;

  /**
   * Takes one argument per field, in exactly the order bind passes them. Many arguments share a
   * type, so swapping two neighbouring Guideline or ConstraintLayout arguments would still compile
   * but would store the wrong view in each field. The order here and in bind must change together.
   */
  private ActivityTextRepeaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyView, @NonNull AppCompatImageView backArrowImg,
      @NonNull Guideline centerGuideLine, @NonNull AppCompatImageView copyImgButton,
      @NonNull ConstraintLayout copyView, @NonNull ConstraintLayout counterView,
      @NonNull AppCompatImageView decrementImgButton, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull TextView h1Tv,
      @NonNull ConstraintLayout headerView, @NonNull AppCompatImageView incrementImgButton,
      @NonNull AppCompatEditText messageEt, @NonNull ConstraintLayout messageView,
      @NonNull AppCompatImageView newLineSwitch, @NonNull AppCompatTextView newLineTv,
      @NonNull ConstraintLayout newLineView, @NonNull AppCompatEditText previewEt,
      @NonNull ConstraintLayout previewView, @NonNull ConstraintLayout repeatSelectionView,
      @NonNull AppCompatEditText repeatValueEt, @NonNull ConstraintLayout repeatView,
      @NonNull AppCompatTextView repetationLabelTv, @NonNull AppCompatTextView repitationLabel,
      @NonNull ConstraintLayout sendToWhatsAppButton, @NonNull AppCompatImageView shareImgButton,
      @NonNull ConstraintLayout shareView, @NonNull ConstraintLayout wAppBusButton,
      @NonNull AppCompatImageView wAppBusRadioImg, @NonNull ConstraintLayout wAppButton,
      @NonNull AppCompatImageView wAppRadioImg) {
    // Plain assignments with no checks, since bind only reaches this constructor after every
    // lookup returned a non-null view.
    this.rootView = rootView;
    this.applyView = applyView;
    this.backArrowImg = backArrowImg;
    this.centerGuideLine = centerGuideLine;
    this.copyImgButton = copyImgButton;
    this.copyView = copyView;
    this.counterView = counterView;
    this.decrementImgButton = decrementImgButton;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.h1Tv = h1Tv;
    this.headerView = headerView;
    this.incrementImgButton = incrementImgButton;
    this.messageEt = messageEt;
    this.messageView = messageView;
    this.newLineSwitch = newLineSwitch;
    this.newLineTv = newLineTv;
    this.newLineView = newLineView;
    this.previewEt = previewEt;
    this.previewView = previewView;
    this.repeatSelectionView = repeatSelectionView;
    this.repeatValueEt = repeatValueEt;
    this.repeatView = repeatView;
    this.repetationLabelTv = repetationLabelTv;
    this.repitationLabel = repitationLabel;
    this.sendToWhatsAppButton = sendToWhatsAppButton;
    this.shareImgButton = shareImgButton;
    this.shareView = shareView;
    this.wAppBusButton = wAppBusButton;
    this.wAppBusRadioImg = wAppBusRadioImg;
    this.wAppButton = wAppButton;
    this.wAppRadioImg = wAppRadioImg;
  }

  /**
   * Returns the stored view rather than searching again, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree gets no layout parameters from a parent and is
   * attached nowhere. The caller must place getRoot itself.
   */
  @NonNull
  public static ActivityTextRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent still
    // supplies layout parameters, and attaching is done by hand below. With attachToRoot true,
    // LayoutInflater would return the parent instead of the layout's own top view, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_text_repeater, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one built by inflate here. It either
   * returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityTextRepeaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and jumps straight to the error code
    // after it. Because id is assigned just before every lookup, it holds the id of the first view
    // that was not found. Lookups run in the order written, so if both applyView and backArrowImg
    // are missing, only applyView is reported.
    missingId: {
      id = R.id.applyView;
      // findChildViewById returns null when no view under rootView carries this id. If a view with
      // the id exists but has another class, the assignment to the typed local throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.backArrowImg;
      AppCompatImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.centerGuideLine;
      Guideline centerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.copyImgButton;
      AppCompatImageView copyImgButton = ViewBindings.findChildViewById(rootView, id);
      if (copyImgButton == null) {
        break missingId;
      }

      id = R.id.copyView;
      ConstraintLayout copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.counterView;
      ConstraintLayout counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.decrementImgButton;
      AppCompatImageView decrementImgButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementImgButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.h1Tv;
      TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.incrementImgButton;
      AppCompatImageView incrementImgButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementImgButton == null) {
        break missingId;
      }

      id = R.id.messageEt;
      AppCompatEditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.messageView;
      ConstraintLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.newLineSwitch;
      AppCompatImageView newLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newLineSwitch == null) {
        break missingId;
      }

      id = R.id.newLineTv;
      AppCompatTextView newLineTv = ViewBindings.findChildViewById(rootView, id);
      if (newLineTv == null) {
        break missingId;
      }

      id = R.id.newLineView;
      ConstraintLayout newLineView = ViewBindings.findChildViewById(rootView, id);
      if (newLineView == null) {
        break missingId;
      }

      id = R.id.previewEt;
      AppCompatEditText previewEt = ViewBindings.findChildViewById(rootView, id);
      if (previewEt == null) {
        break missingId;
      }

      id = R.id.previewView;
      ConstraintLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.repeatSelectionView;
      ConstraintLayout repeatSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (repeatSelectionView == null) {
        break missingId;
      }

      id = R.id.repeatValueEt;
      AppCompatEditText repeatValueEt = ViewBindings.findChildViewById(rootView, id);
      if (repeatValueEt == null) {
        break missingId;
      }

      id = R.id.repeatView;
      ConstraintLayout repeatView = ViewBindings.findChildViewById(rootView, id);
      if (repeatView == null) {
        break missingId;
      }

      id = R.id.repetationLabelTv;
      AppCompatTextView repetationLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (repetationLabelTv == null) {
        break missingId;
      }

      id = R.id.repitationLabel;
      AppCompatTextView repitationLabel = ViewBindings.findChildViewById(rootView, id);
      if (repitationLabel == null) {
        break missingId;
      }

      id = R.id.sendToWhatsAppButton;
      ConstraintLayout sendToWhatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToWhatsAppButton == null) {
        break missingId;
      }

      id = R.id.shareImgButton;
      AppCompatImageView shareImgButton = ViewBindings.findChildViewById(rootView, id);
      if (shareImgButton == null) {
        break missingId;
      }

      id = R.id.shareView;
      ConstraintLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.wAppBusButton;
      ConstraintLayout wAppBusButton = ViewBindings.findChildViewById(rootView, id);
      if (wAppBusButton == null) {
        break missingId;
      }

      id = R.id.wAppBusRadioImg;
      AppCompatImageView wAppBusRadioImg = ViewBindings.findChildViewById(rootView, id);
      if (wAppBusRadioImg == null) {
        break missingId;
      }

      id = R.id.wAppButton;
      ConstraintLayout wAppButton = ViewBindings.findChildViewById(rootView, id);
      if (wAppButton == null) {
        break missingId;
      }

      id = R.id.wAppRadioImg;
      AppCompatImageView wAppRadioImg = ViewBindings.findChildViewById(rootView, id);
      if (wAppRadioImg == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed. Casting rootView to ConstraintLayout throws
      // ClassCastException if the layout's top view is another class; that check therefore comes
      // after every child has been found.
      return new ActivityTextRepeaterBinding((ConstraintLayout) rootView, applyView, backArrowImg,
          centerGuideLine, copyImgButton, copyView, counterView, decrementImgButton, guideline,
          guideline1, guideline16, guideline17, guideline18, guideline2, guideline3, guideline4,
          guideline5, guideline6, h1Tv, headerView, incrementImgButton, messageEt, messageView,
          newLineSwitch, newLineTv, newLineView, previewEt, previewView, repeatSelectionView,
          repeatValueEt, repeatView, repetationLabelTv, repitationLabel, sendToWhatsAppButton,
          shareImgButton, shareView, wAppBusButton, wAppBusRadioImg, wAppButton, wAppRadioImg);
    }
    // Turns the numeric id left from the failed lookup into its full resource name, so the message
    // names the view rather than a bare number. For example, if messageEt is the first view
    // missing, the message ends with the resource name of R.id.messageEt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract and makes a layout that lacks a view fail
    // at bind time, instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
