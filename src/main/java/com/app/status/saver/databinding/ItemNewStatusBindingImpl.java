/*
 * Binds a Status to a card tile. setStatus and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads isVideo and isDownloaded once, sets the visibility of the
 * video marker and the download icon, and hands the Status to BindingAdapters.loadStatus for the
 * preview image. Bit 0x1 marks a new status and bit 0x2 a full refresh, and all three views are
 * rewritten when either bit is set.
 */
package com.app.status.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.data.local.files.models.Status;
import com.app.status.saver.utilities.BindingAdapters;

public class ItemNewStatusBindingImpl extends ItemNewStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // guideline23 has an id but no binding expression, so it is found by id and placed in slot
        // 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline23, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Every bit is set at first, so a binding counts as pending until the constructor's
     * invalidateAll leaves only the refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemNewStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 the CardView root, 1 previewImg, 2 downloadImg, 3 videoThumbnail
        // and 4 guideline23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Only the views found by tag have their tags cleared; guideline23, found by id, is left
        // alone.
        this.downloadImg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.previewImg.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 5 is the generated variable id of "status"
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
            // OR-ing keeps any pending refresh bit, so a status set right after construction still
            // gets a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setStatus during this pass leaves a
        // new bit and a new rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Status status = mStatus;
        boolean statusIsVideo = false;
        boolean statusIsDownloaded = false;
        int statusIsVideoAndroidVisibilityVISIBLEStatusIsVideoAndroidVisibilityGONE = 0;
        int downloadImgAndroidVisibilityGONEDownloadImgAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null status leaves both booleans false, which gives videoThumbnail GONE and
                // downloadImg VISIBLE.
                if (status != null) {
                    // read status.isVideo()
                    statusIsVideo = status.isVideo();
                    // read status.isDownloaded()
                    statusIsDownloaded = status.isDownloaded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsDownloaded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read statusIsVideo ? View.VISIBLE : View.GONE
                statusIsVideoAndroidVisibilityVISIBLEStatusIsVideoAndroidVisibilityGONE = ((statusIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read statusIsDownloaded ? View.GONE : View.VISIBLE
                downloadImgAndroidVisibilityGONEDownloadImgAndroidVisibilityVISIBLE = ((statusIsDownloaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a video that is not yet downloaded gives videoThumbnail VISIBLE and
            // downloadImg VISIBLE, while a downloaded image gives videoThumbnail GONE and
            // downloadImg GONE.
            this.downloadImg.setVisibility(downloadImgAndroidVisibilityGONEDownloadImgAndroidVisibilityVISIBLE);
            // loadStatus receives the Status unchanged, including null.
            BindingAdapters.loadStatus(this.previewImg, status);
            this.videoThumbnail.setVisibility(statusIsVideoAndroidVisibilityVISIBLEStatusIsVideoAndroidVisibilityGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
        flag 2 (0x4L): !status.isVideo()
        flag 3 (0x8L): status.isVideo()
        flag 4 (0x10L): !status.isDownloaded()
        flag 5 (0x20L): status.isDownloaded()
    flag mapping end*/
}
