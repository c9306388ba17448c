/*
 * Gives typed access to the views of the activity_recovered_chat_list layout: the bottom tab area
 * with its source TabLayout, a guideline, the header, the empty-state image and container, and the
 * list recycler. inflate creates the layout and passes the root to bind. bind looks up each child
 * by ID in a fixed order and stops at the first one that is absent. The header is wrapped in a
 * LayoutSimpleHeaderBinding, so callers reach its inner views through that object. Instances are
 * built only through bind, so every field is non-null once one exists.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRecoveredChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomTabs;

  @NonNull
  public final TabLayout chatSourceTabs;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LayoutSimpleHeaderBinding headerWrapper;

  @NonNull
  public final AppCompatImageView noRecordImg;

  @NonNull
  public final ConstraintLayout noRecordView;

  @NonNull
  public final RecyclerView recoveredChatListRecycler;

  private ActivityRecoveredChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomTabs, @NonNull TabLayout chatSourceTabs,
      @NonNull Guideline guideline, @NonNull LayoutSimpleHeaderBinding headerWrapper,
      @NonNull AppCompatImageView noRecordImg, @NonNull ConstraintLayout noRecordView,
      @NonNull RecyclerView recoveredChatListRecycler) {
    this.rootView = rootView;
    this.bottomTabs = bottomTabs;
    this.chatSourceTabs = chatSourceTabs;
    this.guideline = guideline;
    this.headerWrapper = headerWrapper;
    this.noRecordImg = noRecordImg;
    this.noRecordView = noRecordView;
    this.recoveredChatListRecycler = recoveredChatListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoveredChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the root to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoveredChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root can be added explicitly below. Passing a non-null
    // parent still lets the inflater apply that parent's layout params.
    View root = inflater.inflate(R.layout.activity_recovered_chat_list, parent, false);
    // With the flag set, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoveredChatListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if both bottomTabs and noRecordView are absent, only
      // bottomTabs is reported.
      id = R.id.bottomTabs;
      ConstraintLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.chatSourceTabs;
      TabLayout chatSourceTabs = ViewBindings.findChildViewById(rootView, id);
      if (chatSourceTabs == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerWrapper;
      View headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }
      // The header binding is created before the remaining lookups, so a later missing view
      // discards it along with the rest.
      LayoutSimpleHeaderBinding binding_headerWrapper = LayoutSimpleHeaderBinding.bind(headerWrapper);

      // The empty-state image and its container are required like every other view. A layout
      // lacking either cannot be bound even if the list is never empty.
      id = R.id.noRecordImg;
      AppCompatImageView noRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (noRecordImg == null) {
        break missingId;
      }

      id = R.id.noRecordView;
      ConstraintLayout noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }

      id = R.id.recoveredChatListRecycler;
      RecyclerView recoveredChatListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recoveredChatListRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityRecoveredChatListBinding((ConstraintLayout) rootView, bottomTabs,
          chatSourceTabs, guideline, binding_headerWrapper, noRecordImg, noRecordView,
          recoveredChatListRecycler);
    }
    // id still holds the last ID tried, which is the missing one. For example, a missing recycler
    // gives com.app.status.saver:id/recoveredChatListRecycler in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
