/*
 * Turns a Status into view state for item_saved_status. The audio thumbnail and its text show only
 * for audio, the video thumbnail shows only for video, and the preview image goes to
 * BindingAdapters.loadSavedStatus. mapBindings fills 11 slots: 0 is the root card, 1–4 are views
 * tagged in the layout, and 5–10 are found by id through sViewsWithIds. A dirty mask records
 * pending work: setStatus sets 0x1 and invalidateAll sets 0x2. executeBindings, run later after
 * requestRebind, clears the mask and updates the views when either bit was set.
 */
package com.app.status.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.data.local.files.models.Status;
import com.app.status.saver.utilities.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemSavedStatusBindingImpl extends ItemSavedStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for the views found by id (slots 5–10)
     * and not by layout tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonBar, 5);
        sViewsWithIds.put(R.id.guideline25, 6);
        sViewsWithIds.put(R.id.guideline26, 7);
        sViewsWithIds.put(R.id.waImg, 8);
        sViewsWithIds.put(R.id.shareImg, 9);
        sViewsWithIds.put(R.id.deleteImg, 10);
    }

    private final CardView rootCardView;

    /**
     * Starts with all bits set, so a binding counts as pending from the start; the constructor's
     * invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemSavedStatusBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indexes 0 through 10, and it must match the largest index used in
        // sViewsWithIds and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemSavedStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters: for example audioThumbnail is slot 3,
        // buttonBar slot 5, deleteImg slot 10 and previewImg slot 1.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[10], (Guideline) bindings[6], (Guideline) bindings[7], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8]);
        // Resets the tag that each tagged view carried for mapBindings, now that the slots hold
        // the views.
        this.audioThumbnail.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.previewImg.setTag(null);
        this.txtAudioThumbnail.setTag(null);
        this.videoThumbnail.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules a full first pass, so the thumbnails get a visibility even before any Status
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bit is dropped. This loses nothing,
                // because executeBindings treats 0x1 and 0x2 the same through the 0x3 mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value and the 2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the same id that setStatus passes to notifyPropertyChanged. Any other
        // id is rejected with false and changes nothing.
        if (5 == variableId) {
            setStatus((Status) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // OR keeps the other pending bits, so a status change never hides a pending full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the status property first, then asks for a rebind that will later run
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the mask and clears it under the same lock the setters use. A
            // setStatus that arrives during this pass sets fresh bits and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoThumbnailVisibility = 0;
        int androidxConstraintlayoutUtilsGoneVersionViewMAudioVisible1 = 0;
        Status Status = mStatus;
        boolean mAudio = false;
        boolean mVideo = false;

        // 0x3 covers both a status change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null Status leaves both flags false. Both thumbnail groups then become GONE,
                // and loadSavedStatus receives null.
                if (Status != null) {
                    // read Status.mVideo
                    mVideo = Status.isVideo();
                    // read Status.mAudio
                    mAudio = Status.isAudio();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mAudio) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Status.mVideo ? View.VISIBLE : View.GONE
                videoThumbnailVisibility = (mVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                // read Status.mAudio ? View.VISIBLE : View.GONE
                androidxConstraintlayoutUtilsGoneVersionViewMAudioVisible1 = ((mAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: for a video Status the video thumbnail becomes VISIBLE, while the audio
        // thumbnail and its text become GONE. For an audio Status it is the other way round.
        if ((dirtyFlags & 0x3L) != 0) {
            this.audioThumbnail.setVisibility(androidxConstraintlayoutUtilsGoneVersionViewMAudioVisible1);
            // Gets the Status exactly as stored, possibly null, so the adapter must handle a
            // missing status.
            BindingAdapters.loadSavedStatus(this.previewImg, Status);
            this.txtAudioThumbnail.setVisibility(androidxConstraintlayoutUtilsGoneVersionViewMAudioVisible1);
            this.videoThumbnail.setVisibility(videoThumbnailVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (local field count 0), so no
        // field change can call for a rebind.
        return false;
    }
}
