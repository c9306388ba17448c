/*
 * Declares the three text views of a direct-chat history row and its Chat variable, named
 * chatHistory. Its static inflate and bind methods resolve through ViewDataBinding by the
 * item_direct_chat_users layout id. The subclass's setChatHistory fills the views; this class
 * keeps the last value for getChatHistory.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.data.local.sqlite.entities.Chat;

/**
 * Abstract binding for item_direct_chat_users with one Chat variable, named chatHistory: number, message and date.
 */
public abstract class ItemDirectChatUsersBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView numberTv;

  /**
   * Null until setChatHistory is first called; only the subclass writes it.
   */
  @Bindable
  protected Chat mChatHistory;

  /**
   * The parameter order dateTv, messageTv, numberTv is the order in which the subclass passes its
   * binding slots.
   */
  protected ItemDirectChatUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, TextView messageTv, TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.messageTv = messageTv;
    this.numberTv = numberTv;
  }

  public abstract void setChatHistory(@Nullable Chat chatHistory);

  @Nullable
  public Chat getChatHistory() {
    return mChatHistory;
  }

  @NonNull
  public static ItemDirectChatUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectChatUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDirectChatUsersBinding>inflateInternal(inflater, R.layout.item_direct_chat_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirectChatUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectChatUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDirectChatUsersBinding>inflateInternal(inflater, R.layout.item_direct_chat_users, null, false, component);
  }

  /**
   * Binds by the item_direct_chat_users layout id, so view should be the root of that layout.
   */
  public static ItemDirectChatUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDirectChatUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDirectChatUsersBinding)bind(component, view, R.layout.item_direct_chat_users);
  }
}
