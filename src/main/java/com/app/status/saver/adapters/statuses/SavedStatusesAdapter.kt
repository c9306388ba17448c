/*
 * Shows saved statuses in a RecyclerView, binding each Status to an item layout and sending
 * WhatsApp, share, delete and row taps to the SavedStatusItemListener. The adapter keeps the same
 * ArrayList it was given, so the caller and the listener change one shared list, and each change
 * needs a notify call for rows to stay in step.
 */
package com.app.status.saver.adapters.statuses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ItemSavedStatusBinding
import com.app.status.saver.listeners.SavedStatusItemListener

class SavedStatusesAdapter(
    private val context: Context,
    private val statuses: ArrayList<Status>,
    private val itemListener: SavedStatusItemListener,
) :
    RecyclerView.Adapter<SavedStatusesAdapter.StatusViewHolder>() {

    class StatusViewHolder(val binding: ItemSavedStatusBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding: ItemSavedStatusBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_saved_status,
            parent,
            false
        )
        return StatusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return statuses.size
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val status = statuses[position]
        holder.binding.status = status
        holder.binding.waImg.setOnClickListener {
            itemListener.onWhatsappClick(status)
        }
        holder.binding.shareImg.setOnClickListener {
            itemListener.onShareClick(status)
        }
        holder.binding.deleteImg.setOnClickListener {
            // Delete goes to the listener only while the backing file exists. A missing or null
            // file is dropped from the list here, and the removal notice lets the row animate out.
            if (status.file?.exists() == true) {
                itemListener.onDeleteClick(statuses, holder.adapterPosition)
            } else {
                statuses.remove(status)
                notifyItemRemoved(holder.adapterPosition)
            }
        }
        holder.binding.root.setOnClickListener {
            // The position is read at tap time, not bind time, so it follows rows that moved after
            // binding.
            itemListener.onItemClick(statuses, holder.adapterPosition)
        }
    }

}
