/*
 * Holds the image viewer and video thumbnail views of item_status_viewer_adapter, plus a bindable
 * Status that a subclass applies in setStatus. The static inflate and bind overloads without a
 * component argument forward to deprecated twins with DataBindingUtil's default component. Those
 * twins call inflateInternal or the framework bind with this layout id.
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
import com.app.status.saver.data.local.files.models.Status;

public abstract class ItemStatusViewerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewer;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  @Bindable
  protected Status mStatus;

  /**
   * Receives views already found by the subclass and passes _localFieldCount on to ViewDataBinding
   * for tracking observable fields.
   */
  protected ItemStatusViewerAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewer, AppCompatImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewer = imageViewer;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * Implementations store the Status and schedule a rebind, so the views change later, not during
   * the call.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ItemStatusViewerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusViewerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusViewerAdapterBinding>inflateInternal(inflater, R.layout.item_status_viewer_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusViewerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusViewerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is left detached.
    return ViewDataBinding.<ItemStatusViewerAdapterBinding>inflateInternal(inflater, R.layout.item_status_viewer_adapter, null, false, component);
  }

  public static ItemStatusViewerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusViewerAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of item_status_viewer_adapter.
    return (ItemStatusViewerAdapterBinding)bind(component, view, R.layout.item_status_viewer_adapter);
  }
}
