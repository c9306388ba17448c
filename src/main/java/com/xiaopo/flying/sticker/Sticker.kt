package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF

/**
 * An item that StickerView draws over its content. Its matrix places it: StickerView moves and
 * scales a sticker by changing the matrix.
 */
abstract class Sticker {
    val matrix = Matrix()

    abstract val width: Int
    abstract val height: Int

    abstract fun draw(canvas: Canvas)

    /** The sticker's bounds on the view, after its matrix. */
    fun mappedBounds(): RectF = RectF(0f, 0f, width.toFloat(), height.toFloat()).also { matrix.mapRect(it) }

    fun contains(x: Float, y: Float): Boolean = mappedBounds().contains(x, y)
}
