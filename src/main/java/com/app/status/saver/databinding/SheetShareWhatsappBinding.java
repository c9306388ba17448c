/*
 * Inflates sheet_share_whatsapp and binds six required children of a ConstraintLayout root:
 * buttonsView, handleImg, icBussinessWhatsApp, icWhatsApp, messageTv and spacer. Either inflate
 * overload ends in bind, which checks them in that order. bind either returns a complete instance
 * or throws naming the first missing id.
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

public final class SheetShareWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final AppCompatImageView handleImg;

  @NonNull
  public final AppCompatImageView icBussinessWhatsApp;

  @NonNull
  public final AppCompatImageView icWhatsApp;

  @NonNull
  public final TextView messageTv;

  /**
   * Typed as ConstraintLayout, so the view under R.id.spacer must be that type for the lookup to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout spacer;

  private SheetShareWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsView, @NonNull AppCompatImageView handleImg,
      @NonNull AppCompatImageView icBussinessWhatsApp, @NonNull AppCompatImageView icWhatsApp,
      @NonNull TextView messageTv, @NonNull ConstraintLayout spacer) {
    this.rootView = rootView;
    this.buttonsView = buttonsView;
    this.handleImg = handleImg;
    this.icBussinessWhatsApp = icBussinessWhatsApp;
    this.icWhatsApp = icWhatsApp;
    this.messageTv = messageTv;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetShareWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetShareWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the root itself, which bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.sheet_share_whatsapp, parent, false);
    // A null parent with a true flag fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetShareWhatsappBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the labeled exit always reports the id that failed.
    missingId: {
      id = R.id.buttonsView;
      ConstraintLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.handleImg;
      AppCompatImageView handleImg = ViewBindings.findChildViewById(rootView, id);
      if (handleImg == null) {
        break missingId;
      }

      id = R.id.icBussinessWhatsApp;
      AppCompatImageView icBussinessWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (icBussinessWhatsApp == null) {
        break missingId;
      }

      id = R.id.icWhatsApp;
      AppCompatImageView icWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (icWhatsApp == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.spacer;
      ConstraintLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root cast comes after all six lookups; a different root type throws ClassCastException
      // here.
      return new SheetShareWhatsappBinding((ConstraintLayout) rootView, buttonsView, handleImg,
          icBussinessWhatsApp, icWhatsApp, messageTv, spacer);
    }
    // Example: if icWhatsApp is missing but icBussinessWhatsApp exists, id is R.id.icWhatsApp, and
    // the message ends with package:id/icWhatsApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
