/*
 * Turns the activity_play_audio layout into typed references for a player screen: header, title
 * and file name texts, play, previous and next buttons, a seek bar, share, delete and whatsImg
 * buttons, and a shimmerLayout sub-layout. inflate builds the tree from
 * R.layout.activity_play_audio and passes the root to bind. bind checks seventeen child ids in a
 * fixed order and wraps shimmerLayout in a ShimmerSmallNativeDesignAudioBinding. It then stores
 * them in final fields. The first absent id ends binding with a NullPointerException naming it,
 * and a root that is not a ConstraintLayout fails at the cast.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivityPlayAudioBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; every child is a public final field.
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
    public final TextView fileNameTv;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final TextView labelTv;

    @NonNull
    public final AppCompatImageView nextImg;

    @NonNull
    public final AppCompatImageView playImg;

    @NonNull
    public final ConstraintLayout playerControlsView;

    @NonNull
    public final AppCompatImageView playerIconImg;

    @NonNull
    public final AppCompatImageView prevImg;

    /**
     * Found here only; this class sets no range, progress or listener on it.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final AppCompatImageView shareImg;

    /**
     * A nested binding: bind wraps the view under R.id.shimmerLayout, so its inner views are
     * reached through this object.
     */
    @NonNull
    public final ShimmerSmallNativeDesignAudioBinding shimmerLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final AppCompatImageView whatsImg;

    /**
     * The parameter order mirrors the field order. Eight parameters are AppCompatImageView, three
     * are TextView and three are ConstraintLayout, so swapping two arguments of the same type
     * still compiles but binds the wrong view. bind must keep this exact order.
     */
    private ActivityPlayAudioBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView backArrowImg,
                                     @NonNull ConstraintLayout bottomBar,
                                     @NonNull AppCompatImageView deleteDownloadImg,
                                     @NonNull TextView fileNameTv,
                                     @NonNull FrameLayout frameLayout,
                                     @NonNull ConstraintLayout headerView,
                                     @NonNull TextView labelTv,
                                     @NonNull AppCompatImageView nextImg,
                                     @NonNull AppCompatImageView playImg,
                                     @NonNull ConstraintLayout playerControlsView,
                                     @NonNull AppCompatImageView playerIconImg,
                                     @NonNull AppCompatImageView prevImg,
                                     @NonNull AppCompatSeekBar seekBar,
                                     @NonNull AppCompatImageView shareImg,
                                     @NonNull ShimmerSmallNativeDesignAudioBinding shimmerLayout,
                                     @NonNull TextView titleTv,
                                     @NonNull AppCompatImageView whatsImg) {
        this.rootView = rootView;
        this.backArrowImg = backArrowImg;
        this.bottomBar = bottomBar;
        this.deleteDownloadImg = deleteDownloadImg;
        this.fileNameTv = fileNameTv;
        this.frameLayout = frameLayout;
        this.headerView = headerView;
        this.labelTv = labelTv;
        this.nextImg = nextImg;
        this.playImg = playImg;
        this.playerControlsView = playerControlsView;
        this.playerIconImg = playerIconImg;
        this.prevImg = prevImg;
        this.seekBar = seekBar;
        this.shareImg = shareImg;
        this.shimmerLayout = shimmerLayout;
        this.titleTv = titleTv;
        this.whatsImg = whatsImg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root for bind; a given parent only
        // provides layout params.
        View viewRoot = layoutInflater.inflate(R.layout.activity_play_audio, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(viewRoot);
        }
        return bind(viewRoot);
    }

    @NonNull
    public static ActivityPlayAudioBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it on the id that failed. For example,
        // if only seekBar is absent, the thirteen earlier checks pass and id holds R.id.seekBar
        // when control leaves the block.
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

            id = R.id.fileNameTv;
            TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fileNameTv == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.labelTv;
            TextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.nextImg;
            AppCompatImageView nextImg = ViewBindings.findChildViewById(rootView, id);
            if (nextImg == null) {
                break missingId;
            }

            id = R.id.playImg;
            AppCompatImageView playImg = ViewBindings.findChildViewById(rootView, id);
            if (playImg == null) {
                break missingId;
            }

            // A container ConstraintLayout bound separately from the play, previous and next
            // images, even though those images may sit inside it; each is looked up by its own id.
            id = R.id.playerControlsView;
            ConstraintLayout playerControlsView = ViewBindings.findChildViewById(rootView, id);
            if (playerControlsView == null) {
                break missingId;
            }

            id = R.id.playerIconImg;
            AppCompatImageView playerIconImg = ViewBindings.findChildViewById(rootView, id);
            if (playerIconImg == null) {
                break missingId;
            }

            id = R.id.prevImg;
            AppCompatImageView prevImg = ViewBindings.findChildViewById(rootView, id);
            if (prevImg == null) {
                break missingId;
            }

            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.shareImg;
            AppCompatImageView shareImg = ViewBindings.findChildViewById(rootView, id);
            if (shareImg == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // The sub-layout is found as a plain View first; the nested binding's bind then
            // resolves the views inside it.
            ShimmerSmallNativeDesignAudioBinding binding_shimmerLayout = ShimmerSmallNativeDesignAudioBinding.bind(shimmerLayout);

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.whatsImg;
            AppCompatImageView whatsImg = ViewBindings.findChildViewById(rootView, id);
            if (whatsImg == null) {
                break missingId;
            }

            // Reached only if all seventeen lookups succeeded. The root cast throws
            // ClassCastException for any other root type, and the arguments follow the
            // constructor's order exactly.
            return new ActivityPlayAudioBinding((ConstraintLayout) rootView, backArrowImg, bottomBar,
                    deleteDownloadImg, fileNameTv, frameLayout, headerView, labelTv, nextImg, playImg,
                    playerControlsView, playerIconImg, prevImg, seekBar, shareImg, binding_shimmerLayout, titleTv,
                    whatsImg);
        }
        // Runs only after a break; getResourceName turns the stored id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
