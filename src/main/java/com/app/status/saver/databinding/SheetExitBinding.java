/*
 * Inflates sheet_exit and binds ten required children under a ConstraintLayout root, all found by
 * id. The view under shimmerLayout is not stored directly; it is wrapped in a nested
 * ShimmerNativeMediaExitBinding. bind runs the lookups in field order and either returns a
 * complete instance or throws naming the first missing id, so every public field is non-null.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class SheetExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final AppCompatImageView handleImg;

  @NonNull
  public final ConstraintLayout leaveView;

  @NonNull
  public final TextView messageTv;

  /**
   * Holds the nested binding rather than the View; that binding's root is the view found under
   * R.id.shimmerLayout.
   */
  @NonNull
  public final ShimmerNativeMediaExitBinding shimmerLayout;

  @NonNull
  public final ConstraintLayout stayView;

  @NonNull
  public final TextView titleTv;

  private SheetExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout buttonsView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline27,
      @NonNull AppCompatImageView handleImg, @NonNull ConstraintLayout leaveView,
      @NonNull TextView messageTv, @NonNull ShimmerNativeMediaExitBinding shimmerLayout,
      @NonNull ConstraintLayout stayView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonsView = buttonsView;
    this.frameLayout = frameLayout;
    this.guideline27 = guideline27;
    this.handleImg = handleImg;
    this.leaveView = leaveView;
    this.messageTv = messageTv;
    this.shimmerLayout = shimmerLayout;
    this.stayView = stayView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its parent's layout params while
    // keeping the returned view the root itself, which bind requires.
    View root = inflater.inflate(R.layout.sheet_exit, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetExitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit; id keeps the last id tried, and
    // that is the one reported.
    missingId: {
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

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.leaveView;
      ConstraintLayout leaveView = ViewBindings.findChildViewById(rootView, id);
      if (leaveView == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Looked up as a plain View because it is handed to ShimmerNativeMediaExitBinding.bind next
      // rather than stored.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // A failure inside this call does not go through the missingId exit, so id plays no part in
      // it. This call also runs before stayView and titleTv are checked.
      ShimmerNativeMediaExitBinding binding_shimmerLayout = ShimmerNativeMediaExitBinding.bind(shimmerLayout);

      id = R.id.stayView;
      ConstraintLayout stayView = ViewBindings.findChildViewById(rootView, id);
      if (stayView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // only once all children are found.
      return new SheetExitBinding((ConstraintLayout) rootView, animationView, buttonsView,
          frameLayout, guideline27, handleImg, leaveView, messageTv, binding_shimmerLayout,
          stayView, titleTv);
    }
    // Example: with titleTv missing, all nine earlier steps pass, id is R.id.titleTv, and the
    // message ends with that resource's package:id/titleTv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
