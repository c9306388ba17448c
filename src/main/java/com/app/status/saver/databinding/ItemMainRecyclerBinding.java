/*
 * Declares the typed view fields for the main list item layout on top of ViewDataBinding, with no
 * bound variables. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_main_recycler. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;

public abstract class ItemMainRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView featureIconImg;

  @NonNull
  public final ConstraintLayout featureItemView;

  @NonNull
  public final AppCompatTextView featureTitleTv;

  @NonNull
  public final AppCompatImageView recoverChatDiamondImg;

  protected ItemMainRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView featureIconImg, ConstraintLayout featureItemView,
      AppCompatTextView featureTitleTv, AppCompatImageView recoverChatDiamondImg) {
    // _localFieldCount tells the superclass how many observable fields to track; the four view
    // references are simply stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.featureIconImg = featureIconImg;
    this.featureItemView = featureItemView;
    this.featureTitleTv = featureTitleTv;
    this.recoverChatDiamondImg = recoverChatDiamondImg;
  }

  @NonNull
  public static ItemMainRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is attached to root only when attachToRoot is true, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainRecyclerBinding>inflateInternal(inflater, R.layout.item_main_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached.
    return ViewDataBinding.<ItemMainRecyclerBinding>inflateInternal(inflater, R.layout.item_main_recycler, null, false, component);
  }

  public static ItemMainRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_main_recycler, because bind looks up the
    // binding for that layout id.
    return (ItemMainRecyclerBinding)bind(component, view, R.layout.item_main_recycler);
  }
}
