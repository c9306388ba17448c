/*
 * Wraps the dialog_premium layout so callers reach its ten named child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads lead into bind, which looks each
 * child up under the root, casts the root to ConstraintLayout and passes everything to the private
 * constructor in one call. A missing child stops binding with a NullPointerException naming that
 * id, so a returned instance has every field non-null.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class DialogPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animImg;

  @NonNull
  public final AppCompatImageView animImg2;

  @NonNull
  public final AppCompatImageView dismissButton;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatTextView icon;

  @NonNull
  public final AppCompatTextView icon2;

  @NonNull
  public final ConstraintLayout monthlyView;

  @NonNull
  public final ConstraintLayout subscribeButton;

  @NonNull
  public final ConstraintLayout yearlyView;

  /**
   * Private so that every instance passes through bind's checks; it only stores the references it
   * is given.
   */
  private DialogPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animImg, @NonNull AppCompatImageView animImg2,
      @NonNull AppCompatImageView dismissButton, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull AppCompatTextView icon,
      @NonNull AppCompatTextView icon2, @NonNull ConstraintLayout monthlyView,
      @NonNull ConstraintLayout subscribeButton, @NonNull ConstraintLayout yearlyView) {
    this.rootView = rootView;
    this.animImg = animImg;
    this.animImg2 = animImg2;
    this.dismissButton = dismissButton;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.icon = icon;
    this.icon2 = icon2;
    this.monthlyView = monthlyView;
    this.subscribeButton = subscribeButton;
    this.yearlyView = yearlyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params have nothing to resolve against, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, and attachToRoot is always false
    // here, so bind receives the layout's own root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    // A true flag with a null parent fails on the addView call, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      // Ids are checked in field order; if animImg and animImg2 resolve but dismissButton does
      // not, the exception names dismissButton and the guidelines after it are never looked up.
      id = R.id.animImg;
      AppCompatImageView animImg = ViewBindings.findChildViewById(rootView, id);
      if (animImg == null) {
        break missingId;
      }

      id = R.id.animImg2;
      AppCompatImageView animImg2 = ViewBindings.findChildViewById(rootView, id);
      if (animImg2 == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      AppCompatImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatTextView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.monthlyView;
      ConstraintLayout monthlyView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyView == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      ConstraintLayout subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.yearlyView;
      ConstraintLayout yearlyView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogPremiumBinding((ConstraintLayout) rootView, animImg, animImg2, dismissButton,
          guideline6, guideline7, icon, icon2, monthlyView, subscribeButton, yearlyView);
    }
    // Reached only through a break, so id still holds the first unresolved id; getResourceName
    // turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
