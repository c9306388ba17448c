/*
 * Declares the typed binding for the item_audio_status layout, exposing a download image, a
 * guideline, a preview text view and a thumbnail image, plus a bindable Status. Static inflate and
 * bind methods give ViewDataBinding the layout id so it can return the matching concrete binding;
 * overloads without a component use DataBindingUtil's default component. Subclasses implement
 * setStatus, while getStatus reads the shared mStatus field. The view references are final, fixed
 * when the subclass passes them to the constructor.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.data.local.files.models.Status;

public abstract class ItemAudioStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView downloadImg;

  /**
   * A layout Guideline, exposed like any other id'd view in the layout.
   */
  @NonNull
  public final Guideline guideline23;

  /**
   * Typed as a text view despite its name, matching the view class declared in the layout.
   */
  @NonNull
  public final AppCompatTextView previewImg;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  /**
   * The Status last passed to setStatus, or null before any call.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Subclasses pass views they have already resolved from the layout; this constructor only stores
   * them.
   */
  protected ItemAudioStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downloadImg, Guideline guideline23, AppCompatTextView previewImg,
      AppCompatImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImg = downloadImg;
    this.guideline23 = guideline23;
    this.previewImg = previewImg;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * Subclasses define how a new Status marks bindings as pending and which views it updates.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ItemAudioStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_audio_status and returns its registered binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemAudioStatusBinding>inflateInternal(inflater, R.layout.item_audio_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<ItemAudioStatusBinding>inflateInternal(inflater, R.layout.item_audio_status, null, false, component);
  }

  public static ItemAudioStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding class for item_audio_status; the cast requires
    // that class to extend this one.
    return (ItemAudioStatusBinding)bind(component, view, R.layout.item_audio_status);
  }
}
