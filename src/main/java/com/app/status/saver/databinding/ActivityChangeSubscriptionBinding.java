/*
 * Gives typed access to the seven child views of the change-subscription screen and its
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, which looks each view
 * up by id under the root and either builds the holder or throws, naming the first id it could not
 * find. Callers then use getRoot as the content view and the public fields to set text and
 * listeners.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of activity_change_subscription. Every field is non-null, because bind throws rather than build an
 * instance with a view unset.
 */
public final class ActivityChangeSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to this type, so a layout whose top view is not
   * a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImg;

  @NonNull
  public final TextView billingDateTv;

  @NonNull
  public final TextView cancelSubsTv;

  @NonNull
  public final MaterialButton changePlanButton;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView subscriptionTypeTv;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ActivityChangeSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrowImg, @NonNull TextView billingDateTv, @NonNull TextView cancelSubsTv, @NonNull MaterialButton changePlanButton, @NonNull TextView h1Tv, @NonNull TextView priceTv, @NonNull TextView subscriptionTypeTv) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.billingDateTv = billingDateTv;
    this.cancelSubsTv = cancelSubsTv;
    this.changePlanButton = changePlanButton;
    this.h1Tv = h1Tv;
    this.priceTv = priceTv;
    this.subscriptionTypeTv = subscriptionTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params still apply, then adds the
    // view only when asked; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_change_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the id being looked up when a break leaves the block, so the message after the
    // block names exactly the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first absent view; for example, if
    // billingDateTv and priceTv are both absent, only billingDateTv is reported.
    missingId: {
      id = R.id.backArrowImg;
      ImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.billingDateTv;
      TextView billingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (billingDateTv == null) {
        break missingId;
      }

      id = R.id.cancelSubsTv;
      TextView cancelSubsTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubsTv == null) {
        break missingId;
      }

      id = R.id.changePlanButton;
      MaterialButton changePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (changePlanButton == null) {
        break missingId;
      }

      id = R.id.h1Tv;
      TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.subscriptionTypeTv;
      TextView subscriptionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeTv == null) {
        break missingId;
      }

      return new ActivityChangeSubscriptionBinding((ConstraintLayout) rootView, backArrowImg, billingDateTv, cancelSubsTv, changePlanButton, h1Tv, priceTv, subscriptionTypeTv);
    }
    // Turns the numeric id into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
