/*
 * Holds the stickers picked for a new pack in LiveData so observers see each replacement.
 */
package com.app.status.saver.ui.fragments.stickers.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.status.saver.models.CustomSticker

class CreateStickerViewModel : ViewModel() {

    val selectedImages: MutableLiveData<ArrayList<CustomSticker>> = MutableLiveData<ArrayList<CustomSticker>>()

    /**
     * Replaces the whole list and must run on the main thread.
     */
    fun setImages(stickers: ArrayList<CustomSticker>) {
        selectedImages.value = (stickers)
    }
}
