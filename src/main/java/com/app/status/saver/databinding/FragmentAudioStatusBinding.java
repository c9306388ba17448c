/*
 * Binds the fragment_audio_status layout: a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a ProgressBar and a nested view wrapped in LayoutNoRecordBinding. inflate
 * produces the detached root and hands it to bind. bind resolves the four ids in order, wraps the
 * nested one as soon as it is found, and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class FragmentAudioStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioStatusRecycler;

  /**
   * Stores the LayoutNoRecordBinding wrapper built in bind, so the nested layout's views are
   * reached through its fields rather than through a raw View.
   */
  @NonNull
  public final LayoutNoRecordBinding noRecordView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  private FragmentAudioStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioStatusRecycler, @NonNull LayoutNoRecordBinding noRecordView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.audioStatusRecycler = audioStatusRecycler;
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
  public static FragmentAudioStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the fragment's own root; adding it to the parent
    // is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_audio_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.audioStatusRecycler;
      RecyclerView audioStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (audioStatusRecycler == null) {
        break missingId;
      }

      id = R.id.noRecordView;
      // Found as a plain View first, because it can be handed to LayoutNoRecordBinding.bind only
      // after the null check.
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      LayoutNoRecordBinding binding_noRecordView = LayoutNoRecordBinding.bind(noRecordView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // refreshView is searched last, so it is checked only once the recycler, the nested view and
      // the progress bar have all resolved.
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new FragmentAudioStatusBinding((ConstraintLayout) rootView, audioStatusRecycler,
          binding_noRecordView, progressBar, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
