/*
 * Edits a status image using a drawing view for brush strokes and a sticker view for emoji and
 * text. Saving flattens the sticker view into one bitmap and writes it on the IO dispatcher. Brush
 * size and colour persist in the injected preferences. Unsaved work is tracked in the shared
 * AppConstants.IS_EDIT_DONE flag: onCreate and saving clear it, adding text sets it, and the back
 * callback reads it. Image loading and the sticker and undo callbacks are handed to helper classes
 * that take this activity.
 */
package com.app.status.saver.ui.activities.statuses.edit

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.status.saver.R
import com.app.status.saver.adapters.MyEmojiAdapter
import com.app.status.saver.adapters.MyFontAdapter
import com.app.status.saver.databinding.ActivityImageEditBinding
import com.app.status.saver.databinding.ColorPickerDialogBinding
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.DialogHelpers
import com.app.status.saver.utilities.hide
import com.app.status.saver.utilities.show
import com.app.status.saver.utilities.toast
import com.divyanshu.colorseekbar.ColorSeekBar
import com.xiaopo.flying.sticker.TextSticker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The image editor: the status image with free-hand drawing (brush size and colour, undo and
 * redo), emoji and text stickers over it, and save into the edited-statuses folder. Back with
 * unsaved edits asks before discarding them.
 */
