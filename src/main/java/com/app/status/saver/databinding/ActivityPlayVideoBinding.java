/*
 * Turns the activity_play_video layout into typed references: a VideoView, header and bottom bar
 * containers, a title text and back, share, delete and whatsImg images. inflate builds the tree
 * from R.layout.activity_play_video and passes the root to bind. bind looks up eight child ids in
 * a fixed order and stores them in final fields. It has no nested sub-layout binding. The first
 * missing id stops binding with a NullPointerException naming it, and the root must be a
 * ConstraintLayout.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; the child views are public final fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backArrowImg;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final AppCompatImageView deleteDownloadImg;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final AppCompatImageView shareImg;

    @NonNull
    public final TextView titleTv;

    /**
     * Only found here; no video source, controller or listener is set in this class.
     */
    @NonNull
    public final VideoView videoView;

    @NonNull
    public final AppCompatImageView whatsImg;

    /**
     * Four parameters are AppCompatImageView and two are ConstraintLayout, so a swap between
     * same-typed arguments still compiles but binds the wrong view. bind must pass them in exactly
     * this order.
     */
    private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView backArrowImg,
                                     @NonNull ConstraintLayout bottomBar,
                                     @NonNull AppCompatImageView deleteDownloadImg,
                                     @NonNull ConstraintLayout headerView,
                                     @NonNull AppCompatImageView shareImg,
                                     @NonNull TextView titleTv,
                                     @NonNull VideoView videoView,
                                     @NonNull AppCompatImageView whatsImg) {
        this.rootView = rootView;
        this.backArrowImg = backArrowImg;
        this.bottomBar = bottomBar;
        this.deleteDownloadImg = deleteDownloadImg;
        this.headerView = headerView;
        this.shareImg = shareImg;
        this.titleTv = titleTv;
        this.videoView = videoView;
        this.whatsImg = whatsImg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout params and is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs; a given
        // parent only supplies layout params.
        View viewRoot = layoutInflater.inflate(R.layout.activity_play_video, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(viewRoot);
        }
        return bind(viewRoot);
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes id before its lookup, so a break leaves id on the first view not
        // found. For example, with videoView absent, the six earlier checks pass and id holds
        // R.id.videoView.
        missingId: {
            id = R.id.backArrowImg;
            AppCompatImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (backArrowImg == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.deleteDownloadImg;
            AppCompatImageView deleteDownloadImg = ViewBindings.findChildViewById(rootView, id);
            if (deleteDownloadImg == null) {
                break missingId;
            }

            id = R.id.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.shareImg;
            AppCompatImageView shareImg = ViewBindings.findChildViewById(rootView, id);
            if (shareImg == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.whatsImg;
            AppCompatImageView whatsImg = ViewBindings.findChildViewById(rootView, id);
            if (whatsImg == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityPlayVideoBinding((ConstraintLayout) rootView, backArrowImg, bottomBar,
                    deleteDownloadImg, headerView, shareImg, titleTv, videoView, whatsImg);
        }
        // Runs only after a break; the full resource name of the stored id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
