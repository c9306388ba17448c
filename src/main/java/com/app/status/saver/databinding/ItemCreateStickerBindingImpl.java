/*
 * Loads a CustomSticker's Uri into the sticker image whenever the sticker is set or the binding is
 * invalidated. setFile stores the value and sets bit 0x1, requestRebind schedules executeBindings,
 * and that pass clears the bits under the lock and calls the app's loadSticker adapter. The remove
 * button is found by id and kept, but nothing in this class binds it.
 */
package com.app.status.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.models.CustomSticker;

/**
 * Loads a CustomSticker's image into stickerImg; removeStickerImg is only referenced.
 */
public class ItemCreateStickerBindingImpl extends ItemCreateStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // removeStickerImg has an id but no expression, so mapBindings places it at slot 2 by id;
        // slot 1 is the tagged sticker image and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.removeStickerImg, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemCreateStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCreateStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Only tagged views have their tag cleared; removeStickerImg was found by id, so its tag
        // is left as it is.
        this.stickerImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass bind even when no file has been set.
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
        // Id 4 matches the id that setFile passes to notifyPropertyChanged; any other id returns
        // false.
        if (4 == variableId) {
            setFile((CustomSticker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(@Nullable CustomSticker file) {
        this.mFile = file;
        synchronized(this) {
            // ORed, so a pending 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a setFile during the pass gets its own later pass.
            mDirtyFlags = 0;
        }
        android.net.Uri fileUri = null;
        com.app.status.saver.models.CustomSticker file = mFile;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null file leaves fileUri null, and loadSticker still receives it.
                if (file != null) {
                    fileUri = file.getUri();
                }
        }
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is
        // nonzero, so the image is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            com.app.status.saver.utilities.BindingAdapters.loadSticker(this.stickerImg, fileUri);
        }
    }
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/
}
