/*
 * Binds the activity_saved_status layout to typed fields for its permission button, back arrow,
 * frame, guideline, title text, header, recycler and two included layouts. inflate builds the
 * layout and hands the root to bind. bind finds the views by ID in declaration order. The
 * empty-state and shimmer children are each wrapped in their own binding class. If any required
 * view is absent, bind throws a NullPointerException naming it instead of returning a partial
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivitySavedStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allowPermissionButton;

  @NonNull
  public final AppCompatImageView backArrowImg;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final ConstraintLayout headerView;

  /**
   * This is a nested binding, not a View; its root and inner views are reached through
   * LayoutNoRecordBinding.
   */
  @NonNull
  public final LayoutNoRecordBinding noRecordView;

  @NonNull
  public final RecyclerView savedStatusRecycler;

  /**
   * This is also a nested binding, wrapping the included shimmer layout through
   * ShimmerStatusSmallNativeDesignBinding.
   */
  @NonNull
  public final ShimmerStatusSmallNativeDesignBinding shimmerLayout;

  private ActivitySavedStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allowPermissionButton, @NonNull AppCompatImageView backArrowImg,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline, @NonNull TextView h1Tv,
      @NonNull ConstraintLayout headerView, @NonNull LayoutNoRecordBinding noRecordView,
      @NonNull RecyclerView savedStatusRecycler,
      @NonNull ShimmerStatusSmallNativeDesignBinding shimmerLayout) {
    this.rootView = rootView;
    this.allowPermissionButton = allowPermissionButton;
    this.backArrowImg = backArrowImg;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.h1Tv = h1Tv;
    this.headerView = headerView;
    this.noRecordView = noRecordView;
    this.savedStatusRecycler = savedStatusRecycler;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller sets it as content or adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view itself; attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.activity_saved_status, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // id is updated before every lookup, so the error after the block reports exactly the first
      // view that was not found.
      id = R.id.allowPermissionButton;
      ConstraintLayout allowPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionButton == null) {
        break missingId;
      }

      id = R.id.backArrowImg;
      AppCompatImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.noRecordView;
      // The included layout is first found as a plain View, because its type is only known to its
      // own binding class.
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later lookups run.
      LayoutNoRecordBinding binding_noRecordView = LayoutNoRecordBinding.bind(noRecordView);

      id = R.id.savedStatusRecycler;
      RecyclerView savedStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedStatusRecycler == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Built the same way as the empty-state binding. A missing shimmerLayout, the last lookup,
      // is still caught before the root is cast.
      ShimmerStatusSmallNativeDesignBinding binding_shimmerLayout = ShimmerStatusSmallNativeDesignBinding.bind(shimmerLayout);

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise. Nested
      // bindings, not raw Views, are passed for the two included layouts.
      return new ActivitySavedStatusBinding((ConstraintLayout) rootView, allowPermissionButton,
          backArrowImg, frameLayout, guideline, h1Tv, headerView, binding_noRecordView,
          savedStatusRecycler, binding_shimmerLayout);
    }
    // Converts the numeric ID into a readable name. A missing savedStatusRecycler, for example,
    // produces "Missing required view with ID: com.app.status.saver:id/savedStatusRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
