/*
 * Declares the sticker item's image view and remove button, and its CustomSticker variable named
 * file. Its static inflate and bind methods resolve through ViewDataBinding by the
 * item_create_sticker layout id. The abstract setFile is implemented by the subclass, which loads
 * the image; this class only stores the last value for getFile.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.models.CustomSticker;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract binding for item_create_sticker with one CustomSticker variable, named file: its image and a remove button.
 */
public abstract class ItemCreateStickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView removeStickerImg;

  @NonNull
  public final ShapeableImageView stickerImg;

  /**
   * Protected so the subclass's setFile can write it; it is null until set.
   */
  @Bindable
  protected CustomSticker mFile;

  /**
   * The views arrive already found, so the fields can be final.
   */
  protected ItemCreateStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView removeStickerImg, ShapeableImageView stickerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeStickerImg = removeStickerImg;
    this.stickerImg = stickerImg;
  }

  public abstract void setFile(@Nullable CustomSticker file);

  @Nullable
  public CustomSticker getFile() {
    return mFile;
  }

  @NonNull
  public static ItemCreateStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads marked deprecated take an explicit component; the others pass
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemCreateStickerBinding>inflateInternal(inflater, R.layout.item_create_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout params from the XML are not applied until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateStickerBinding>inflateInternal(inflater, R.layout.item_create_sticker, null, false, component);
  }

  /**
   * Binds by the item_create_sticker layout id, so view should be the root of that layout.
   */
  public static ItemCreateStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateStickerBinding)bind(component, view, R.layout.item_create_sticker);
  }
}
