/*
 * Holds typed references to the views of R.layout.activity_wrapper. Both inflate overloads build
 * the tree from that layout and pass its root to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up the six required children by id in a fixed order and constructs the
 * immutable holder only when all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrowImg;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TabLayout chatSourceTabs;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final ConstraintLayout headerView;

  private ActivityWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImg, @NonNull ConstraintLayout bottomView,
      @NonNull TabLayout chatSourceTabs, @NonNull ConstraintLayout container,
      @NonNull TextView h1Tv, @NonNull ConstraintLayout headerView) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.bottomView = bottomView;
    this.chatSourceTabs = chatSourceTabs;
    this.container = container;
    this.h1Tv = h1Tv;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView below, so bind
    // always receives the layout's own root, never the parent. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.activity_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrapperBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in field order, so with both bottomView and h1Tv absent the exception names
    // bottomView, the first one reached.
    missingId: {
      id = R.id.backArrowImg;
      AppCompatImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImg == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chatSourceTabs;
      TabLayout chatSourceTabs = ViewBindings.findChildViewById(rootView, id);
      if (chatSourceTabs == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // The root itself must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException even after all lookups succeed.
      return new ActivityWrapperBinding((ConstraintLayout) rootView, backArrowImg, bottomView,
          chatSourceTabs, container, h1Tv, headerView);
    }
    // Reached only by break; getResourceName gives the full package:id/name string for the id
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
