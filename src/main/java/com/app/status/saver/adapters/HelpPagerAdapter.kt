/*
 * Feeds a three-page help pager where every page shows two numbered steps, each with a badge, a
 * picture and a line of text. The six step strings are read from resources once, at construction.
 * Page p uses strings 2p and 2p+1, badges 2p+1 and 2p+2, and drawables step_(2p+1) and
 * step_(2p+2).
 */
package com.app.status.saver.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R

class HelpPagerAdapter(val context: Context) :
    RecyclerView.Adapter<HelpPagerAdapter.HelpViewHolder>() {
    /**
     * Order matters here: index i is the text for step i+1, and onBindViewHolder reads indices 0
     * to 5 in pairs.
     */
    private val stepsGuide = arrayListOf(
        context.getString(R.string.open_whatsapp_status),
        context.getString(R.string.view_status),
        context.getString(R.string.open_status_saver_app),
        context.getString(R.string.download_status),
        context.getString(R.string.share_with_your_friends),
        context.getString(R.string.repost),
    )

    class HelpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val badge1: AppCompatTextView = itemView.findViewById(R.id.badge1)
        val badge2: AppCompatTextView = itemView.findViewById(R.id.badge2)
        val step1Img: AppCompatImageView = itemView.findViewById(R.id.step1Img)
        val step2Img: AppCompatImageView = itemView.findViewById(R.id.step2Img)
        val tv1: AppCompatTextView = itemView.findViewById(R.id.tv1)
        // The second step text is placed in the view with the id termsTv inside item_help_adapter.
        val tv2: AppCompatTextView = itemView.findViewById(R.id.termsTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_help_adapter, parent, false)
        return HelpViewHolder(view)
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {

        // For example, position 1 binds the badges "3" and "4", the drawables step_3 and step_4,
        // and stepsGuide[2] and stepsGuide[3]. A position outside 0 to 2 would leave the holder
        // unchanged, but getItemCount keeps positions within that range.
        when (position) {
            0 -> {
                holder.badge1.text = "1"
                holder.badge2.text = "2"
                holder.step1Img.setImageResource(R.drawable.step_1)
                holder.step2Img.setImageResource(R.drawable.step_2)
                holder.tv1.text = stepsGuide[0]
                holder.tv2.text = stepsGuide[1]
            }
            1 -> {
                holder.badge1.text = "3"
                holder.badge2.text = "4"
                holder.step1Img.setImageResource(R.drawable.step_3)
                holder.step2Img.setImageResource(R.drawable.step_4)
                holder.tv1.text = stepsGuide[2]
                holder.tv2.text = stepsGuide[3]
            }
            2 -> {
                holder.badge1.text = "5"
                holder.badge2.text = "6"
                holder.step1Img.setImageResource(R.drawable.step_5)
                holder.step2Img.setImageResource(R.drawable.step_6)
                holder.tv1.text = stepsGuide[4]
                holder.tv2.text = stepsGuide[5]
            }
        }
    }

    /**
     * Fixed at three pages to match the three when branches, so adding a page means extending
     * both.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
