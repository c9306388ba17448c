/*
 * Shows a list of Chat records as rows, one row per entry in the list it was given. Each row is
 * inflated through data binding, and the Chat is handed to the layout's chatHistory variable, so
 * the layout decides which fields appear.
 */
package com.app.status.saver.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.data.local.sqlite.entities.Chat
import com.app.status.saver.databinding.ItemDirectChatUsersBinding

class DirectChatSenderHistoryAdapter(
    private val context: Context,
    private val directChatHistory: ArrayList<Chat>
) :
    RecyclerView.Adapter<DirectChatSenderHistoryAdapter.ChatSentViewHolder>() {
    /**
     * Reassigned on every inflate, so it only refers to the most recently created holder's
     * binding; onBindViewHolder uses each holder's own binding instead.
     */
    private lateinit var binding: ItemDirectChatUsersBinding

    class ChatSentViewHolder(val binding: ItemDirectChatUsersBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSentViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_direct_chat_users,
            parent,
            false
        )
        return ChatSentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return directChatHistory.size
    }

    override fun onBindViewHolder(holder: ChatSentViewHolder, position: Int) {
        holder.binding.chatHistory = directChatHistory[position]
    }

}
