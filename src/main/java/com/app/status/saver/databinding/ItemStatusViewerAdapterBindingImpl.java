/*
 * Applies a Status to item_status_viewer_adapter. It passes the Status to
 * BindingAdapters.loadStatus for the image viewer and shows the video thumbnail only when isVideo
 * is true. The bindings follow a dirty mask: setStatus sets 0x1, invalidateAll sets 0x2, and
 * executeBindings clears it and updates the views when either bit was set.
 */
package com.app.status.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.data.local.files.models.Status;
import com.app.status.saver.utilities.BindingAdapters;

public class ItemStatusViewerAdapterBindingImpl extends ItemStatusViewerAdapterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every slot is found through a layout tag, with none looked up by id.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts as all ones, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemStatusViewerAdapterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is imageViewer and 2 is videoThumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemStatusViewerAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        // Clears the tag each view carried for mapBindings once its slot has been read.
        this.imageViewer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the video thumbnail gets a visibility before any Status arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing it; pending work still runs because 0x1 and
                // 0x2 both fall under the 0x3 check.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the id used in notifyPropertyChanged, sets the status; every other id returns
        // false.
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
            // OR keeps any full invalidation that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it under the lock, so a setStatus during this pass
            // triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Status Status = mStatus;
        boolean mVideo = false;
        int videoThumbnailVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null Status leaves mVideo false, so the thumbnail is GONE and loadStatus
                // receives null.
                if (Status != null) {
                    // read Status.mVideo
                    mVideo = Status.isVideo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Status.mVideo ? View.VISIBLE : View.GONE
                videoThumbnailVisibility = (mVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Example: for a video Status the thumbnail becomes VISIBLE over the image viewer; for a
        // still image it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadStatus(this.imageViewer, Status);
            this.videoThumbnail.setVisibility(videoThumbnailVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
