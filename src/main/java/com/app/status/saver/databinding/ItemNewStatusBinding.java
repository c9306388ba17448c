/*
 * Base binding for a status tile. It exposes four views and one Status variable kept in mStatus,
 * and leaves the setter that stores the value and schedules a rebind to the subclass. All inflate
 * and bind overloads resolve to R.layout.item_new_status, and they use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.data.local.files.models.Status;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemNewStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView downloadImg;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ShapeableImageView previewImg;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  @Bindable
  protected Status mStatus;

  protected ItemNewStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downloadImg, Guideline guideline23, ShapeableImageView previewImg,
      AppCompatImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImg = downloadImg;
    this.guideline23 = guideline23;
    this.previewImg = previewImg;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * ItemNewStatusBindingImpl stores the value in mStatus, marks itself dirty and requests a
   * rebind.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    // Returns the last value set, which may be null and may not show in the views until pending
    // bindings run.
    return mStatus;
  }

  @NonNull
  public static ItemNewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewStatusBinding>inflateInternal(inflater, R.layout.item_new_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<ItemNewStatusBinding>inflateInternal(inflater, R.layout.item_new_status, null, false, component);
  }

  public static ItemNewStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_new_status.
    return (ItemNewStatusBinding)bind(component, view, R.layout.item_new_status);
  }
}
