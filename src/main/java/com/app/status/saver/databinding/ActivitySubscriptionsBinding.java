/*
 * Holds typed references to every view the activity_subscriptions layout must contain, so screen
 * code can read and update them directly. A binding is created by inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a root inflated elsewhere. bind fetches
 * each view by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when all thirty-two views are found does it call the
 * private constructor, and the fields never change after that.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivitySubscriptionsBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crownImg;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatImageView dismissButton;

  /**
   * The six Guideline fields are positioning anchors for the constraint layout. They are still
   * looked up like any other view, so removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideLine10;

  @NonNull
  public final Guideline guideLine11;

  @NonNull
  public final Guideline guideLine9;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final AppCompatTextView headingTv;

  @NonNull
  public final ConstraintLayout headingView;

  @NonNull
  public final AppCompatTextView lifeTimePriceTv;

  /**
   * The radio fields are image views, not radio buttons, so they carry no checked state of their
   * own.
   */
  @NonNull
  public final AppCompatImageView lifeTimeRadio;

  @NonNull
  public final AppCompatTextView lifeTimeTv;

  @NonNull
  public final ConstraintLayout lifeTimeView;

  /**
   * Typed as LinearLayout, a container rather than a text view, so text cannot be set on it
   * directly; the same holds for yearlyPriceTv.
   */
  @NonNull
  public final LinearLayout monthlyPriceTv;

  @NonNull
  public final AppCompatImageView monthlyRadio;

  @NonNull
  public final AppCompatTextView monthlySetPrice;

  @NonNull
  public final AppCompatTextView monthlyTrail;

  @NonNull
  public final AppCompatTextView monthlyTv;

  @NonNull
  public final ConstraintLayout monthlyView;

  /**
   * monthlyViewWrapper and monthlyView are separate required ids. The lookup searches the whole
   * tree under the root, so each is found whichever way they nest.
   */
  @NonNull
  public final ConstraintLayout monthlyViewWrapper;

  @NonNull
  public final AppCompatTextView restoreTv;

  /**
   * The only AppCompatButton among the fields; dismissButton, despite its name, is an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final AppCompatTextView termsTv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final LinearLayout yearlyPriceTv;

  @NonNull
  public final AppCompatImageView yearlyRadio;

  @NonNull
  public final AppCompatTextView yearlySetPrice;

  @NonNull
  public final AppCompatTextView yearlyTrail;

  @NonNull
  public final AppCompatTextView yearlyTv;

  @NonNull
  public final ConstraintLayout yearlyView;

  /**
   * Private, so the only way to build a binding is bind, which has already checked every argument
   * for null. The argument order matches both the field order and the call in bind, so a new view
   * must be added in all three places.
   */
  private ActivitySubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crownImg, @NonNull AppCompatTextView detailText,
      @NonNull AppCompatImageView dismissButton, @NonNull Guideline guideLine10,
      @NonNull Guideline guideLine11, @NonNull Guideline guideLine9, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull AppCompatTextView headingTv, @NonNull ConstraintLayout headingView,
      @NonNull AppCompatTextView lifeTimePriceTv, @NonNull AppCompatImageView lifeTimeRadio,
      @NonNull AppCompatTextView lifeTimeTv, @NonNull ConstraintLayout lifeTimeView,
      @NonNull LinearLayout monthlyPriceTv, @NonNull AppCompatImageView monthlyRadio,
      @NonNull AppCompatTextView monthlySetPrice, @NonNull AppCompatTextView monthlyTrail,
      @NonNull AppCompatTextView monthlyTv, @NonNull ConstraintLayout monthlyView,
      @NonNull ConstraintLayout monthlyViewWrapper, @NonNull AppCompatTextView restoreTv,
      @NonNull AppCompatButton subscribeButton, @NonNull AppCompatTextView termsTv,
      @NonNull AppCompatTextView tv1, @NonNull LinearLayout yearlyPriceTv,
      @NonNull AppCompatImageView yearlyRadio, @NonNull AppCompatTextView yearlySetPrice,
      @NonNull AppCompatTextView yearlyTrail, @NonNull AppCompatTextView yearlyTv,
      @NonNull ConstraintLayout yearlyView) {
    this.rootView = rootView;
    this.crownImg = crownImg;
    this.detailText = detailText;
    this.dismissButton = dismissButton;
    this.guideLine10 = guideLine10;
    this.guideLine11 = guideLine11;
    this.guideLine9 = guideLine9;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.headingTv = headingTv;
    this.headingView = headingView;
    this.lifeTimePriceTv = lifeTimePriceTv;
    this.lifeTimeRadio = lifeTimeRadio;
    this.lifeTimeTv = lifeTimeTv;
    this.lifeTimeView = lifeTimeView;
    this.monthlyPriceTv = monthlyPriceTv;
    this.monthlyRadio = monthlyRadio;
    this.monthlySetPrice = monthlySetPrice;
    this.monthlyTrail = monthlyTrail;
    this.monthlyTv = monthlyTv;
    this.monthlyView = monthlyView;
    this.monthlyViewWrapper = monthlyViewWrapper;
    this.restoreTv = restoreTv;
    this.subscribeButton = subscribeButton;
    this.termsTv = termsTv;
    this.tv1 = tv1;
    this.yearlyPriceTv = yearlyPriceTv;
    this.yearlyRadio = yearlyRadio;
    this.yearlySetPrice = yearlySetPrice;
    this.yearlyTrail = yearlyTrail;
    this.yearlyTv = yearlyTv;
    this.yearlyView = yearlyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, already cast to ConstraintLayout when the binding
    // was built.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // attached somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means bind always gets the layout's own
    // root, not the parent. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps out of the labeled block with id still holding the id being
    // searched for. A full successful pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      // The lookups run in the same order as the fields, so when several views are missing the
      // exception names only the earliest one. For example, if both crownImg and tv1 are absent,
      // only crownImg is reported.
      id = R.id.crownImg;
      AppCompatImageView crownImg = ViewBindings.findChildViewById(rootView, id);
      if (crownImg == null) {
        break missingId;
      }

      id = R.id.detailText;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      AppCompatImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The order follows character codes: guideLine10 and guideLine11 come before guideLine9
      // because '1' precedes '9', and the capital-L names come before the lowercase guideline6 to
      // guideline8.
      id = R.id.guideLine10;
      Guideline guideLine10 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine10 == null) {
        break missingId;
      }

      id = R.id.guideLine11;
      Guideline guideLine11 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine11 == null) {
        break missingId;
      }

      id = R.id.guideLine9;
      Guideline guideLine9 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine9 == null) {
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

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.headingTv;
      AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.headingView;
      ConstraintLayout headingView = ViewBindings.findChildViewById(rootView, id);
      if (headingView == null) {
        break missingId;
      }

      id = R.id.lifeTimePriceTv;
      AppCompatTextView lifeTimePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePriceTv == null) {
        break missingId;
      }

      id = R.id.lifeTimeRadio;
      AppCompatImageView lifeTimeRadio = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeRadio == null) {
        break missingId;
      }

      id = R.id.lifeTimeTv;
      AppCompatTextView lifeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeTv == null) {
        break missingId;
      }

      id = R.id.lifeTimeView;
      ConstraintLayout lifeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeView == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTv;
      // The assignment relies on the generic return type of findChildViewById. If the XML gave
      // this id a different view type, the mismatch would show up here as a ClassCastException
      // rather than as the missing-view exception.
      LinearLayout monthlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTv == null) {
        break missingId;
      }

      id = R.id.monthlyRadio;
      AppCompatImageView monthlyRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRadio == null) {
        break missingId;
      }

      id = R.id.monthlySetPrice;
      AppCompatTextView monthlySetPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlySetPrice == null) {
        break missingId;
      }

      id = R.id.monthlyTrail;
      AppCompatTextView monthlyTrail = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTrail == null) {
        break missingId;
      }

      id = R.id.monthlyTv;
      AppCompatTextView monthlyTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTv == null) {
        break missingId;
      }

      id = R.id.monthlyView;
      ConstraintLayout monthlyView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyView == null) {
        break missingId;
      }

      id = R.id.monthlyViewWrapper;
      ConstraintLayout monthlyViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (monthlyViewWrapper == null) {
        break missingId;
      }

      id = R.id.restoreTv;
      AppCompatTextView restoreTv = ViewBindings.findChildViewById(rootView, id);
      if (restoreTv == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.termsTv;
      AppCompatTextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.yearlyPriceTv;
      LinearLayout yearlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTv == null) {
        break missingId;
      }

      id = R.id.yearlyRadio;
      AppCompatImageView yearlyRadio = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRadio == null) {
        break missingId;
      }

      id = R.id.yearlySetPrice;
      AppCompatTextView yearlySetPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlySetPrice == null) {
        break missingId;
      }

      id = R.id.yearlyTrail;
      AppCompatTextView yearlyTrail = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTrail == null) {
        break missingId;
      }

      id = R.id.yearlyTv;
      AppCompatTextView yearlyTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTv == null) {
        break missingId;
      }

      id = R.id.yearlyView;
      ConstraintLayout yearlyView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyView == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivitySubscriptionsBinding((ConstraintLayout) rootView, crownImg, detailText,
          dismissButton, guideLine10, guideLine11, guideLine9, guideline6, guideline7, guideline8,
          headingTv, headingView, lifeTimePriceTv, lifeTimeRadio, lifeTimeTv, lifeTimeView,
          monthlyPriceTv, monthlyRadio, monthlySetPrice, monthlyTrail, monthlyTv, monthlyView,
          monthlyViewWrapper, restoreTv, subscribeButton, termsTv, tv1, yearlyPriceTv, yearlyRadio,
          yearlySetPrice, yearlyTrail, yearlyTv, yearlyView);
    }
    // Runs only after a break. getResourceName converts the stored numeric id into its resource
    // name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
