/*
 * Shows the sticker pack preview screen by inflating its layout and obtaining a
 * StickerPackPreviewViewModel scoped to this fragment.
 */
package com.app.status.saver.ui.fragments.stickers.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.status.saver.R

class StickerPackPreviewFragment : Fragment() {

    private lateinit var viewModel: StickerPackPreviewViewModel

    companion object {
        fun newInstance() = StickerPackPreviewFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sticker_pack_preview, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After a configuration change the provider returns the existing instance.
        viewModel = ViewModelProvider(this)[StickerPackPreviewViewModel::class.java]
    }

}
