/*
 * Holds typed references to the views of the item_saved_status layout, plus a bindable Status, and
 * offers static factories that inflate or bind that layout through the data binding framework.
 * This abstract type only stores the views and exposes getStatus; a subclass implements setStatus
 * and decides how the Status drives the views. Each inflate and bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. So every path
 * ends in inflateInternal or the framework bind, using the same layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.data.local.files.models.Status;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSavedStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView audioThumbnail;

  @NonNull
  public final ConstraintLayout buttonBar;

  @NonNull
  public final AppCompatImageView deleteImg;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final ShapeableImageView previewImg;

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final AppCompatTextView txtAudioThumbnail;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  @NonNull
  public final AppCompatImageView waImg;

  @Bindable
  protected Status mStatus;

  /**
   * The subclass finds every view first and passes them in here; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ItemSavedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView audioThumbnail, ConstraintLayout buttonBar, AppCompatImageView deleteImg,
      Guideline guideline25, Guideline guideline26, ShapeableImageView previewImg,
      AppCompatImageView shareImg, AppCompatTextView txtAudioThumbnail,
      AppCompatImageView videoThumbnail, AppCompatImageView waImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioThumbnail = audioThumbnail;
    this.buttonBar = buttonBar;
    this.deleteImg = deleteImg;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.previewImg = previewImg;
    this.shareImg = shareImg;
    this.txtAudioThumbnail = txtAudioThumbnail;
    this.videoThumbnail = videoThumbnail;
    this.waImg = waImg;
  }

  /**
   * Implementations store the value in mStatus and schedule a rebind, so the views change on the
   * next binding pass, not during this call.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ItemSavedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_saved_status under root, attaching only when attachToRoot is true, and returns
    // the binding for the inflated tree.
    return ViewDataBinding.<ItemSavedStatusBinding>inflateInternal(inflater, R.layout.item_saved_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout is never attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemSavedStatusBinding>inflateInternal(inflater, R.layout.item_saved_status, null, false, component);
  }

  public static ItemSavedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework bind returns a general binding for the layout id, so the cast needs the view
    // to be the root of item_saved_status.
    return (ItemSavedStatusBinding)bind(component, view, R.layout.item_saved_status);
  }
}
