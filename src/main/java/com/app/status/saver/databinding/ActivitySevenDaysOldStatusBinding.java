/*
 * Binds the view tree of R.layout.activity_seven_days_old_status to typed fields. inflate builds
 * the tree and passes its root to bind. bind looks up each of the eight required children below
 * that root in a fixed order and constructs the object only if all are found. There are no
 * included sub-layouts, so every field is a plain view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.status.saver.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySevenDaysOldStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrowImg;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * One of two TabLayout fields. Nothing here links either of them to statusViewpager, so pairing
   * tabs with pages is left to the holder of the binding.
   */
  @NonNull
  public final TabLayout chatSourceTabs;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final AppCompatImageView statusOnOffImg;

  @NonNull
  public final TabLayout statusTabs;

  /**
   * Found by ID only; this class gives the pager no adapter.
   */
  @NonNull
  public final ViewPager2 statusViewpager;

  private ActivitySevenDaysOldStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImg, @NonNull ConstraintLayout bottomView,
      @NonNull TabLayout chatSourceTabs, @NonNull TextView h1Tv,
      @NonNull ConstraintLayout headerView, @NonNull AppCompatImageView statusOnOffImg,
      @NonNull TabLayout statusTabs, @NonNull ViewPager2 statusViewpager) {
    this.rootView = rootView;
    this.backArrowImg = backArrowImg;
    this.bottomView = bottomView;
    this.chatSourceTabs = chatSourceTabs;
    this.h1Tv = h1Tv;
    this.headerView = headerView;
    this.statusOnOffImg = statusOnOffImg;
    this.statusTabs = statusTabs;
    this.statusViewpager = statusViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySevenDaysOldStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySevenDaysOldStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns parent rather than
    // the layout's root, and bind would start from the wrong view.
    View root = inflater.inflate(R.layout.activity_seven_days_old_status, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySevenDaysOldStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared error path below with id still set to the ID just
    // tried.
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

      id = R.id.statusOnOffImg;
      AppCompatImageView statusOnOffImg = ViewBindings.findChildViewById(rootView, id);
      if (statusOnOffImg == null) {
        break missingId;
      }

      id = R.id.statusTabs;
      TabLayout statusTabs = ViewBindings.findChildViewById(rootView, id);
      if (statusTabs == null) {
        break missingId;
      }

      id = R.id.statusViewpager;
      ViewPager2 statusViewpager = ViewBindings.findChildViewById(rootView, id);
      if (statusViewpager == null) {
        // Last check before construction. Example: if the layout lacked only the pager, all seven
        // earlier lookups pass, id equals R.id.statusViewpager at this break, and the thrown
        // message names statusViewpager.
        break missingId;
      }

      // The cast requires the tree's root element to be a ConstraintLayout; a different root type
      // fails here with ClassCastException.
      return new ActivitySevenDaysOldStatusBinding((ConstraintLayout) rootView, backArrowImg,
          bottomView, chatSourceTabs, h1Tv, headerView, statusOnOffImg, statusTabs,
          statusViewpager);
    }
    // Turns the numeric ID into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
