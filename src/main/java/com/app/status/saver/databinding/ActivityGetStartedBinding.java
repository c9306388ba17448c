/*
 * Exposes the views of the activity_get_started layout as final typed fields: two text views, a
 * button, an image, a guideline, a frame container and an included shimmer layout. The inflate
 * overloads build the tree and hand it to bind, which resolves each id in declaration order and
 * constructs the instance only when all seven are present. The shimmer area is wrapped in a nested
 * ShimmerNativeMediaBinding, so its inner views are reached through shimmerLayout. A missing view
 * causes bind to throw rather than return a partial binding.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatButton getStartedButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final AppCompatImageView iconImg;

  /**
   * Nested binding for the included shimmer layout; callers reach that layout's children through
   * it rather than by id.
   */
  @NonNull
  public final ShimmerNativeMediaBinding shimmerLayout;

  /**
   * Private, so bind is the only route to an instance and every field is known to be non-null.
   */
  private ActivityGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatButton getStartedButton, @NonNull Guideline guideline,
      @NonNull TextView h1Tv, @NonNull AppCompatImageView iconImg,
      @NonNull ShimmerNativeMediaBinding shimmerLayout) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.frameLayout = frameLayout;
    this.getStartedButton = getStartedButton;
    this.guideline = guideline;
    this.h1Tv = h1Tv;
    this.iconImg = iconImg;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.getStartedButton;
      // A view of another class under this id throws ClassCastException on assignment rather than
      // being treated as missing.
      AppCompatButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.h1Tv;
      TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Bound only after its own view is found, so a missing shimmer root is reported by id rather
      // than failing inside the nested bind.
      ShimmerNativeMediaBinding binding_shimmerLayout = ShimmerNativeMediaBinding.bind(shimmerLayout);

      // The top element of the layout must be a ConstraintLayout for this cast to succeed.
      return new ActivityGetStartedBinding((ConstraintLayout) rootView, descriptionTv, frameLayout,
          getStartedButton, guideline, h1Tv, iconImg, binding_shimmerLayout);
    }
    // id holds the first failed lookup; if descriptionTv and iconImg were both missing, only
    // descriptionTv appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
