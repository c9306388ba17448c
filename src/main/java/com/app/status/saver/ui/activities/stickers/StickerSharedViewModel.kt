/*
 * Lets the sticker screens and their host activity share one title through LiveData.
 */
package com.app.status.saver.ui.activities.stickers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StickerSharedViewModel : ViewModel(){

    var destinationTitle = MutableLiveData<String>()
}
