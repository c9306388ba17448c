package com.xiaopo.flying.sticker

import android.graphics.Path

/**
 * One drawn line of DrawView: its colour, width and path.
 */
class Stroke(val color: Int, val strokeWidth: Int, val path: Path)
