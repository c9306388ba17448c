/*
 * Lists ChatHistory entries in item_recovered_chat_list rows and passes a tapped entry to the
 * ItemClickListener. onCreateViewHolder stores each newly inflated binding in a shared field.
 * onBindViewHolder looks up the holder's own binding from its root view and uses that field only
 * when no binding is found.
 */
package com.app.status.saver.adapters.recoverchat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.data.local.sqlite.entities.ChatHistory
import com.app.status.saver.databinding.ItemRecoveredChatListBinding
import com.app.status.saver.listeners.ItemClickListener

class RecoveredChatListAdapter (
    private val context: Context,
    private val directChatHistory: ArrayList<ChatHistory>,
    private val mItemClickListener: ItemClickListener
) : RecyclerView.Adapter<RecoveredChatListAdapter.ChatSentViewHolder>() {

    /**
     * Each onCreateViewHolder call overwrites this, so it holds the most recently inflated row,
     * not the row of any particular holder.
     */
    private lateinit var binding: ItemRecoveredChatListBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSentViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recovered_chat_list,
            parent, false
        )
        return ChatSentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return directChatHistory.size
    }

    override fun onBindViewHolder(holder: ChatSentViewHolder, position: Int) {
        // Bind to the holder's own views, not the most recently inflated row
        val itemBinding = DataBindingUtil.getBinding<ItemRecoveredChatListBinding>(holder.itemView) ?: binding
        itemBinding.chatHistory = directChatHistory[position]
        // The lambda captures position at bind time, so a tap reports whatever entry sits at that
        // index of the list when the row is touched.
        itemBinding.root.setOnClickListener {
            mItemClickListener.onClick(directChatHistory[position])
        }
    }

    class ChatSentViewHolder(itemView: ItemRecoveredChatListBinding) : RecyclerView.ViewHolder(
        itemView.root
    )
}
