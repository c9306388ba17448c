/*
 * Base binding for a recovered chat row. It exposes seven views and one ChatHistory variable kept
 * in mChatHistory, and leaves storing that value and scheduling a rebind to the subclass. Each
 * inflate and bind overload resolves to R.layout.item_recovered_chat_list, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.data.local.sqlite.entities.ChatHistory;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRecoveredChatListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final TextView lastMessageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ShapeableImageView profilePhotoImg;

  @Bindable
  protected ChatHistory mChatHistory;

  protected ItemRecoveredChatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTv, Guideline guideline29, Guideline guideline30,
      ConstraintLayout itemWrapper, TextView lastMessageTv, TextView nameTv,
      ShapeableImageView profilePhotoImg) {
    // The view references arrive in the order the subclass takes them from its bindings array, and
    // they are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.itemWrapper = itemWrapper;
    this.lastMessageTv = lastMessageTv;
    this.nameTv = nameTv;
    this.profilePhotoImg = profilePhotoImg;
  }

  /**
   * ItemRecoveredChatListBindingImpl stores the value, marks itself dirty and requests a rebind,
   * so the text views change only when the pending bindings run.
   */
  public abstract void setChatHistory(@Nullable ChatHistory chatHistory);

  @Nullable
  public ChatHistory getChatHistory() {
    // The result may be null, and it may be newer than what the views show if a rebind is still
    // pending.
    return mChatHistory;
  }

  @NonNull
  public static ItemRecoveredChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoveredChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecoveredChatListBinding>inflateInternal(inflater, R.layout.item_recovered_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecoveredChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoveredChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<ItemRecoveredChatListBinding>inflateInternal(inflater, R.layout.item_recovered_chat_list, null, false, component);
  }

  public static ItemRecoveredChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecoveredChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_recovered_chat_list.
    return (ItemRecoveredChatListBinding)bind(component, view, R.layout.item_recovered_chat_list);
  }
}
