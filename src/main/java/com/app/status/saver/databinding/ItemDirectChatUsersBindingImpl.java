/*
 * Shows one Chat as a history row. setChatHistory stores it and sets bit 0x1, and requestRebind
 * schedules executeBindings. That pass reads the phone number, message and date and sets them on
 * numberTv, messageTv and dateTv, the date going through the app's formatter. The layout gives
 * four slots, the root and three tagged text views, and the constructor ends with invalidateAll so
 * the first pass binds even with no Chat.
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
 * Puts a sent Chat's number, message and formatted date into numberTv, messageTv and dateTv.
 */
public class ItemDirectChatUsersBindingImpl extends ItemDirectChatUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no views that are found by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemDirectChatUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three tagged text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDirectChatUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to dateTv, slot 2 to messageTv and slot 1 to numberTv, following the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.numberTv.setTag(null);
        this.messageTv.setTag(null);
        this.dateTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-set flags with 0x2 and requests the first pass.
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
        // Id 2 matches the id that setChatHistory passes to notifyPropertyChanged; other ids
        // return false.
        if (2 == variableId) {
            setChatHistory((Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatHistory(@Nullable Chat chatHistory) {
        this.mChatHistory = chatHistory;
        synchronized(this) {
            // ORed, so a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setChatHistory during the pass gets its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatHistoryPhoneNumber = null;
        java.lang.String chatHistoryMessage = null;
        java.lang.String chatHistoryDate = null;
        com.app.status.saver.data.local.sqlite.entities.Chat chatHistory = mChatHistory;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Chat all three strings stay null, and each view still receives null
                // below.
                if (chatHistory != null) {
                    chatHistoryPhoneNumber = chatHistory.getPhoneNumber();
                    chatHistoryMessage = chatHistory.getMessage();
                    chatHistoryDate = chatHistory.getDate();
                }
        }
        // For example, after a set the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three views
        // are updated in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.app.status.saver.utilities.BindingAdapters.setCustomDateFormat(this.dateTv, chatHistoryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, chatHistoryMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTv, chatHistoryPhoneNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
