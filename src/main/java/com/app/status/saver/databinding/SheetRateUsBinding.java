/*
 * Inflates sheet_rate_us and binds nine required views under a ConstraintLayout root, among them a
 * RatingBar, a LottieAnimationView and a Guideline. The inflate overloads lead to bind, which
 * looks the children up in a fixed order and returns an instance only when all nine are found.
 * Otherwise it throws with the first missing id, so no public field is ever null.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.status.saver.R;

public final class SheetRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final AppCompatImageView handleImg;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView messageTv2;

  @NonNull
  public final TextView nextTimeTv;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Only bind calls this private constructor, and only after confirming each argument is non-null.
   */
  private SheetRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout buttonsView,
      @NonNull Guideline guideline27, @NonNull AppCompatImageView handleImg,
      @NonNull TextView messageTv, @NonNull TextView messageTv2, @NonNull TextView nextTimeTv,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.buttonsView = buttonsView;
    this.guideline27 = guideline27;
    this.handleImg = handleImg;
    this.messageTv = messageTv;
    this.messageTv2 = messageTv2;
    this.nextTimeTv = nextTimeTv;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the return value the inflated root rather than parent, which
    // is what bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.sheet_rate_us, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order adView, animationView, buttonsView, guideline27, handleImg,
    // messageTv, messageTv2, nextTimeTv, ratingBar. The first null breaks out with id set to that
    // view's id.
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException on this assignment rather than reaching the missing-id path.
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonsView;
      ConstraintLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.handleImg;
      AppCompatImageView handleImg = ViewBindings.findChildViewById(rootView, id);
      if (handleImg == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.messageTv2;
      TextView messageTv2 = ViewBindings.findChildViewById(rootView, id);
      if (messageTv2 == null) {
        break missingId;
      }

      id = R.id.nextTimeTv;
      TextView nextTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTimeTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs only after every lookup succeeds, and throws
      // ClassCastException for any other root type.
      return new SheetRateUsBinding((ConstraintLayout) rootView, adView, animationView, buttonsView,
          guideline27, handleImg, messageTv, messageTv2, nextTimeTv, ratingBar);
    }
    // Example: if ratingBar is the only view absent, eight lookups pass, id equals R.id.ratingBar,
    // and the message names that resource as package:id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
