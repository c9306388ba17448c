/*
 * Binds the views of the activity_help layout to typed fields: a header with a back image and
 * title, a ViewPager2 and an image view under the tabs id. inflate builds the tree and hands it to
 * bind, which checks six ids in order and builds the immutable instance only if every one is
 * found. This layout has no included sub-layouts, so every field is a direct view. The first
 * missing view makes bind throw with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.status.saver.R;

public final class ActivityHelpBinding implements ViewBinding {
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

  @NonNull
  public final ViewPager2 helpViewPager;

  /**
   * Declared as an image view, so the view under the tabs id must be an AppCompatImageView for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageView tabs;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImg, @NonNull Guideline guideline,
      @NonNull TextView h1Tv, @NonNull ConstraintLayout headerView,
      @NonNull ViewPager2 helpViewPager, @NonNull AppCompatImageView tabs) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.guideline = guideline;
    this.h1Tv = h1Tv;
    this.headerView = headerView;
    this.helpViewPager = helpViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root is detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the layout root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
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

      id = R.id.helpViewPager;
      // The pager is only found and typed here; its adapter and pages are supplied by whoever uses
      // the binding.
      ViewPager2 helpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (helpViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      AppCompatImageView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException after all lookups pass.
      return new ActivityHelpBinding((ConstraintLayout) rootView, backArrowImg, guideline, h1Tv,
          headerView, helpViewPager, tabs);
    }
    // Reached only by a break, so id is the first missing one; with both headerView and tabs
    // absent, headerView is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
