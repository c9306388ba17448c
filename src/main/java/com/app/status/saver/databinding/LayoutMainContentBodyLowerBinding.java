/*
 * Binds the layout_main_content_body_lower layout, exposing twenty-eight child views: nine
 * ConstraintLayout containers, six text views, seven image views and six guidelines. inflate turns
 * the resource into views and hands the root to bind. bind resolves every id in a fixed order,
 * stopping at the first one that is absent. None of these children is a nested binding, so every
 * failure is reported by this class's own bind, and a successful call yields an instance whose
 * fields never change.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class LayoutMainContentBodyLowerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so this layout must keep a
   * ConstraintLayout root or bind fails after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView audioStatusText;

  @NonNull
  public final ConstraintLayout audioStatusView;

  @NonNull
  public final ConstraintLayout directChatBtn;

  @NonNull
  public final AppCompatTextView directChatText;

  @NonNull
  public final ConstraintLayout featureItemView;

  @NonNull
  public final AppCompatTextView featureTitleTv;

  /**
   * Guidelines are ConstraintLayout helpers that other views attach constraints to; holding them
   * here lets code reposition a guideline at run time, and they are required just like visible
   * views.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * icon through icon6 and recoverChatDiamondImg are the seven image views; they are resolved in
   * that order, so a missing icon3 is reported before icon4 or any later image is checked.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView recoverChatDiamondImg;

  @NonNull
  public final ConstraintLayout row1;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final ConstraintLayout row3;

  @NonNull
  public final AppCompatTextView savedStatusTv;

  @NonNull
  public final ConstraintLayout savedStatusView;

  @NonNull
  public final ConstraintLayout sevenDaysOldStatusView;

  @NonNull
  public final AppCompatTextView sevenDaysTv;

  @NonNull
  public final AppCompatTextView stickerText;

  @NonNull
  public final ConstraintLayout stickerViewButton;

  /**
   * Private, so every instance comes from bind, which has already found each argument. The
   * parameters, the field assignments and the call in bind all share one order, so adding or
   * removing a view means changing all three together.
   */
  private LayoutMainContentBodyLowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView audioStatusText, @NonNull ConstraintLayout audioStatusView,
      @NonNull ConstraintLayout directChatBtn, @NonNull AppCompatTextView directChatText,
      @NonNull ConstraintLayout featureItemView, @NonNull AppCompatTextView featureTitleTv,
      @NonNull Guideline guideline10, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView recoverChatDiamondImg, @NonNull ConstraintLayout row1,
      @NonNull ConstraintLayout row2, @NonNull ConstraintLayout row3,
      @NonNull AppCompatTextView savedStatusTv, @NonNull ConstraintLayout savedStatusView,
      @NonNull ConstraintLayout sevenDaysOldStatusView, @NonNull AppCompatTextView sevenDaysTv,
      @NonNull AppCompatTextView stickerText, @NonNull ConstraintLayout stickerViewButton) {
    this.rootView = rootView;
    this.audioStatusText = audioStatusText;
    this.audioStatusView = audioStatusView;
    this.directChatBtn = directChatBtn;
    this.directChatText = directChatText;
    this.featureItemView = featureItemView;
    this.featureTitleTv = featureTitleTv;
    this.guideline10 = guideline10;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.recoverChatDiamondImg = recoverChatDiamondImg;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.savedStatusTv = savedStatusTv;
    this.savedStatusView = savedStatusView;
    this.sevenDaysOldStatusView = sevenDaysOldStatusView;
    this.sevenDaysTv = sevenDaysTv;
    this.stickerText = stickerText;
    this.stickerViewButton = stickerViewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContentBodyLowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout parameters for the root from a parent,
    // and the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentBodyLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the explicit addView below does
    // it, and it then needs a non-null parent or it throws.
    View root = inflater.inflate(R.layout.layout_main_content_body_lower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentBodyLowerBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so when a null result breaks out of the block it names
    // the view that failed, not the last one that succeeded.
    int id;
    missingId: {
      id = R.id.audioStatusText;
      AppCompatTextView audioStatusText = ViewBindings.findChildViewById(rootView, id);
      if (audioStatusText == null) {
        break missingId;
      }

      id = R.id.audioStatusView;
      ConstraintLayout audioStatusView = ViewBindings.findChildViewById(rootView, id);
      if (audioStatusView == null) {
        break missingId;
      }

      id = R.id.directChatBtn;
      ConstraintLayout directChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (directChatBtn == null) {
        break missingId;
      }

      id = R.id.directChatText;
      AppCompatTextView directChatText = ViewBindings.findChildViewById(rootView, id);
      if (directChatText == null) {
        break missingId;
      }

      id = R.id.featureItemView;
      ConstraintLayout featureItemView = ViewBindings.findChildViewById(rootView, id);
      if (featureItemView == null) {
        break missingId;
      }

      id = R.id.featureTitleTv;
      AppCompatTextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      // Lookups follow the names in character order, which is why guideline10 ('1' before '5') is
      // checked ahead of guideline5; when several ids are missing, only the first in this order
      // appears in the message.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.recoverChatDiamondImg;
      AppCompatImageView recoverChatDiamondImg = ViewBindings.findChildViewById(rootView, id);
      if (recoverChatDiamondImg == null) {
        break missingId;
      }

      // Rows are found by id under rootView like every other child here, not inside one another,
      // so a view's position in the nesting does not change how it is looked up.
      id = R.id.row1;
      ConstraintLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      ConstraintLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      ConstraintLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.savedStatusTv;
      AppCompatTextView savedStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (savedStatusTv == null) {
        break missingId;
      }

      id = R.id.savedStatusView;
      ConstraintLayout savedStatusView = ViewBindings.findChildViewById(rootView, id);
      if (savedStatusView == null) {
        break missingId;
      }

      id = R.id.sevenDaysOldStatusView;
      ConstraintLayout sevenDaysOldStatusView = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysOldStatusView == null) {
        break missingId;
      }

      id = R.id.sevenDaysTv;
      AppCompatTextView sevenDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysTv == null) {
        break missingId;
      }

      id = R.id.stickerText;
      AppCompatTextView stickerText = ViewBindings.findChildViewById(rootView, id);
      if (stickerText == null) {
        break missingId;
      }

      id = R.id.stickerViewButton;
      ConstraintLayout stickerViewButton = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewButton == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups return non-null; the cast of rootView is the
      // last check and throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMainContentBodyLowerBinding((ConstraintLayout) rootView, audioStatusText,
          audioStatusView, directChatBtn, directChatText, featureItemView, featureTitleTv,
          guideline10, guideline5, guideline6, guideline7, guideline8, guideline9, icon, icon2,
          icon3, icon4, icon5, icon6, recoverChatDiamondImg, row1, row2, row3, savedStatusTv,
          savedStatusView, sevenDaysOldStatusView, sevenDaysTv, stickerText, stickerViewButton);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its full resource name,
    // so the thrown NullPointerException identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
