/*
 * Binds the fragment_video_status layout, exposing its no-record include, progress bar,
 * swipe-refresh view and videos recycler beneath a ConstraintLayout root. Both inflate overloads
 * end in bind, which resolves every child by id before building an instance. If any child is
 * absent, bind throws a NullPointerException naming it instead of returning a partial binding.
 * Fields are final, so a binding always reflects the tree it was built from.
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
public final class FragmentVideoStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoRecordRecentBinding noRecordView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView videosStatusRecycler;

  /**
   * Private, so only bind builds instances, after confirming every child exists.
   */
  private FragmentVideoStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoRecordRecentBinding noRecordView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshView, @NonNull RecyclerView videosStatusRecycler) {
    this.rootView = rootView;
    this.noRecordView = noRecordView;
    this.progressBar = progressBar;
    this.refreshView = refreshView;
    this.videosStatusRecycler = videosStatusRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, since it would then return the parent rather than this
    // layout's root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video_status, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // A null lookup breaks out with id set to the missing view; if all four resolve, the
    // constructor call below is reached.
    missingId: {
      id = R.id.noRecordView;
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      // The include's root becomes a nested binding, giving typed access to its children through
      // noRecordView.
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

      id = R.id.videosStatusRecycler;
      RecyclerView videosStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosStatusRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new FragmentVideoStatusBinding((ConstraintLayout) rootView, binding_noRecordView,
          progressBar, refreshView, videosStatusRecycler);
    }
    // The failing id is looked up by name so the message shows package:id/entry, for example the
    // videos recycler's id, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
