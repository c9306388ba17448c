/*
 * Lists statuses for preview by binding each Status to an item layout and passing a tap on its
 * image to the StatusItemPreviewListener. Each position gets its own view type and an id equal to
 * its index.
 */
package com.app.status.saver.adapters.statuses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ItemStatusViewerAdapterBinding
import com.app.status.saver.listeners.StatusItemPreviewListener

class StatusViewerAdapter(
    private val context: Context,
    private val statuses: ArrayList<Status>,
    private val itemListener: StatusItemPreviewListener
) :
    RecyclerView.Adapter<StatusViewerAdapter.StatusViewHolder>() {

    /**
     * This is reassigned on every onCreateViewHolder, so it holds only the most recently inflated
     * row.
     */
    private lateinit var binding: ItemStatusViewerAdapterBinding

    class StatusViewHolder(itemView: ItemStatusViewerAdapterBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        fun setData(statuses: ArrayList<Status>) {

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_status_viewer_adapter,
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
        // Fetches the binding that DataBindingUtil attached to the row's root when it was
        // inflated; the !! assumes the holder came from onCreateViewHolder.
        val binding = DataBindingUtil.getBinding<ItemStatusViewerAdapterBinding>(holder.itemView)!!
        binding.status = status
        binding.imageViewer.setOnClickListener {
            // Indexes the list with the position captured at bind time.
            itemListener.onItemPreview(statuses[position])
        }
    }

    /**
     * RecyclerView uses this id only when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // With the position as the view type, a holder is reused only for that same position.
        return position
    }
}
