/*
 * Connects one audio Status to a list item's views through the data-binding cycle. setStatus
 * stores the value and marks a dirty bit, requestRebind schedules a pass, and executeBindings
 * reads and clears the bits under the lock before calling the app's BindingAdapters. The
 * constructor maps the layout's five views into the array that the parent's fields come from, and
 * it ends with invalidateAll so that the first pass always runs.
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

/**
 * Shows an audio Status: its file name in previewImg and its saved state in downloadImg.
 */
public class ItemAudioStatusBindingImpl extends ItemAudioStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression; mapBindings puts them at slots 3 and 4, after
     * the root at 0 and the tagged bound views at 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoThumbnail, 3);
        sViewsWithIds.put(R.id.guideline23, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAudioStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAudioStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views, leaving the views' tags
        // free.
        this.previewImg.setTag(null);
        this.downloadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so either this bit or a
                // status change runs the adapters.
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
        // Variable id 5 is the same id that setStatus reports to notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setStatus((Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Status status) {
        this.mStatus = status;
        synchronized(this) {
            // ORs rather than assigns, so a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so nothing is observed and this never triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setStatus that arrives during the pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.status.saver.data.local.files.models.Status status = mStatus;

        // For example, after setStatus dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // adapters run; a null status is passed to them as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.app.status.saver.utilities.BindingAdapters.setAudioDownloadState(this.downloadImg, status);
            com.app.status.saver.utilities.BindingAdapters.setFileName(this.previewImg, status);
        }
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
