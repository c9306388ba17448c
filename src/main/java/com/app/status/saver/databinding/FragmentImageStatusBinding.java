/*
 * Holds typed references to the views of the fragment_image_status layout: a recycler, an included
 * no-record layout, a progress bar and a swipe-refresh container, all under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each child by id and either returns a
 * fully filled instance or throws. The fields are final, so a binding never changes after it is
 * built. Callers keep the binding and reach views through its public fields and getRoot.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

@SuppressWarnings("unused")
public final class FragmentImageStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imagesStatusRecycler;

  @NonNull
  public final LayoutNoRecordRecentBinding noRecordView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Private, so every instance comes from bind, which has already checked that no child lookup
   * returned null.
   */
  private FragmentImageStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imagesStatusRecycler, @NonNull LayoutNoRecordRecentBinding noRecordView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.imagesStatusRecycler = imagesStatusRecycler;
    this.noRecordView = noRecordView;
    this.progressBar = progressBar;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because inflate would
    // otherwise return the parent rather than the layout root that bind needs; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_image_status, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block with id still naming that view; reaching the return
    // means all four views were found.
    missingId: {
      id = R.id.imagesStatusRecycler;
      RecyclerView imagesStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesStatusRecycler == null) {
        break missingId;
      }

      id = R.id.noRecordView;
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, so its children are reached through
      // noRecordView rather than through this class.
      LayoutNoRecordRecentBinding binding_noRecordView = LayoutNoRecordRecentBinding.bind(noRecordView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentImageStatusBinding((ConstraintLayout) rootView, imagesStatusRecycler,
          binding_noRecordView, progressBar, refreshView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing progress bar is reported by its id name and not by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
