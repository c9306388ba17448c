/*
 * Turns the activity_languages layout into one object of typed view references. inflate builds the
 * view tree from R.layout.activity_languages and hands its root to bind. bind looks up each
 * required child by id in a fixed order and wraps the shimmerLayout subtree in its own
 * ShimmerNativeMediaBinding. It then stores everything in final fields. The first id not found
 * stops binding with a NullPointerException that names that id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivityLanguagesBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, as ViewBinding requires; the child views are
     * public fields instead.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backArrowImg;

    @NonNull
    public final AppCompatTextView doneButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView h1Tv;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a raw view: bind wraps the view found under R.id.shimmerLayout,
     * so the views inside that sub-layout are reached through this object.
     */
    @NonNull
    public final ShimmerNativeMediaBinding shimmerLayout;

    private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView backArrowImg,
                                     @NonNull AppCompatTextView doneButton,
                                     @NonNull FrameLayout frameLayout,
                                     @NonNull Guideline guideline,
                                     @NonNull AppCompatTextView h1Tv,
                                     @NonNull ConstraintLayout headerView,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull ShimmerNativeMediaBinding shimmerLayout) {
        this.rootView = rootView;
        this.backArrowImg = backArrowImg;
        this.doneButton = doneButton;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.h1Tv = h1Tv;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no parent layout params and is not attached to
        // anything.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than the parent, which is what bind needs. A given parent still supplies
        // layout params, and attaching is done by hand below.
        View viewRoot = layoutInflater.inflate(R.layout.activity_languages, parent, false);
        // Precondition: attachToParent true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(viewRoot);
        }
        return bind(viewRoot);
    }

    @NonNull
    public static ActivityLanguagesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so when a lookup returns null and breaks out
        // of this block, id still holds the view that was missing. Checks run in this fixed order,
        // and only the first absent view is reported.
        missingId: {
            id = R.id.backArrowImg;
            AppCompatImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (backArrowImg == null) {
                break missingId;
            }

            id = R.id.doneButton;
            AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.h1Tv;
            AppCompatTextView h1Tv = ViewBindings.findChildViewById(rootView, id);
            if (h1Tv == null) {
                break missingId;
            }

            id = R.id.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // The sub-layout is found as a plain View and then passed to the nested binding's own
            // bind, which resolves that sub-layout's children.
            ShimmerNativeMediaBinding binding_shimmerLayout = ShimmerNativeMediaBinding.bind(shimmerLayout);

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // inflated root is not a ConstraintLayout.
            return new ActivityLanguagesBinding((ConstraintLayout) rootView, backArrowImg, doneButton,
                    frameLayout, guideline, h1Tv, headerView, recyclerView, binding_shimmerLayout);
        }
        // Turns the last stored id into its full resource name in package:type/entry form. For
        // example, a missing doneButton makes the message end with the id/doneButton entry, so the
        // error names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
