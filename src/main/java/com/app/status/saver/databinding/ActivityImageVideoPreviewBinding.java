/*
 * Binds the status image and video preview layout to typed fields: a header, a ViewPager2 for
 * paging through items, a progress bar and a row of action icons. inflate builds the tree from
 * R.layout.activity_image_video_preview and passes it to bind. bind looks up the ten children in
 * order, casts each one, and fills the fields through the private constructor. The first missing
 * child stops the process with a NullPointerException naming its id.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.status.saver.R;

/**
 * View binding for the status image / video preview screen: header + ViewPager2 + bottom actions.
 */
public final class ActivityImageVideoPreviewBinding implements ViewBinding {
    /**
     * Root view, reachable only through getRoot; bind requires it to be a ConstraintLayout.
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
    public final AppCompatImageView editImg;
    @NonNull
    public final ConstraintLayout headerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView shareImg;
    /**
     * Pager widget only; adapters and page state are left to callers of this binding.
     */
    @NonNull
    public final ViewPager2 statusViewerPager;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final AppCompatImageView whatsImg;

    /**
     * Only bind calls this constructor, after it has confirmed that all ten views are non-null.
     */
    private ActivityImageVideoPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backArrowImg,
            @NonNull ConstraintLayout bottomBar,
            @NonNull AppCompatImageView deleteDownloadImg,
            @NonNull AppCompatImageView editImg,
            @NonNull ConstraintLayout headerView,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView shareImg,
            @NonNull ViewPager2 statusViewerPager,
            @NonNull TextView titleTv,
            @NonNull AppCompatImageView whatsImg) {
        this.rootView = rootView;
        this.backArrowImg = backArrowImg;
        this.bottomBar = bottomBar;
        this.deleteDownloadImg = deleteDownloadImg;
        this.editImg = editImg;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.shareImg = shareImg;
        this.statusViewerPager = statusViewerPager;
        this.titleTv = titleTv;
        this.whatsImg = whatsImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ActivityImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params here; the root is attached afterwards by hand,
        // so a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_image_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id beneath rootView and casts the result. A type mismatch throws
     * ClassCastException, and a missing id ends the labeled block early, leading to the throw
     * below.
     */
    @NonNull
    public static ActivityImageVideoPreviewBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a missing one can be named
        int id;
        // id is updated before each lookup, so after a break it identifies exactly the view that
        // was not found.
        missingId: {
            id = R.id.backArrowImg;
            AppCompatImageView backArrowImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backArrowImg == null) {
                break missingId;
            }
            id = R.id.bottomBar;
            ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.deleteDownloadImg;
            AppCompatImageView deleteDownloadImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteDownloadImg == null) {
                break missingId;
            }
            id = R.id.editImg;
            AppCompatImageView editImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (editImg == null) {
                break missingId;
            }
            id = R.id.headerView;
            ConstraintLayout headerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.shareImg;
            AppCompatImageView shareImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareImg == null) {
                break missingId;
            }
            id = R.id.statusViewerPager;
            ViewPager2 statusViewerPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (statusViewerPager == null) {
                break missingId;
            }
            id = R.id.titleTv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.whatsImg;
            AppCompatImageView whatsImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (whatsImg == null) {
                break missingId;
            }
            // All lookups passed; the root is cast to ConstraintLayout here and fails with
            // ClassCastException if it has another type.
            return new ActivityImageVideoPreviewBinding((ConstraintLayout) rootView, backArrowImg, bottomBar,
                    deleteDownloadImg, editImg, headerView, progressBar, shareImg, statusViewerPager, titleTv, whatsImg);
        }
        // Uses getResourceName to turn the numeric id into a readable package:id/entry name in the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
