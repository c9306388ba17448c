/*
 * Binds the image editing layout to typed view references. The inflate methods build the view tree
 * from R.layout.activity_image_edit and pass its root to bind. bind looks up each required child
 * by id, casts it to its expected widget type, and hands them all to the private constructor,
 * which stores them in public final fields. The child addTextNewLayout is the one exception: its
 * view is wrapped in its own AddNewTextLayoutBinding. Lookups run in a fixed sequence, and the
 * first one that comes back null aborts with a NullPointerException naming that id, so an instance
 * exists only when every listed view was found.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.xiaopo.flying.sticker.DrawView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * View binding for the image editing screen: toolbar, canvas, bottom tool rows.
 */
public final class ActivityImageEditBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
     * view it receives to ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView addEmoji;
    @NonNull
    public final LinearLayout addEmojiBtn;
    @NonNull
    public final ImageView addEmojiImage;
    @NonNull
    public final MaterialTextView addText;
    @NonNull
    public final LinearLayout addTextBtn;
    @NonNull
    public final ImageView addTextIcon;
    @NonNull
    public final ImageView addTextImage;
    @NonNull
    public final ConstraintLayout addTextLayout;
    /**
     * Held as a nested binding rather than a raw view, so callers reach the included layout's
     * children through this object's own fields.
     */
    @NonNull
    public final AddNewTextLayoutBinding addTextNewLayout;
    @NonNull
    public final MaterialTextView addTextOne;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final LinearLayout brushBtn;
    @NonNull
    public final MaterialCardView brushCard;
    @NonNull
    public final ImageView brushImage;
    @NonNull
    public final ConstraintLayout brushLayout;
    @NonNull
    public final Slider brushSeekbar;
    @NonNull
    public final MaterialTextView brushText;
    @NonNull
    public final View brushView;
    @NonNull
    public final ImageView colorPickerIcon;
    @NonNull
    public final ColorSeekBar drawingColorSeekbar;
    @NonNull
    public final ConstraintLayout editContainer;
    @NonNull
    public final ConstraintLayout emojiLayout;
    @NonNull
    public final RecyclerView emojiRecyclerView;
    @NonNull
    public final RecyclerView fontStyleRecycler;
    @NonNull
    public final View lineView;
    /**
     * Drawing surface from the sticker library, found by id and cast like every other field; no
     * drawing state is set up here.
     */
    @NonNull
    public final DrawView mDrawingView;
    @NonNull
    public final MaterialTextView materialTextView2;
    @NonNull
    public final MaterialTextView materialTextView3;
    @NonNull
    public final MaterialTextView materialTextView6;
    @NonNull
    public final MaterialTextView materialTextView8;
    @NonNull
    public final ConstraintLayout otherLayout;
    @NonNull
    public final ProgressBar prgressBar;
    @NonNull
    public final ProgressBar progressBarHorizontal;
    @NonNull
    public final ImageView redoBtn;
    @NonNull
    public final AppCompatTextView saveBtn;
    /**
     * Declared as a MaterialTextView, so the lookup in bind casts to that type and only a text
     * view with this id will bind without a ClassCastException.
     */
    @NonNull
    public final MaterialTextView sizeSeekbar;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ImageView undoBtn;

    /**
     * Private so that bind is the only way to build an instance, which keeps the rule that every
     * field is non-null; the parameter order must match the argument order of the call at the end
     * of bind.
     */
    private ActivityImageEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView addEmoji,
            @NonNull LinearLayout addEmojiBtn,
            @NonNull ImageView addEmojiImage,
            @NonNull MaterialTextView addText,
            @NonNull LinearLayout addTextBtn,
            @NonNull ImageView addTextIcon,
            @NonNull ImageView addTextImage,
            @NonNull ConstraintLayout addTextLayout,
            @NonNull AddNewTextLayoutBinding addTextNewLayout,
            @NonNull MaterialTextView addTextOne,
            @NonNull ImageView backBtn,
            @NonNull LinearLayoutCompat bottomLayout,
            @NonNull LinearLayout brushBtn,
            @NonNull MaterialCardView brushCard,
            @NonNull ImageView brushImage,
            @NonNull ConstraintLayout brushLayout,
            @NonNull Slider brushSeekbar,
            @NonNull MaterialTextView brushText,
            @NonNull View brushView,
            @NonNull ImageView colorPickerIcon,
            @NonNull ColorSeekBar drawingColorSeekbar,
            @NonNull ConstraintLayout editContainer,
            @NonNull ConstraintLayout emojiLayout,
            @NonNull RecyclerView emojiRecyclerView,
            @NonNull RecyclerView fontStyleRecycler,
            @NonNull View lineView,
            @NonNull DrawView mDrawingView,
            @NonNull MaterialTextView materialTextView2,
            @NonNull MaterialTextView materialTextView3,
            @NonNull MaterialTextView materialTextView6,
            @NonNull MaterialTextView materialTextView8,
            @NonNull ConstraintLayout otherLayout,
            @NonNull ProgressBar prgressBar,
            @NonNull ProgressBar progressBarHorizontal,
            @NonNull ImageView redoBtn,
            @NonNull AppCompatTextView saveBtn,
            @NonNull MaterialTextView sizeSeekbar,
            @NonNull StickerView stickerView,
            @NonNull MaterialTextView titleText,
            @NonNull ConstraintLayout toolbar,
            @NonNull ImageView undoBtn) {
        // Plain field assignments with no checks, because bind has already rejected any null view
        // before calling here.
        this.rootView = rootView;
        this.addEmoji = addEmoji;
        this.addEmojiBtn = addEmojiBtn;
        this.addEmojiImage = addEmojiImage;
        this.addText = addText;
        this.addTextBtn = addTextBtn;
        this.addTextIcon = addTextIcon;
        this.addTextImage = addTextImage;
        this.addTextLayout = addTextLayout;
        this.addTextNewLayout = addTextNewLayout;
        this.addTextOne = addTextOne;
        this.backBtn = backBtn;
        this.bottomLayout = bottomLayout;
        this.brushBtn = brushBtn;
        this.brushCard = brushCard;
        this.brushImage = brushImage;
        this.brushLayout = brushLayout;
        this.brushSeekbar = brushSeekbar;
        this.brushText = brushText;
        this.brushView = brushView;
        this.colorPickerIcon = colorPickerIcon;
        this.drawingColorSeekbar = drawingColorSeekbar;
        this.editContainer = editContainer;
        this.emojiLayout = emojiLayout;
        this.emojiRecyclerView = emojiRecyclerView;
        this.fontStyleRecycler = fontStyleRecycler;
        this.lineView = lineView;
        this.mDrawingView = mDrawingView;
        this.materialTextView2 = materialTextView2;
        this.materialTextView3 = materialTextView3;
        this.materialTextView6 = materialTextView6;
        this.materialTextView8 = materialTextView8;
        this.otherLayout = otherLayout;
        this.prgressBar = prgressBar;
        this.progressBarHorizontal = progressBarHorizontal;
        this.redoBtn = redoBtn;
        this.saveBtn = saveBtn;
        this.sizeSeekbar = sizeSeekbar;
        this.stickerView = stickerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.undoBtn = undoBtn;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is what an activity passes to
     * setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the inflater build layout params
        // suited to that parent without adding the view. Attaching is then done by hand below, so
        // bind always receives the layout's own root rather than the parent. If attachToParent is
        // true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree, for example one produced by inflate or set
     * as an activity's content view. Each id is looked up beneath rootView in a fixed sequence. A
     * view whose runtime type does not match its cast fails with ClassCastException, and a missing
     * view breaks out of the labeled block to the throw at the end.
     */
    @NonNull
    public static ActivityImageEditBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a missing one can be named
        int id;
        // Labeled block: the normal path returns from inside it. Reaching the code after the block
        // means one lookup returned null, and id still holds the id of that lookup.
        missingId: {
            id = R.id.addEmoji;
            // Each step first stores the id and only then searches for it, so if the search fails,
            // the id is ready for the error message.
            MaterialTextView addEmoji = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (addEmoji == null) {
                break missingId;
            }
            id = R.id.addEmojiBtn;
            LinearLayout addEmojiBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addEmojiBtn == null) {
                break missingId;
            }
            id = R.id.addEmojiImage;
            ImageView addEmojiImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addEmojiImage == null) {
                break missingId;
            }
            id = R.id.addText;
            MaterialTextView addText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }
            id = R.id.addTextBtn;
            LinearLayout addTextBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addTextBtn == null) {
                break missingId;
            }
            id = R.id.addTextIcon;
            ImageView addTextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addTextIcon == null) {
                break missingId;
            }
            id = R.id.addTextImage;
            ImageView addTextImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addTextImage == null) {
                break missingId;
            }
            id = R.id.addTextLayout;
            ConstraintLayout addTextLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addTextLayout == null) {
                break missingId;
            }
            id = R.id.addTextNewLayout;
            // Kept as an untyped View because the included layout is handed to its own binding's
            // bind method rather than cast here.
            View addTextNewLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (addTextNewLayoutView == null) {
                break missingId;
            }
            // Wrapped before the next lookup so that the constructor receives the nested binding
            // object, not the raw included view.
            AddNewTextLayoutBinding addTextNewLayoutBinding = AddNewTextLayoutBinding.bind(addTextNewLayoutView);
            id = R.id.addTextOne;
            MaterialTextView addTextOne = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (addTextOne == null) {
                break missingId;
            }
            id = R.id.backBtn;
            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            LinearLayoutCompat bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.brushBtn;
            LinearLayout brushBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (brushBtn == null) {
                break missingId;
            }
            id = R.id.brushCard;
            MaterialCardView brushCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (brushCard == null) {
                break missingId;
            }
            id = R.id.brushImage;
            ImageView brushImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (brushImage == null) {
                break missingId;
            }
            id = R.id.brushLayout;
            ConstraintLayout brushLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (brushLayout == null) {
                break missingId;
            }
            id = R.id.brushSeekbar;
            Slider brushSeekbar = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (brushSeekbar == null) {
                break missingId;
            }
            id = R.id.brushText;
            MaterialTextView brushText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (brushText == null) {
                break missingId;
            }
            id = R.id.brushView;
            // No cast is applied, so any View subclass with this id is accepted; the same holds
            // for lineView below.
            View brushView = ViewBindings.findChildViewById(rootView, id);
            if (brushView == null) {
                break missingId;
            }
            id = R.id.colorPickerIcon;
            ImageView colorPickerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (colorPickerIcon == null) {
                break missingId;
            }
            id = R.id.drawingColorSeekbar;
            ColorSeekBar drawingColorSeekbar = (ColorSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (drawingColorSeekbar == null) {
                break missingId;
            }
            id = R.id.editContainer;
            ConstraintLayout editContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }
            id = R.id.emojiLayout;
            ConstraintLayout emojiLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emojiLayout == null) {
                break missingId;
            }
            id = R.id.emojiRecyclerView;
            RecyclerView emojiRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (emojiRecyclerView == null) {
                break missingId;
            }
            id = R.id.fontStyleRecycler;
            RecyclerView fontStyleRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (fontStyleRecycler == null) {
                break missingId;
            }
            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }
            id = R.id.mDrawingView;
            DrawView mDrawingView = (DrawView) ViewBindings.findChildViewById(rootView, id);
            if (mDrawingView == null) {
                break missingId;
            }
            id = R.id.materialTextView2;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (materialTextView2 == null) {
                break missingId;
            }
            id = R.id.materialTextView3;
            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (materialTextView3 == null) {
                break missingId;
            }
            id = R.id.materialTextView6;
            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (materialTextView6 == null) {
                break missingId;
            }
            id = R.id.materialTextView8;
            MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (materialTextView8 == null) {
                break missingId;
            }
            id = R.id.otherLayout;
            ConstraintLayout otherLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (otherLayout == null) {
                break missingId;
            }
            id = R.id.prgressBar;
            ProgressBar prgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (prgressBar == null) {
                break missingId;
            }
            id = R.id.progressBarHorizontal;
            ProgressBar progressBarHorizontal = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarHorizontal == null) {
                break missingId;
            }
            id = R.id.redoBtn;
            ImageView redoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (redoBtn == null) {
                break missingId;
            }
            id = R.id.saveBtn;
            AppCompatTextView saveBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }
            id = R.id.sizeSeekbar;
            MaterialTextView sizeSeekbar = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (sizeSeekbar == null) {
                break missingId;
            }
            id = R.id.stickerView;
            StickerView stickerView = (StickerView) ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }
            id = R.id.titleText;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.undoBtn;
            ImageView undoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (undoBtn == null) {
                break missingId;
            }
            // Reached only when all lookups succeeded. rootView is cast to ConstraintLayout, so a
            // root of another type fails here with ClassCastException even though every child was
            // found.
            return new ActivityImageEditBinding((ConstraintLayout) rootView, addEmoji, addEmojiBtn,
                    addEmojiImage, addText, addTextBtn, addTextIcon, addTextImage, addTextLayout,
                    addTextNewLayoutBinding, addTextOne, backBtn, bottomLayout, brushBtn, brushCard,
                    brushImage, brushLayout, brushSeekbar, brushText, brushView, colorPickerIcon,
                    drawingColorSeekbar, editContainer, emojiLayout, emojiRecyclerView, fontStyleRecycler,
                    lineView, mDrawingView, materialTextView2, materialTextView3, materialTextView6,
                    materialTextView8, otherLayout, prgressBar, progressBarHorizontal, redoBtn, saveBtn,
                    sizeSeekbar, stickerView, titleText, toolbar, undoBtn);
        }
        // Names the missing view by its full resource name, which has the form package:id/entry.
        // For example, if toolbar is absent, every earlier lookup succeeded and id equals
        // R.id.toolbar, so the message names the toolbar entry.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
