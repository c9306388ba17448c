package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Text (or an emoji, when isEmoji) drawn as a sticker. resizeText lays the text out again after a
 * change of text, size or alignment.
 */
class TextSticker(private val context: Context, val isEmoji: Boolean) : Sticker() {
    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private var layout: StaticLayout? = null

    var text: String? = null
        private set
    var textAlign: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    var textSize: Float
        get() = paint.textSize / context.resources.displayMetrics.scaledDensity
        set(value) {
            paint.textSize = value * context.resources.displayMetrics.scaledDensity
            resizeText()
        }

    init {
        textSize = 24f
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun setTextColor(color: Int) {
        paint.color = color
    }

    fun setTypeface(typeface: Typeface?) {
        paint.typeface = typeface
        resizeText()
    }

    fun resizeText() {
        val value = text.orEmpty()
        val lineWidth = value.split('\n').maxOfOrNull { paint.measureText(it) } ?: 0f
        layout = StaticLayout.Builder.obtain(value, 0, value.length, paint, maxOf(1, lineWidth.toInt() + 1))
            .setAlignment(textAlign).build()
    }

    override val width: Int
        get() = layout?.width ?: 0

    override val height: Int
        get() = layout?.height ?: 0

    override fun draw(canvas: Canvas) {
        if (layout == null) resizeText()
        canvas.save()
        canvas.concat(matrix)
        layout?.draw(canvas)
        canvas.restore()
    }
}
