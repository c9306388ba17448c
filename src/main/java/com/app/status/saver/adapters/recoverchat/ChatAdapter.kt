/*
 * Shows Chat entries in item_chat rows built through data binding, one row per element of
 * chatHistory. The adapter reads the list it was given and keeps no copy of it. Callers that
 * change that list must notify the adapter.
 */
package com.app.status.saver.adapters.recoverchat

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.data.local.sqlite.entities.Chat
import com.app.status.saver.databinding.ItemChatBinding

class ChatAdapter (
    private val context: Context,
    private val chatHistory: ArrayList<Chat>
) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_chat,
            parent, false
        ) as ItemChatBinding
        return ChatViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return chatHistory.size
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.binding.chat = chatHistory[position]
        // A fresh ScrollingMovementMethod on each bind lets long message text scroll inside its
        // own row.
        holder.binding.messageTv.movementMethod = ScrollingMovementMethod()
    }

    class ChatViewHolder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root)
}
