/*
 * Shows integer emoji values in item_emojis rows. A tap on the image reports the value and its
 * index to EmojiIListener. Item ids equal positions, so they identify an emoji only while the
 * array keeps its order.
 */
package com.app.status.saver.adapters.statuses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.databinding.ItemEmojisBinding
import com.app.status.saver.listeners.EmojiIListener

class EmojisAdapter(
    private val context: Context,
    private val emojis: Array<Int>,
    private val itemListener: EmojiIListener
) : RecyclerView.Adapter<EmojisAdapter.StatusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_emojis,
            parent, false
        ) as ItemEmojisBinding
        return StatusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return emojis.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type. RecyclerView therefore creates a separate holder per
     * position and only reuses a holder for the index it was first made for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        holder.binding.emoji = emojis[position]
        holder.binding.emojiImg.setOnClickListener {
            itemListener.onClick(emojis[position], position)
        }
    }

    class StatusViewHolder(val binding: ItemEmojisBinding) : RecyclerView.ViewHolder(binding.root)
}
