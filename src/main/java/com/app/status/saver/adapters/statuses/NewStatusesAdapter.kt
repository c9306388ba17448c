/*
 * Shows Status items in item_new_status rows. A row tap sends the whole list and the index to
 * StatusItemListener.onItemClick. A download tap first looks for a file of the same name in the
 * saved-status folder. If it is absent, the item is marked downloaded, the row is rebound and the
 * listener is asked to download; if it is present, the item is still marked downloaded and a toast
 * says it already exists. An AppEventBus subscription, bound to the activity's lifecycleScope,
 * also marks items downloaded by position.
 */
package com.app.status.saver.adapters.statuses

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ItemNewStatusBinding
import com.app.status.saver.listeners.StatusItemListener
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.toast
import com.app.status.saver.utilities.eventbus.AppEvent
import com.app.status.saver.utilities.eventbus.AppEventBus
import java.io.File

class NewStatusesAdapter(
    private val appEventBus: AppEventBus,

    private val context: Context,
    private val statuses: ArrayList<Status>,
    private val itemListener: StatusItemListener
) : RecyclerView.Adapter<NewStatusesAdapter.StatusViewHolder>() {

    init {


        // The context must be an AppCompatActivity or this cast throws. The subscription lasts as
        // long as that activity's lifecycleScope.
        appEventBus.subscribe((context as AppCompatActivity).lifecycleScope) { event ->
            when (event) {
                is AppEvent.MyDataEvent -> {
                    Log.d("STATUS_SAVER", "onBindViewHolder: "+event.position)
                    // event.position indexes statuses directly, so it must lie in 0 until
                    // statuses.size. Only the model flag changes here; no notify call follows.
                    statuses[event.position].isDownloaded = true
                }
                is AppEvent.PermissionGrantedEvent -> {

                }
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_new_status,
            parent, false
        ) as ItemNewStatusBinding
        return StatusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return statuses.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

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
            // Above Android 10 (API 29) the name comes from docFile, otherwise from file. A null
            // file name becomes the text "null" through toString.
            val file = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                File(targetDir, statuses[position].docFile?.name.toString())
            else
                File(targetDir, statuses[position].file?.name.toString())

            val status = statuses[position]
            if (!file.exists()) {
                status.isDownloaded = true
                holder.binding.status = status
                holder.binding.executePendingBindings()
                notifyItemChanged(position)
                itemListener.onDownloadClick(status)
            } else {
                status.isDownloaded = true
                holder.binding.status = status
                holder.binding.executePendingBindings()
                notifyItemChanged(position)
                (context as Activity).toast(context.getString(R.string.already_exist))
            }
        }
    }

    class StatusViewHolder(val binding: ItemNewStatusBinding) : RecyclerView.ViewHolder(binding.root)
}
