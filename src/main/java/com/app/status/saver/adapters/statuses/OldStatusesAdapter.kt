/*
 * Shows Status items in item_audio_status rows, with the same row-tap and download-tap flow as the
 * new-status list. When the download icon is tapped and no file of that name is in the
 * saved-status folder, the item is marked downloaded and passed to onDownloadClick. When the file
 * is already there, the item is marked downloaded and PlayAudioActivity opens on that saved file,
 * tagged as coming from Saved.
 */
package com.app.status.saver.adapters.statuses

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ItemAudioStatusBinding
import com.app.status.saver.listeners.StatusItemListener
import com.app.status.saver.ui.activities.preview.PlayAudioActivity
import com.app.status.saver.utilities.AppConstants
import java.io.File
import java.io.Serializable

class OldStatusesAdapter(
    private val context: Context,
    private val statuses: ArrayList<Status>,
    private val itemListener: StatusItemListener
) : RecyclerView.Adapter<OldStatusesAdapter.StatusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_audio_status,
            parent, false
        ) as ItemAudioStatusBinding
        return StatusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return statuses.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so holders are not recycled across
     * positions. getItemId likewise ties ids to positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        holder.binding.status = statuses[position]

        holder.binding.root.setOnClickListener {
            itemListener.onItemClick(statuses, position)
        }

        holder.binding.downloadImg.setOnClickListener {

            val targetDir: String = AppConstants.SAVED_STATUS_DIR.toString()
            // SDK_INT above Q means API 30 or later, where the name is read from docFile; earlier
            // versions use file.
            val file = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                File(targetDir, statuses[position].docFile?.name.toString())
            else
                File(targetDir, statuses[position].file?.name.toString())
            val status = statuses[position]
            if (!file.exists()) {
                status.isDownloaded = true
                holder.binding.status = status
                holder.binding.executePendingBindings()
                // Setting the binding and calling executePendingBindings updates this holder at
                // once. notifyItemChanged then has RecyclerView rebind the position from the list.
                notifyItemChanged(position)
                itemListener.onDownloadClick(status)
            } else {
                status.isDownloaded = true
                holder.binding.status = status
                holder.binding.executePendingBindings()
                notifyItemChanged(position)
                // The new Status wraps the copy in the saved folder rather than the listed status,
                // so the player opens the saved file.
                val audioStatus = Status(file, null,false,false,true,false)
                val intent = Intent(context, PlayAudioActivity::class.java)
                // The cast picks the Serializable putExtra overload. The receiving activity reads
                // the "audio_status" key when "from" is "Saved".
                intent.putExtra("audio_status", audioStatus as Serializable)
                intent.putExtra("from", "Saved")
                context.startActivity(intent)
            }
        }
    }

    class StatusViewHolder(val binding: ItemAudioStatusBinding) : RecyclerView.ViewHolder(binding.root)
}
