/*
 * Lists font style names and keeps one row highlighted: the selected row gets white text on the
 * select drawable, and the others get black text on the unselect drawable. A tap refreshes the old
 * and new rows and reports the new index through onFontSelected. The context is taken from the
 * parent in onCreateViewHolder, so binding relies on a holder having been created first.
 */
package com.app.status.saver.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.databinding.FontStyleLayoutBinding
import com.app.status.saver.utilities.toast

class MyFontAdapter : RecyclerView.Adapter<MyFontAdapter.MyHolder>() {
    private var fontStyleList: List<String> = arrayListOf()
    private var context: Context? = null
    /**
     * Index of the highlighted row. It starts at 7, so the eighth entry shows as selected until a
     * tap changes it, and no row is highlighted if the list is shorter than that.
     */
    private var selectPosition = 7
    var onFontSelected: ((Int) -> Unit)? = null

    inner class MyHolder(val binding: FontStyleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        context = parent.context
        val binding =
            FontStyleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    override fun getItemCount() = fontStyleList.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val viewModel = fontStyleList[position]
        holder.binding.fontText.text = viewModel
        if (selectPosition == position) {
            // Without a context the bind returns early, which also skips setting the click
            // listener.
            context?.let {
                holder.binding.fontText.setTextColor(ContextCompat.getColor(it, R.color.white))
                holder.binding.fontMainLayout
                    .setBackgroundResource(R.drawable.font_style_select_drawable)
            } ?: return

        } else {
            context?.let {
                holder.binding.fontText.setTextColor(ContextCompat.getColor(it, R.color.black))
                holder.binding.fontMainLayout
                    .setBackgroundResource(R.drawable.font_style_unselect_drawable)
            } ?: return
        }

        holder.binding.fontMainLayout.setOnClickListener {
            // The old row is refreshed first so it redraws unselected. For example, with 7
            // selected, tapping row 2 refreshes row 7, stores 2, refreshes row 2 and calls
            // onFontSelected(2).
            if (selectPosition >= 0 && fontStyleList.isNotEmpty() && selectPosition < fontStyleList.size) {
                this@MyFontAdapter.notifyItemChanged(selectPosition)
            }
            if (holder.adapterPosition >= 0 && fontStyleList.isNotEmpty() && holder.adapterPosition < fontStyleList.size) {
                selectPosition = position
                this@MyFontAdapter.notifyItemChanged(position)
                onFontSelected?.invoke(position)
            } else {
                context?.let {
                    toast(
                        context as AppCompatActivity,
                        it.getString(R.string.some_error_occurred_please_try_again)
                    )
                }
            }
        }
    }

    fun submitList(list: List<String>) {
        fontStyleList = list
        notifyDataSetChanged()
    }
}
