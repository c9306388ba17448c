/*
 * Shows custom stickers mixed with an add entry in a RecyclerView, and each item's own viewType
 * decides which layout it gets. A tap on a sticker's remove icon or on the add entry passes the
 * shared list and the item's position to the StickerItemListener.
 */
package com.app.status.saver.adapters.stickers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.databinding.ItemAddStickerBinding
import com.app.status.saver.databinding.ItemCreateStickerBinding
import com.app.status.saver.enums.ViewType
import com.app.status.saver.listeners.StickerItemListener
import com.app.status.saver.models.CustomSticker

class CreateStickerAdapter(
    private val context: Context,
    private val customStickers: ArrayList<CustomSticker>,
    private val itemListener: StickerItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The type value each CustomSticker carries goes straight to RecyclerView, which hands it
        // to onCreateViewHolder to pick the layout.
        return customStickers[position].viewType.type
    }

    class CreateStickerViewHolder(val bindingCreateSticker: ItemCreateStickerBinding) :
        RecyclerView.ViewHolder(bindingCreateSticker.root) {


    }

    class AddStickerViewHolder(val bindingAddSticker: ItemAddStickerBinding) :
        RecyclerView.ViewHolder(bindingAddSticker.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Only the STICKER type gets the sticker layout, and every other type value inflates the
         * add layout.
         */
        return if (viewType == ViewType.STICKER.type) {
            val bindingCreateSticker: ItemCreateStickerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_create_sticker,
                parent,
                false
            )
            CreateStickerViewHolder(bindingCreateSticker)
        } else {
            val bindingAddSticker: ItemAddStickerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_add_sticker,
                parent,
                false
            )
            AddStickerViewHolder(bindingAddSticker)
        }
    }

    override fun getItemCount(): Int {
        return customStickers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because this check matches onCreateViewHolder: a STICKER item
        // always got a CreateStickerViewHolder, and every other item got an AddStickerViewHolder.
        if (customStickers[position].viewType == ViewType.STICKER) {
            (holder as CreateStickerViewHolder).bindingCreateSticker.file =
                customStickers[position]
            val sticker = customStickers[position]
            holder.bindingCreateSticker.removeStickerImg.setOnClickListener {
                // Passes the position from this bind, together with the same list the adapter
                // draws from.
                itemListener.onRemove(customStickers, position)
            }
        } else {
            (holder as AddStickerViewHolder).bindingAddSticker.root.setOnClickListener {
                // The add entry also sends its position, so the listener knows where it sits in
                // the list.
                itemListener.onAdd(customStickers, position)
            }
        }
    }


}
