/*
 * Binds the fragment_recent_status layout, exposing its no-record include, progress bar,
 * recent-status recycler and swipe-refresh view beneath a ConstraintLayout root. The inflate
 * overloads inflate the layout, attach it to a parent only on request, and hand the root to bind.
 * bind resolves each child by id and builds an instance only when every lookup succeeds; otherwise
 * it throws. Every field is final and non-null once construction completes.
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
public final class FragmentRecentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoRecordRecentBinding noRecordView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentStatusRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Private, so instances are built only by bind after every child has been found.
   */
  private FragmentRecentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoRecordRecentBinding noRecordView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recentStatusRecycler, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.noRecordView = noRecordView;
    this.progressBar = progressBar;
    this.recentStatusRecycler = recentStatusRecycler;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, since attaching through it would return the parent
    // instead of the layout root; the parent is only used for layout params here.
    View root = inflater.inflate(R.layout.fragment_recent_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // The first lookup that returns null breaks out with id set to that view; only when every view
    // is present does control reach the constructor call.
    missingId: {
      id = R.id.noRecordView;
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding type so its children are reachable as
      // fields of noRecordView.
      LayoutNoRecordRecentBinding binding_noRecordView = LayoutNoRecordRecentBinding.bind(noRecordView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recentStatusRecycler;
      RecyclerView recentStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentStatusRecycler == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout; a layout with a different root type
      // throws ClassCastException here.
      return new FragmentRecentStatusBinding((ConstraintLayout) rootView, binding_noRecordView,
          progressBar, recentStatusRecycler, refreshView);
    }
    // The id is turned into its resource name, for example package:id/recentStatusRecycler, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
