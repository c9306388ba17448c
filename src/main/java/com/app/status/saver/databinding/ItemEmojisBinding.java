/*
 * Declares the typed handle for the item_emojis layout: a data-binding base that exposes one image
 * view and a nullable Integer variable named emoji. Callers get an instance through an inflate or
 * bind overload, each of which ends in a ViewDataBinding helper called with this layout's id and,
 * unless one is passed, the default binding component. A concrete subclass must supply setEmoji,
 * while getEmoji reads the protected mEmoji field directly.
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
import java.lang.Integer;

/**
 * Abstract binding for item_emojis with one Integer variable, named emoji, shown in emojiImg.
 */
public abstract class ItemEmojisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emojiImg;

  @Bindable
  protected Integer mEmoji;

  protected ItemEmojisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emojiImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImg = emojiImg;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and bound.
   */
  public abstract void setEmoji(@Nullable Integer emoji);

  @Nullable
  public Integer getEmoji() {
    return mEmoji;
  }

  @NonNull
  public static ItemEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and inflateInternal returns the result typed as
    // this class.
    return ViewDataBinding.<ItemEmojisBinding>inflateInternal(inflater, R.layout.item_emojis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's XML layout params are not applied and the caller
    // must add the view itself.
    return ViewDataBinding.<ItemEmojisBinding>inflateInternal(inflater, R.layout.item_emojis, null, false, component);
  }

  public static ItemEmojisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojisBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id; the cast assumes the view was
    // inflated from item_emojis.
    return (ItemEmojisBinding)bind(component, view, R.layout.item_emojis);
  }
}
