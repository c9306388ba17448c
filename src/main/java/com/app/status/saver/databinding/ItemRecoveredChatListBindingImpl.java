/*
 * Binds a ChatHistory to a chat row. setChatHistory and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the phone number, message and date once and writes
 * them to nameTv, lastMessageTv and dateTv, with the date going through
 * BindingAdapters.setCustomDateFormat. Bit 0x1 marks a new chat history and 0x2 a full refresh,
 * and the three text views are updated when either bit is set.
 */
package com.app.status.saver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.R;
import com.app.status.saver.data.local.sqlite.entities.ChatHistory;

public class ItemRecoveredChatListBindingImpl extends ItemRecoveredChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four views have ids but no binding expressions, so they are located by id into
        // slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemWrapper, 4);
        sViewsWithIds.put(R.id.guideline29, 5);
        sViewsWithIds.put(R.id.guideline30, 6);
        sViewsWithIds.put(R.id.profilePhotoImg, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, so a binding is pending until invalidateAll narrows the flags to
     * the refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemRecoveredChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: 0 the root ConstraintLayout, 1 nameTv, 2 lastMessageTv, 3 dateTv,
        // and 4 to 7 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecoveredChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            );
        // Only the views found by tag have their tags cleared; the views found by id are left as
        // they are.
        this.dateTv.setTag(null);
        this.lastMessageTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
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
        // 2 is the generated variable id of "chatHistory"
        if (2 == variableId) {
            setChatHistory((ChatHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatHistory(@Nullable ChatHistory ChatHistory) {
        this.mChatHistory = ChatHistory;
        synchronized(this) {
            // OR-ing keeps a pending refresh bit, so setting a value right after construction
            // still causes a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // The flags are taken and cleared under the lock, so a setChatHistory during this pass
        // leaves a fresh bit and a new rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String chatHistoryPhoneNumber = null;
            java.lang.String chatHistoryMessage = null;
            java.lang.String chatHistoryDate = null;
        com.app.status.saver.data.local.sqlite.entities.ChatHistory chatHistory = mChatHistory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null chatHistory, all three strings stay null and are still passed to the
                // setters below.
                if (chatHistory != null) {
                    // read chatHistory.phoneNumber
                    chatHistoryPhoneNumber = chatHistory.getPhoneNumber();
                    // read chatHistory.message
                    chatHistoryMessage = chatHistory.getMessage();
                    // read chatHistory.date
                    chatHistoryDate = chatHistory.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setChatHistory with a record, nameTv shows its phone number
            // rather than a name, lastMessageTv shows its message, and dateTv shows whatever
            // setCustomDateFormat makes of the raw date string.
            com.app.status.saver.utilities.BindingAdapters.setCustomDateFormat(this.dateTv, chatHistoryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessageTv, chatHistoryMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, chatHistoryPhoneNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chatHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
