/*
 * Gives typed access to the views of item_sticker_pack, with no data variables or rebinding. bind
 * looks up each required child by id, in a fixed order, inside a labeled block. The first lookup
 * that returns null breaks out, and id still holds that view's id, whose resource name goes into a
 * NullPointerException. inflate always inflates without attaching, optionally adds the root to the
 * parent, and then calls bind.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ItemStickerPackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root view it is given, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addStickerTv;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final ConstraintLayout mbAddToWhatsAppOnList;

  @NonNull
  public final AppCompatImageView sticker1;

  @NonNull
  public final AppCompatImageView sticker2;

  @NonNull
  public final AppCompatImageView sticker3;

  @NonNull
  public final AppCompatImageView sticker4;

  @NonNull
  public final TextView stickerPackNameTv;

  private ItemStickerPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addStickerTv, @NonNull AppCompatImageView icon1,
      @NonNull ConstraintLayout mbAddToWhatsAppOnList, @NonNull AppCompatImageView sticker1,
      @NonNull AppCompatImageView sticker2, @NonNull AppCompatImageView sticker3,
      @NonNull AppCompatImageView sticker4, @NonNull TextView stickerPackNameTv) {
    this.rootView = rootView;
    this.addStickerTv = addStickerTv;
    this.icon1 = icon1;
    this.mbAddToWhatsAppOnList = mbAddToWhatsAppOnList;
    this.sticker1 = sticker1;
    this.sticker2 = sticker2;
    this.sticker3 = sticker3;
    this.sticker4 = sticker4;
    this.stickerPackNameTv = stickerPackNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only supplies layout params. Attaching, if asked for, is done by
    // addView next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerPackBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // A break jumps past the return to the exception; reaching the end of the block means every
    // view was found.
    missingId: {
      id = R.id.addStickerTv;
      AppCompatTextView addStickerTv = ViewBindings.findChildViewById(rootView, id);
      if (addStickerTv == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.mbAddToWhatsAppOnList;
      ConstraintLayout mbAddToWhatsAppOnList = ViewBindings.findChildViewById(rootView, id);
      if (mbAddToWhatsAppOnList == null) {
        break missingId;
      }

      id = R.id.sticker1;
      AppCompatImageView sticker1 = ViewBindings.findChildViewById(rootView, id);
      if (sticker1 == null) {
        break missingId;
      }

      id = R.id.sticker2;
      AppCompatImageView sticker2 = ViewBindings.findChildViewById(rootView, id);
      if (sticker2 == null) {
        break missingId;
      }

      id = R.id.sticker3;
      AppCompatImageView sticker3 = ViewBindings.findChildViewById(rootView, id);
      if (sticker3 == null) {
        break missingId;
      }

      id = R.id.sticker4;
      AppCompatImageView sticker4 = ViewBindings.findChildViewById(rootView, id);
      if (sticker4 == null) {
        break missingId;
      }

      id = R.id.stickerPackNameTv;
      TextView stickerPackNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemStickerPackBinding((ConstraintLayout) rootView, addStickerTv, icon1,
          mbAddToWhatsAppOnList, sticker1, sticker2, sticker3, sticker4, stickerPackNameTv);
    }
    // getResourceName gives the full package:type/name form of the id, which makes the exception
    // message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
