/*
 * Builds the home screen list of six feature tiles from two parallel arrays, one of titles and one
 * of icons, and reports taps to the HomeScreenListener by position. Whether the premium marker
 * shows depends on the global StatusSaverApp.isPurchased flag, which is read at bind time.
 */
package com.app.status.saver.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.app.StatusSaverApp
import com.app.status.saver.databinding.ItemMainRecyclerBinding
import com.app.status.saver.listeners.HomeScreenListener

class HomeScreenAdapter(
    private val context: Context,
    private val homeScreenListener: HomeScreenListener
) : RecyclerView.Adapter<HomeScreenAdapter.ChatViewHolder>() {
    /**
     * Index i here and in featureIcons describe the same tile. That index is also what onItemClick
     * receives, so reordering either array changes which feature a tap opens.
     */
    private val featureTitles: Array<String> = arrayOf(
        context.getString(R.string.stickers),
        context.getString(R.string.direct_chat),
        context.getString(R.string.audio_status),
        context.getString(R.string.recover_chat),
        context.getString(R.string.saved_status),
        context.getString(R.string.seven_days_old)
    )

    private val featureIcons: Array<Int> = arrayOf(
        R.drawable.ic_stickers,
        R.drawable.ic_chat,
        R.drawable.ic_audio_status,
        R.drawable.ic_recover_chat,
        R.drawable.ic_saved_status,
        R.drawable.ic_old_status_7days
    )

    class ChatViewHolder(val binding: ItemMainRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding = DataBindingUtil.inflate<ItemMainRecyclerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_main_recycler, parent, false
        )
        return ChatViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return featureTitles.size
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.binding.featureIconImg.setImageResource(featureIcons[position])
        holder.binding.featureTitleTv.text = featureTitles[position]
        holder.binding.featureTitleTv.isSelected=true
        // When purchased, the marker is hidden on every tile. Otherwise only position 3, the
        // recover chat tile, is set visible, and other tiles keep the visibility their layout or
        // an earlier bind gave them.
        if (StatusSaverApp.isPurchased) {
            holder.binding.recoverChatDiamondImg.visibility = View.INVISIBLE
        } else {
            if (position == 3){
                holder.binding.recoverChatDiamondImg.visibility = View.VISIBLE
            }

        }

        holder.binding.featureItemView.setOnClickListener {
            // Passes the position captured when the listener was set, not one read again at click
            // time.
            homeScreenListener.onItemClick(position)
        }
    }
}
