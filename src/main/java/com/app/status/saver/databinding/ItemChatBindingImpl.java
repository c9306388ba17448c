/*
 * Fills a chat item from one Chat. setChat stores it and marks it dirty, and the scheduled
 * executeBindings reads the message and date and hands them to the text adapter and to the app's
 * date formatter. The layout has three binding slots, the root and two tagged text views, and no
 * id-only views. The constructor ends with invalidateAll so the item binds once even before any
 * Chat is set.
 */
package com.app.status.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.data.local.sqlite.entities.Chat;

/**
 * Puts a Chat's message into messageTv and its formatted date into dateTv.
 */
public class ItemChatBindingImpl extends ItemChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view this binding keeps is reached through its binding tag rather
        // than by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to dateTv and bindings[1] to messageTv, following the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.messageTv.setTag(null);
        this.dateTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Id 1 matches the id that setChat passes to notifyPropertyChanged; other ids return
        // false.
        if (1 == variableId) {
            setChat((Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable Chat chat) {
        this.mChat = chat;
        synchronized(this) {
            // ORed, so a pending full-refresh bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setChat during the pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatMessage = null;
        java.lang.String chatDate = null;
        com.app.status.saver.data.local.sqlite.entities.Chat chat = mChat;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Chat both strings stay null, and the adapters below are still called
                // with null for both views.
                if (chat != null) {
                    chatMessage = chat.getMessage();
                    chatDate = chat.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.app.status.saver.utilities.BindingAdapters.setCustomDateFormat(this.dateTv, chatDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, chatMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): null
    flag mapping end*/
}
