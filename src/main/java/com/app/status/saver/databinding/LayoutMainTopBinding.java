/*
 * Gathers the views of layout_main_top into final fields so callers reach them without repeated id
 * lookups. Both inflate overloads inflate the layout without attaching it and then pass the root
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * when all eleven are found. The first absent id ends the search and becomes the message of a
 * NullPointerException, so a renamed or deleted view in the XML fails at bind time instead of on a
 * later field access.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

/**
 * Holds the views of layout_main_top. Every field is non-null, because bind throws rather than build an
 * instance with a view unset.
 */
public final class LayoutMainTopBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoStatusSaverSwitch;

  @NonNull
  public final ImageView drawerImgButton;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final TextView notificationCountTv;

  @NonNull
  public final ImageView premiumImgButton;

  @NonNull
  public final FrameLayout premiumImgButtonWrapper;

  @NonNull
  public final ImageView privateStatusSaverSwitch;

  @NonNull
  public final ImageView statusNotificationSwitch;

  @NonNull
  public final TextView statusNotificationText1;

  @NonNull
  public final TextView statusNotificationText2;

  @NonNull
  public final TextView statusNotificationText3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutMainTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView autoStatusSaverSwitch, @NonNull ImageView drawerImgButton, @NonNull TextView h1Tv, @NonNull TextView notificationCountTv, @NonNull ImageView premiumImgButton, @NonNull FrameLayout premiumImgButtonWrapper, @NonNull ImageView privateStatusSaverSwitch, @NonNull ImageView statusNotificationSwitch, @NonNull TextView statusNotificationText1, @NonNull TextView statusNotificationText2, @NonNull TextView statusNotificationText3) {
    this.rootView = rootView;
    this.autoStatusSaverSwitch = autoStatusSaverSwitch;
    this.drawerImgButton = drawerImgButton;
    this.h1Tv = h1Tv;
    this.notificationCountTv = notificationCountTv;
    this.premiumImgButton = premiumImgButton;
    this.premiumImgButtonWrapper = premiumImgButtonWrapper;
    this.privateStatusSaverSwitch = privateStatusSaverSwitch;
    this.statusNotificationSwitch = statusNotificationSwitch;
    this.statusNotificationText1 = statusNotificationText1;
    this.statusNotificationText2 = statusNotificationText2;
    this.statusNotificationText3 = statusNotificationText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false so the call returns the layout's own root; attaching
    // here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.layout_main_top, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view as the layout root; parent must be non-null
      // whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Every inflated tree passes through the same checks as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static LayoutMainTopBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought, so after a failed lookup it names the missing view.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error path
    // below.
    missingId: {
      id = R.id.autoStatusSaverSwitch;
      // Searches the children under rootView; null means the inflated tree has no view with this
      // id.
      ImageView autoStatusSaverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoStatusSaverSwitch == null) {
        break missingId;
      }

      id = R.id.drawerImgButton;
      // Lookups run in field order, so when several views are missing only the earliest one is
      // reported.
      ImageView drawerImgButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerImgButton == null) {
        break missingId;
      }

      id = R.id.h1Tv;
      TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.notificationCountTv;
      TextView notificationCountTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountTv == null) {
        break missingId;
      }

      id = R.id.premiumImgButton;
      ImageView premiumImgButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumImgButton == null) {
        break missingId;
      }

      id = R.id.premiumImgButtonWrapper;
      FrameLayout premiumImgButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (premiumImgButtonWrapper == null) {
        break missingId;
      }

      id = R.id.privateStatusSaverSwitch;
      ImageView privateStatusSaverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (privateStatusSaverSwitch == null) {
        break missingId;
      }

      id = R.id.statusNotificationSwitch;
      ImageView statusNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.statusNotificationText1;
      TextView statusNotificationText1 = ViewBindings.findChildViewById(rootView, id);
      if (statusNotificationText1 == null) {
        break missingId;
      }

      id = R.id.statusNotificationText2;
      TextView statusNotificationText2 = ViewBindings.findChildViewById(rootView, id);
      if (statusNotificationText2 == null) {
        break missingId;
      }

      id = R.id.statusNotificationText3;
      TextView statusNotificationText3 = ViewBindings.findChildViewById(rootView, id);
      if (statusNotificationText3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new LayoutMainTopBinding((ConstraintLayout) rootView, autoStatusSaverSwitch, drawerImgButton, h1Tv, notificationCountTv, premiumImgButton, premiumImgButtonWrapper, privateStatusSaverSwitch, statusNotificationSwitch, statusNotificationText1, statusNotificationText2, statusNotificationText3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so the failing view can be
    // read straight from a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
