/*
 * Binds the exit_screen_new layout and gives typed access to its fifteen required views, one of
 * which is wrapped in a NativeAdExitNewShimmerBinding. inflate always inflates detached,
 * optionally adds the root to the parent, then calls bind. bind walks the ids in a fixed order and
 * builds the nested binding as soon as its view is found. It constructs this object only when
 * every lookup has succeeded, and the first absent id ends binding with a NullPointerException
 * that names it.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ExitScreenNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdExitNewShimmerBinding adsSpace;

  @NonNull
  public final View btnChangeLanguage;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnExitApp;

  @NonNull
  public final Guideline guide20;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final ImageView ivDirectChat;

  @NonNull
  public final ImageView ivImageStatus;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivSevenDayOlder;

  @NonNull
  public final ImageView ivVideoStatus;

  @NonNull
  public final FrameLayout nativeFrame;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances exist only after bind has resolved all fifteen views; it stores each
   * reference as given.
   */
  private ExitScreenNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdExitNewShimmerBinding adsSpace, @NonNull View btnChangeLanguage,
      @NonNull ImageView btnClose, @NonNull TextView btnExitApp, @NonNull Guideline guide20,
      @NonNull Guideline guide50, @NonNull ImageView ivDirectChat,
      @NonNull ImageView ivImageStatus, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivSevenDayOlder, @NonNull ImageView ivVideoStatus,
      @NonNull FrameLayout nativeFrame, @NonNull TextView tvDesc, @NonNull TextView tvLanguage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsSpace = adsSpace;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnClose = btnClose;
    this.btnExitApp = btnExitApp;
    this.guide20 = guide20;
    this.guide50 = guide50;
    this.ivDirectChat = ivDirectChat;
    this.ivImageStatus = ivImageStatus;
    this.ivLanguage = ivLanguage;
    this.ivSevenDayOlder = ivSevenDayOlder;
    this.ivVideoStatus = ivVideoStatus;
    this.nativeFrame = nativeFrame;
    this.tvDesc = tvDesc;
    this.tvLanguage = tvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params; attachToRoot stays false so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.exit_screen_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitScreenNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      // adsSpace is looked up first, so a missing adsSpace is reported ahead of any other missing
      // id.
      id = R.id.adsSpace;
      View adsSpace = ViewBindings.findChildViewById(rootView, id);
      if (adsSpace == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup succeeds and before btnChangeLanguage is
      // searched, so its work on the found view happens even when a later lookup in this method
      // fails.
      NativeAdExitNewShimmerBinding binding_adsSpace = NativeAdExitNewShimmerBinding.bind(adsSpace);

      id = R.id.btnChangeLanguage;
      // Looked up as a plain View, so any widget type under this id is accepted.
      View btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExitApp;
      TextView btnExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnExitApp == null) {
        break missingId;
      }

      id = R.id.guide20;
      Guideline guide20 = ViewBindings.findChildViewById(rootView, id);
      if (guide20 == null) {
        break missingId;
      }

      id = R.id.guide50;
      Guideline guide50 = ViewBindings.findChildViewById(rootView, id);
      if (guide50 == null) {
        break missingId;
      }

      id = R.id.ivDirectChat;
      ImageView ivDirectChat = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectChat == null) {
        break missingId;
      }

      id = R.id.ivImageStatus;
      ImageView ivImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivImageStatus == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivSevenDayOlder;
      ImageView ivSevenDayOlder = ViewBindings.findChildViewById(rootView, id);
      if (ivSevenDayOlder == null) {
        break missingId;
      }

      id = R.id.ivVideoStatus;
      ImageView ivVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStatus == null) {
        break missingId;
      }

      id = R.id.nativeFrame;
      // nativeFrame only has to exist as a FrameLayout; this method adds nothing to it.
      FrameLayout nativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeFrame == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all lookups pass, so a wrong root
      // type shows up as ClassCastException even though every child was found.
      return new ExitScreenNewBinding((ConstraintLayout) rootView, binding_adsSpace,
          btnChangeLanguage, btnClose, btnExitApp, guide20, guide50, ivDirectChat, ivImageStatus,
          ivLanguage, ivSevenDayOlder, ivVideoStatus, nativeFrame, tvDesc, tvLanguage, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly the first missing view, as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
