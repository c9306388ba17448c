/*
 * Holds typed references to the views of the activity_recovered_chat layout. The inflate overloads
 * build that layout and pass its root to bind. bind finds the chat recycler, both guidelines and
 * the header by ID, and wraps the header in a LayoutSimpleHeaderBinding. All fields are final and
 * set once in the private constructor, so each instance reflects one view tree.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivityRecoveredChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatListRecycler;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final LayoutSimpleHeaderBinding headerWrapper;

  private ActivityRecoveredChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatListRecycler, @NonNull Guideline guideline22,
      @NonNull Guideline guideline23, @NonNull LayoutSimpleHeaderBinding headerWrapper) {
    this.rootView = rootView;
    this.chatListRecycler = chatListRecycler;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.headerWrapper = headerWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoveredChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoveredChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is left to
    // the flag below. A true flag with a null parent therefore fails in addView.
    View root = inflater.inflate(R.layout.activity_recovered_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the new binding works the same either way.
    return bind(root);
  }

  @NonNull
  public static ActivityRecoveredChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.chatListRecycler;
      RecyclerView chatListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatListRecycler == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.headerWrapper;
      View headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }
      // The included header is exposed as its own binding object rather than as a plain View.
      LayoutSimpleHeaderBinding binding_headerWrapper = LayoutSimpleHeaderBinding.bind(headerWrapper);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecoveredChatBinding((ConstraintLayout) rootView, chatListRecycler,
          guideline22, guideline23, binding_headerWrapper);
    }
    // getResourceName gives the package:type/entry form, so a missing guideline22 is reported as
    // com.app.status.saver:id/guideline22.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
