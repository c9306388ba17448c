/*
 * Lists emoji strings in a RecyclerView and reports the tapped index through the onEmojiSelected
 * callback. submitList replaces the whole list and redraws every row.
 */
package com.app.status.saver.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.databinding.EmojiItemBinding
import com.app.status.saver.utilities.toast

class MyEmojiAdapter(val context: Context) : RecyclerView.Adapter<MyEmojiAdapter.MyHolder>() {
    private var emojiList: List<String> = arrayListOf()
    /**
     * Receives an index into the submitted list, not the emoji text, so callers look the string up
     * in the list they submitted.
     */
    var onEmojiSelected: ((Int) -> Unit)? = null

    inner class MyHolder(val binding: EmojiItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = EmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    override fun getItemCount() = emojiList.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val viewModel = emojiList[position]
        holder.binding.emojis.text = viewModel
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time and is -1 while the holder has no position.
            // The range check turns that case, or a list that has since shrunk, into an error
            // toast instead of a callback.
            if (holder.adapterPosition >= 0 && emojiList.isNotEmpty() && holder.adapterPosition < emojiList.size) {
                onEmojiSelected?.invoke(holder.adapterPosition)
            } else {
                toast(
                    context as AppCompatActivity,
                    context.getString(R.string.some_error_occurred_please_try_again)
                )
            }
        }
    }

    fun submitList(list: List<String>) {
        emojiList = list
        notifyDataSetChanged()
    }
}
