/*
 * Holds typed references to the views of the help item layout, so callers do not look them up by
 * id. inflate creates the layout and hands its root to bind. bind searches for the seven required
 * child views in a fixed order and either builds the binding or throws, naming the first view it
 * could not find. The fields are final, so an instance never changes after it is built.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ItemHelpAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView badge1;

    @NonNull
    public final AppCompatTextView badge2;

    @NonNull
    public final Guideline guideline50;

    @NonNull
    public final AppCompatImageView step1Img;

    @NonNull
    public final AppCompatImageView step2Img;

    @NonNull
    public final AppCompatTextView termsTv;

    @NonNull
    public final AppCompatTextView tv1;

    private ItemHelpAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView badge1, @NonNull AppCompatTextView badge2,
            @NonNull Guideline guideline50, @NonNull AppCompatImageView step1Img,
            @NonNull AppCompatImageView step2Img, @NonNull AppCompatTextView termsTv,
            @NonNull AppCompatTextView tv1) {
        this.rootView = rootView;
        this.badge1 = badge1;
        this.badge2 = badge2;
        this.guideline50 = guideline50;
        this.step1Img = step1Img;
        this.step2Img = step2Img;
        this.termsTv = termsTv;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a parent and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so with attachToParent
        // true the parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_help_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of the labeled block
        // leaves id naming the missing view. For example, if badge1 and badge2 are found but
        // guideline50 is not, the block exits with id equal to R.id.guideline50 and the later
        // lookups never run.
        missingId: {
            id = R.id.badge1;
            AppCompatTextView badge1 = ViewBindings.findChildViewById(rootView, id);
            if (badge1 == null) {
                break missingId;
            }

            id = R.id.badge2;
            AppCompatTextView badge2 = ViewBindings.findChildViewById(rootView, id);
            if (badge2 == null) {
                break missingId;
            }

            id = R.id.guideline50;
            Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
            if (guideline50 == null) {
                break missingId;
            }

            id = R.id.step1Img;
            AppCompatImageView step1Img = ViewBindings.findChildViewById(rootView, id);
            if (step1Img == null) {
                break missingId;
            }

            id = R.id.step2Img;
            AppCompatImageView step2Img = ViewBindings.findChildViewById(rootView, id);
            if (step2Img == null) {
                break missingId;
            }

            id = R.id.termsTv;
            AppCompatTextView termsTv = ViewBindings.findChildViewById(rootView, id);
            if (termsTv == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other view type fails with
            // a ClassCastException.
            return new ItemHelpAdapterBinding((ConstraintLayout) rootView, badge1, badge2,
                    guideline50, step1Img, step2Img, termsTv, tv1);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