@AndroidEntryPoint
class ImageEditActivity : Hilt_ImageEditActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    val TAG = "ImageEditActivity"
    var imageEditPath: String? = null
    var emojiList: List<String>? = null
    /**
     * Kept so that addNewText and setImageBitmap, which can be called from outside onCreate, can
     * reach the views; both do nothing while it is null.
     */
    var binding: ActivityImageEditBinding? = null
    /**
     * Applied to each new text sticker and set by the text editor's colour bar; it starts as
     * white.
     */
    private var textColor = Color.WHITE
    private var textTypeface: Typeface = Typeface.DEFAULT
    /**
     * Order matters: the font adapter gets the names in this order and reports a position, which
     * indexes back into this list. For example, position 3 picks Serif Bold.
     */
    private val fonts = listOf(
        "Serif" to Typeface.SERIF, "Sans Serif" to Typeface.SANS_SERIF, "Monospace" to Typeface.MONOSPACE,
        "Serif Bold" to Typeface.create(Typeface.SERIF, Typeface.BOLD),
        "Sans Serif Bold" to Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD),
        "Serif Italic" to Typeface.create(Typeface.SERIF, Typeface.ITALIC),
        "Sans Serif Italic" to Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC),
        "Default" to Typeface.DEFAULT
    )

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With nothing unsaved, back finishes at once; otherwise the discard dialog decides.
            if (!AppConstants.IS_EDIT_DONE) {
                finish()
                return
            }
            DialogHelpers.discardDialog(this@ImageEditActivity, object : DialogHelpers.DialogCallbacks {
                override fun onYesClicked() {
                    // Cleared before finishing, because the flag is shared rather than per
                    // instance.
                    AppConstants.IS_EDIT_DONE = false
                    finish()
                }

                override fun onNoClicked(dialog: AlertDialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = ActivityImageEditBinding.inflate(layoutInflater)
        binding = mBinding
        setContentView(mBinding.root)
        // Enabled from the start, so every back press, including the one from the back arrow, goes
        // through this callback.
        onBackPressedDispatcher.addCallback(backPressCallback)
        // Clears the flag that a previous editor may have left set.
        AppConstants.IS_EDIT_DONE = false
        imageEditPath = intent.getStringExtra("imageEditPath")
        emojiList = resources.getStringArray(R.array.emoji_array).toList()

        setUpDrawing(mBinding)
        setUpStickers(mBinding)
        mBinding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mBinding.saveBtn.setOnClickListener { save(mBinding) }
        // Run in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch { CheckImageOnIo(this@ImageEditActivity)() }
    }

    private fun setUpDrawing(mBinding: ActivityImageEditBinding) {
        mBinding.mDrawingView.onUndoPathVisible = UndoButtonTintAction(mBinding, this)
        // Stored values win; 20 and red are the defaults until the user changes them.
        mBinding.mDrawingView.setStrokeWidth(sharedPreferences.getInt(BRUSH_SIZE, 20))
        mBinding.mDrawingView.setColor(sharedPreferences.getInt(BRUSH_COLOR, Color.RED))
        mBinding.brushBtn.setOnClickListener {
            // The brush panel's visibility holds the drawing-mode state. A click while the panel
            // is hidden turns drawing on and shows it; a click while it is shown turns both off.
            // The emoji panel is closed either way.
            val drawing = mBinding.brushLayout.visibility != View.VISIBLE
            mBinding.mDrawingView.setDrawingMode(drawing)
            if (drawing) mBinding.brushLayout.show() else mBinding.brushLayout.hide()
            mBinding.emojiLayout.hide()
        }
        // The slider value is truncated and saved on every change; for example, 12.7 gives a
        // stroke width of 12.
        mBinding.brushSeekbar.addOnChangeListener { _, value, _ ->
            mBinding.mDrawingView.setStrokeWidth(value.toInt())
            sharedPreferences.edit().putInt(BRUSH_SIZE, value.toInt()).apply()
        }
        mBinding.drawingColorSeekbar.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChangeListener(color: Int) = setBrushColor(mBinding, color)
        })
        mBinding.colorPickerIcon.setOnClickListener { pickColor(mBinding) }
        mBinding.undoBtn.setOnClickListener {
            // Undo takes back a drawn path first. Only when no path is left does it try the last
            // sticker, and the toast shows when neither had anything to undo.
            mBinding.mDrawingView.undo(noUndoPath = { if (!mBinding.stickerView.undoSticker()) toast(getString(R.string.nothing_to_undo)) })
        }
        mBinding.redoBtn.setOnClickListener {
            mBinding.mDrawingView.redo(noRedoPath = { toast(getString(R.string.nothing_to_redo)) })
        }
    }

    /**
     * Shared by the colour bar and the picker dialog, so both apply and persist the colour the
     * same way.
     */
    private fun setBrushColor(mBinding: ActivityImageEditBinding, color: Int) {
        mBinding.mDrawingView.setColor(color)
        sharedPreferences.edit().putInt(BRUSH_COLOR, color).apply()
    }

    private fun pickColor(mBinding: ActivityImageEditBinding) {
        val pickerBinding = ColorPickerDialogBinding.inflate(layoutInflater)
        pickerBinding.vAlphaSlider.setColorPicker(pickerBinding.colorPickerView)
        pickerBinding.vLightnessSlider.setColorPicker(pickerBinding.colorPickerView)
        val dialog = AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setView(pickerBinding.root).create()
        // Only OK applies and stores the picked colour; cancel leaves the brush unchanged.
        pickerBinding.okBtn.setOnClickListener {
            setBrushColor(mBinding, pickerBinding.colorPickerView.selectedColor)
            dialog.dismiss()
        }
        pickerBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun setUpStickers(mBinding: ActivityImageEditBinding) {
        mBinding.stickerView.onStickerOperationListener = StickerOperationListener(mBinding, this)
        val emojiAdapter = MyEmojiAdapter(this)
        emojiAdapter.onEmojiSelected = EmojiSelectedAction(this)
        mBinding.emojiRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.emojiRecyclerView.adapter = emojiAdapter
        emojiAdapter.submitList(emojiList.orEmpty())
        mBinding.addEmojiBtn.setOnClickListener {
            // Turns drawing off and closes the brush panel before toggling the emoji panel, so the
            // two panels never show together.
            mBinding.mDrawingView.setDrawingMode(false)
            mBinding.brushLayout.hide()
            if (mBinding.emojiLayout.visibility == View.VISIBLE) mBinding.emojiLayout.hide() else mBinding.emojiLayout.show()
        }

        val fontAdapter = MyFontAdapter()
        fontAdapter.onFontSelected = { textTypeface = fonts[it].second }
        mBinding.fontStyleRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.fontStyleRecycler.adapter = fontAdapter
        fontAdapter.submitList(fonts.map { it.first })
        mBinding.addTextBtn.setOnClickListener { addNewText(false) }
        mBinding.addTextNewLayout.drawingColorSeekbar.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChangeListener(color: Int) {
                textColor = color
                // Updates the editor's preview and the colour that the next sticker gets.
                mBinding.addTextNewLayout.editAddText.setTextColor(color)
            }
        })
        mBinding.addTextNewLayout.btnCancel.setOnClickListener { closeTextEditor(mBinding) }
    }

    /**
     * Opens the text editor. For a new text the sticker is added on done; when editing, the current
     * text sticker is replaced.
     */
    fun addNewText(isEdit: Boolean) {
        val mBinding = binding ?: return
        // Only a text sticker is edited. If the current sticker is of another kind, or there is
        // none, the editor starts a new text.
        val editing = if (isEdit) mBinding.stickerView.currentSticker as? TextSticker else null
        mBinding.addTextNewLayout.editAddText.setText(editing?.text.orEmpty())
        mBinding.addTextNewLayout.root.show()
        mBinding.fontStyleRecycler.show()
        // Reassigned on each open, so done acts on the sticker chosen by this call.
        mBinding.addTextNewLayout.doneImageBtn.setOnClickListener {
            val text = mBinding.addTextNewLayout.editAddText.text?.toString().orEmpty()
            // Blank input, such as only spaces, adds nothing and, when editing, leaves the old
            // sticker in place; the editor closes either way.
            if (text.isNotBlank()) {
                // Editing works as remove and add: the replacement takes the current colour and
                // typeface, not the old sticker's, and goes in as a new sticker.
                if (editing != null) mBinding.stickerView.remove(editing)
                val sticker = TextSticker(this, false)
                sticker.setText(text)
                sticker.setTextColor(textColor)
                sticker.setTypeface(textTypeface)
                sticker.resizeText()
                mBinding.stickerView.addSticker(sticker)
                // Marks unsaved work, so back asks before discarding.
                AppConstants.IS_EDIT_DONE = true
            }
            closeTextEditor(mBinding)
        }
    }

    private fun closeTextEditor(mBinding: ActivityImageEditBinding) {
        mBinding.addTextNewLayout.root.hide()
        mBinding.fontStyleRecycler.hide()
        mBinding.addTextIcon.show()
    }

    /** Starts decoding the image to the drawing view's size; the helpers put it on screen. */
    fun setImageBitmap() {
        binding?.let { launchBitmapDrawing(this, it) }
    }

    /** Whether the file, or else the content at uri, can be decoded as an image. */
    fun isValidImage(file: File?, uri: Uri?): Boolean {
        // Decodes only the bounds, so no pixels are loaded, and a file is preferred over the uri.
        // With both null, or a source that does not decode, the sizes stay non-positive and the
        // result is false.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        when {
            file != null -> BitmapFactory.decodeFile(file.path, options)
            uri != null -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
        return options.outWidth > 0 && options.outHeight > 0
    }

    /**
     * Decodes the image at uri, sampled down by a power of two so that it is no smaller than
     * reqWidth x reqHeight; null when it cannot be read.
     */
    fun decodeSampledBitmapFromUri(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The first pass reads only the size, and the stream is closed after it.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sampleSize = 1
        // Doubles the sample size while one more halving still meets both requested sizes. For
        // example, 4000x3000 requested at 1000x700: 2 gives 2000x1500, 4 gives 1000x750, and 8
        // would give only 500 wide, so 4 is used. A zero or negative request keeps 1, which is
        // full size.
        while (reqWidth > 0 && reqHeight > 0 &&
            bounds.outWidth / (sampleSize * 2) >= reqWidth && bounds.outHeight / (sampleSize * 2) >= reqHeight
        ) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // Opens a fresh stream because the first was consumed and closed; the result is null if
        // the resolver returns no stream.
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun save(mBinding: ActivityImageEditBinding) {
        // The bitmap is made from the views on the main thread; only the write runs on IO.
        val bitmap = mBinding.stickerView.createBitmap()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { SaveEditedBitmapAction(bitmap, this@ImageEditActivity)() }
            // Back on the main thread after the write, this clears the flag, reports and closes.
            // If the activity is destroyed first, the scope is cancelled and none of this runs.
            AppConstants.IS_EDIT_DONE = false
            toast(getString(R.string.status_saved))
            finish()
        }
    }

    companion object {
        /**
         * Preference keys for the brush settings that setUpDrawing reads.
         */
        private const val BRUSH_SIZE = "brush_size"
        private const val BRUSH_COLOR = "brush_color"
    }
}
