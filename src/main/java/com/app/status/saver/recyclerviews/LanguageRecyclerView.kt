package com.app.status.saver.recyclerviews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.databinding.ItemViewLanguageBinding
import com.app.status.saver.models.LanguageData

/**
 * The language list: a flag and a name per row, the chosen one marked. A tap marks that row and
 * hands its LanguageData to onSelect.
 */
class LanguageRecyclerView(
    private val context: Context,
    private val languages: List<LanguageData>,
    private val onSelect: (LanguageData) -> Unit
) : RecyclerView.Adapter<LanguageRecyclerView.LanguageViewHolder>() {

    class LanguageViewHolder(val binding: ItemViewLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(ItemViewLanguageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.binding.icon.setImageResource(language.languageFlage)
        holder.binding.languageTitle.text = language.languageName
        holder.binding.mainView.isSelected = language.isSelected
        holder.binding.languageTitle.isSelected = language.isSelected
        holder.binding.mainView.setOnClickListener {
            val previous = languages.indexOfFirst { it.isSelected }
            languages.forEach { it.isSelected = false }
            language.isSelected = true
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(holder.bindingAdapterPosition)
            onSelect(language)
        }
    }
}
