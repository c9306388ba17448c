/*
 * Declares the typed binding for the item_add_sticker layout, holding its sticker image view and a
 * bindable file string. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which picks the concrete binding class; the overloads without a component use DataBindingUtil's
 * default component. Subclasses supply setFile, while getFile reads the shared mFile field.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAddStickerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView addStickerImg;

  /**
   * The value stored by setFile; it is null until a caller sets it.
   */
  @Bindable
  protected String mFile;

  protected ItemAddStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView addStickerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStickerImg = addStickerImg;
  }

  /**
   * Subclasses decide how storing the file affects pending bindings.
   */
  public abstract void setFile(@Nullable String file);

  /**
   * Returns whatever was last stored, or null if setFile has never been called.
   */
  @Nullable
  public String getFile() {
    return mFile;
  }

  @NonNull
  public static ItemAddStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_add_sticker and returns the binding registered for that
    // layout, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAddStickerBinding>inflateInternal(inflater, R.layout.item_add_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<ItemAddStickerBinding>inflateInternal(inflater, R.layout.item_add_sticker, null, false, component);
  }

  public static ItemAddStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding looks up the binding class for item_add_sticker and
    // checks the view against it; the cast assumes that class extends this one.
    return (ItemAddStickerBinding)bind(component, view, R.layout.item_add_sticker);
  }
}
