/*
 * Holds typed references to the views of the layout_main_content layout so callers reach them
 * without repeated id lookups. The inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind resolves each required id in a fixed order and builds four nested
 * sub-layout bindings through their own bind methods. It then either returns one instance whose
 * fields are final and set once, or throws naming the first id it could not resolve.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class LayoutMainContentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its argument to ConstraintLayout after every lookup
   * has passed, so a layout with another root type fails there with a ClassCastException rather
   * than a missing-id message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurView;

  /**
   * Holds a binding, not a view: reach the underlying view through featuresView.getRoot() and its
   * list through featuresView.mainMenuRecycler.
   */
  @NonNull
  public final LayoutMainContentBodyRecyclerBinding featuresView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LayoutMainTopBinding mainTop;

  @NonNull
  public final ConstraintLayout mainTopBarWrapper;

  @NonNull
  public final LayoutMainContentBodyChestBinding newStatusesView;

  @NonNull
  public final ShimmerSmallNativeDesignBinding shimmerLayout;

  private LayoutMainContentBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView,
      @NonNull LayoutMainContentBodyRecyclerBinding featuresView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull LayoutMainTopBinding mainTop,
      @NonNull ConstraintLayout mainTopBarWrapper,
      @NonNull LayoutMainContentBodyChestBinding newStatusesView,
      @NonNull ShimmerSmallNativeDesignBinding shimmerLayout) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.featuresView = featuresView;
    this.frameLayout = frameLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.mainTop = mainTop;
    this.mainTopBarWrapper = mainTopBarWrapper;
    this.newStatusesView = newStatusesView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root from a parent, and
    // nothing is attached until the caller adds the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet it still builds layout parameters from parent
    // when one is given; attachment happens only through the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and the labelled block is left, it
    // still holds the id that was missing.
    int id;
    missingId: {
      id = R.id.blurView;
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.featuresView;
      View featuresView = ViewBindings.findChildViewById(rootView, id);
      if (featuresView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so a view missing inside it
      // throws from its own bind before frameLayout and the later ids are checked; for example, a
      // featuresView without mainMenuRecycler fails with a message naming mainMenuRecycler.
      LayoutMainContentBodyRecyclerBinding binding_featuresView = LayoutMainContentBodyRecyclerBinding.bind(featuresView);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.mainTop;
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      LayoutMainTopBinding binding_mainTop = LayoutMainTopBinding.bind(mainTop);

      id = R.id.mainTopBarWrapper;
      ConstraintLayout mainTopBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBarWrapper == null) {
        break missingId;
      }

      id = R.id.newStatusesView;
      View newStatusesView = ViewBindings.findChildViewById(rootView, id);
      if (newStatusesView == null) {
        break missingId;
      }
      LayoutMainContentBodyChestBinding binding_newStatusesView = LayoutMainContentBodyChestBinding.bind(newStatusesView);

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ShimmerSmallNativeDesignBinding binding_shimmerLayout = ShimmerSmallNativeDesignBinding.bind(shimmerLayout);

      return new LayoutMainContentBinding((ConstraintLayout) rootView, blurView,
          binding_featuresView, frameLayout, guideline2, guideline3, guideline4, binding_mainTop,
          mainTopBarWrapper, binding_newStatusesView, binding_shimmerLayout);
    }
    // Reached only through a break: getResourceName turns the failing numeric id into its full
    // resource name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
