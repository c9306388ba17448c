/*
 * Holds typed, non-null references to the views of the activity_edited_status layout so callers
 * skip their own id lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which resolves every required child by id before constructing the immutable instance. The
 * empty-state area is an included layout, so it is exposed as a nested LayoutNoRecordBinding. If
 * any required view is absent, bind throws rather than returning a partial binding.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEditedStatusBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and handed out only by getRoot; bind fills it by
   * casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrowImg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final ConstraintLayout headerView;

  /**
   * Nested binding over the included empty-state layout, so that layout's own children are reached
   * through this field instead of further id lookups.
   */
  @NonNull
  public final LayoutNoRecordBinding noRecordView;

  @NonNull
  public final RecyclerView savedStatusRecycler;

  private ActivityEditedStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImg, @NonNull Guideline guideline,
      @NonNull TextView h1Tv, @NonNull ConstraintLayout headerView,
      @NonNull LayoutNoRecordBinding noRecordView, @NonNull RecyclerView savedStatusRecycler) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.guideline = guideline;
    this.h1Tv = h1Tv;
    this.headerView = headerView;
    this.noRecordView = noRecordView;
    this.savedStatusRecycler = savedStatusRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root rather than the
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_edited_status, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so attaching
      // needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditedStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.backArrowImg;
      AppCompatImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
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
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      LayoutNoRecordBinding binding_noRecordView = LayoutNoRecordBinding.bind(noRecordView);

      id = R.id.savedStatusRecycler;
      RecyclerView savedStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedStatusRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityEditedStatusBinding((ConstraintLayout) rootView, backArrowImg, guideline,
          h1Tv, headerView, binding_noRecordView, savedStatusRecycler);
    }
    // Reached only through a break, with id still holding the first id that failed; if both
    // guideline and h1Tv were absent, the message names guideline because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
