/*
 * Inflates recovery_chat_pro_dialog and binds its five required children under a ConstraintLayout
 * root. inflate hands the root to bind, which looks each child up in declaration order. bind
 * returns an instance only when all five are present; otherwise it throws, naming the first
 * missing id.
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
import com.google.android.material.button.MaterialButton;

public final class RecoveryChatProDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dismissButton;

  @NonNull
  public final AppCompatImageView folderImg;

  @NonNull
  public final TextView h1Tv;

  @NonNull
  public final MaterialButton proBtn;

  @NonNull
  public final MaterialButton watchAdBtn;

  /**
   * Private so that bind is the only way in; it relies on bind having checked every argument for
   * null.
   */
  private RecoveryChatProDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dismissButton, @NonNull AppCompatImageView folderImg,
      @NonNull TextView h1Tv, @NonNull MaterialButton proBtn, @NonNull MaterialButton watchAdBtn) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.folderImg = folderImg;
    this.h1Tv = h1Tv;
    this.proBtn = proBtn;
    this.watchAdBtn = watchAdBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoveryChatProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoveryChatProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching is left to the next step so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.recovery_chat_pro_dialog, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoveryChatProDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set. The check order (dismissButton, folderImg,
    // h1Tv, proBtn, watchAdBtn) decides which id is reported when several are missing.
    missingId: {
      id = R.id.dismissButton;
      AppCompatImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.folderImg;
      AppCompatImageView folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = R.id.h1Tv;
      TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.proBtn;
      MaterialButton proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.watchAdBtn;
      MaterialButton watchAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchAdBtn == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups succeed.
      return new RecoveryChatProDialogBinding((ConstraintLayout) rootView, dismissButton, folderImg,
          h1Tv, proBtn, watchAdBtn);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message,
    // for example ending in id/proBtn if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
