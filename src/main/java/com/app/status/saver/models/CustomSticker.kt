/*
 * Pairs an optional sticker Uri with a ViewType that can be changed later.
 */
package com.app.status.saver.models

import android.net.Uri
import com.app.status.saver.enums.ViewType

data class CustomSticker(
    val uri : Uri?,
    var viewType: ViewType
)
