/*
 * Turns the activity_new_whats_status layout into typed references: a header, two TabLayouts, a
 * ViewPager2 and a shimmerLayout sub-layout, among others. inflate builds the tree from
 * R.layout.activity_new_whats_status and passes the root to bind. bind looks up eleven child views
 * in a fixed order and wraps shimmerLayout in a ShimmerStatusSmallNativeDesignBinding. It returns
 * a holder of final fields. Any absent id stops binding with a NullPointerException naming that
 * id, and the root must be a ConstraintLayout because of the final cast.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.status.saver.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewWhatsStatusBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; the child views are public final fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backArrowImg;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final TabLayout chatSourceTabs;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Guideline guideline20;

    /**
     * Typed as plain TextView here, while ActivityLanguagesBinding types its h1Tv as
     * AppCompatTextView, so code shared between the two screens cannot assume the AppCompat type.
     */
    @NonNull
    public final TextView h1Tv;

    @NonNull
    public final ConstraintLayout headerView;

    /**
     * A nested binding: the view under R.id.shimmerLayout is wrapped so the views inside it are
     * reached through this object.
     */
    @NonNull
    public final ShimmerStatusSmallNativeDesignBinding shimmerLayout;

    @NonNull
    public final TabLayout statusTabs;

    /**
     * Only found here; this class sets no adapter on it and does not link it to either TabLayout.
     */
    @NonNull
    public final ViewPager2 statusViewpager;

    @NonNull
    public final AppCompatImageView whatsLogoImg;

    private ActivityNewWhatsStatusBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageView backArrowImg,
                                          @NonNull ConstraintLayout bottomView,
                                          @NonNull TabLayout chatSourceTabs,
                                          @NonNull FrameLayout frameLayout,
                                          @NonNull Guideline guideline20,
                                          @NonNull TextView h1Tv,
                                          @NonNull ConstraintLayout headerView,
                                          @NonNull ShimmerStatusSmallNativeDesignBinding shimmerLayout,
                                          @NonNull TabLayout statusTabs,
                                          @NonNull ViewPager2 statusViewpager,
                                          @NonNull AppCompatImageView whatsLogoImg) {
        this.rootView = rootView;
        this.backArrowImg = backArrowImg;
        this.bottomView = bottomView;
        this.chatSourceTabs = chatSourceTabs;
        this.frameLayout = frameLayout;
        this.guideline20 = guideline20;
        this.h1Tv = h1Tv;
        this.headerView = headerView;
        this.shimmerLayout = shimmerLayout;
        this.statusTabs = statusTabs;
        this.statusViewpager = statusViewpager;
        this.whatsLogoImg = whatsLogoImg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewWhatsStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNewWhatsStatusBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind expects;
        // attaching happens below.
        View viewRoot = layoutInflater.inflate(R.layout.activity_new_whats_status, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(viewRoot);
        }
        return bind(viewRoot);
    }

    @NonNull
    public static ActivityNewWhatsStatusBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a break leaves id on the first view that was
        // not found. The lookups run in alphabetical order of the field names, and that order
        // decides which id is reported when several are absent.
        missingId: {
            id = R.id.backArrowImg;
            AppCompatImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (backArrowImg == null) {
                break missingId;
            }

            id = R.id.bottomView;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.chatSourceTabs;
            TabLayout chatSourceTabs = ViewBindings.findChildViewById(rootView, id);
            if (chatSourceTabs == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.guideline20;
            Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
            if (guideline20 == null) {
                break missingId;
            }

            id = R.id.h1Tv;
            TextView h1Tv = ViewBindings.findChildViewById(rootView, id);
            if (h1Tv == null) {
                break missingId;
            }

            id = R.id.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // Only the container is found here; the nested bind resolves the views inside the
            // shimmer sub-layout.
            ShimmerStatusSmallNativeDesignBinding binding_shimmerLayout = ShimmerStatusSmallNativeDesignBinding.bind(shimmerLayout);

            id = R.id.statusTabs;
            TabLayout statusTabs = ViewBindings.findChildViewById(rootView, id);
            if (statusTabs == null) {
                break missingId;
            }

            id = R.id.statusViewpager;
            ViewPager2 statusViewpager = ViewBindings.findChildViewById(rootView, id);
            if (statusViewpager == null) {
                break missingId;
            }

            id = R.id.whatsLogoImg;
            AppCompatImageView whatsLogoImg = ViewBindings.findChildViewById(rootView, id);
            if (whatsLogoImg == null) {
                break missingId;
            }

            // Arguments must match the constructor's order exactly. backArrowImg and whatsLogoImg
            // share a type, as do the two TabLayouts and the two ConstraintLayouts, so a swap
            // would still compile but bind the wrong widget.
            return new ActivityNewWhatsStatusBinding((ConstraintLayout) rootView, backArrowImg, bottomView,
                    chatSourceTabs, frameLayout, guideline20, h1Tv, headerView, binding_shimmerLayout, statusTabs,
                    statusViewpager, whatsLogoImg);
        }
        // Reached only through a break; getResourceName gives the full name of the missing id for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
