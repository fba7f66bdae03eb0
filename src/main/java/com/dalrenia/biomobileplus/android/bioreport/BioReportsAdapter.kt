/*
 * Shows a list of report labels in a RecyclerView, with one inflated row per string. When a row's
 * icon is tapped, that row's string goes to the listener given by the caller.
 */
package com.dalrenia.biomobileplus.android.bioreport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrenia.biomobileplus.android.databinding.ItemBioReportBinding

class BioReportsAdapter(
    private val mBioReports: List<String>,
    private val mBioReportListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemBioReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BioReportViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates a BioReportViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BioReportViewHolder).bindItems(position)
    }

    override fun getItemCount(): Int = mBioReports.size

    inner class BioReportViewHolder(var binding: ItemBioReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            binding.tvBioReportDate.text = mBioReports[position]
            // Only the icon is clickable. The lambda keeps the position from bind time and reports
            // the string at that index.
            binding.ivBioReportIcon.setOnClickListener {
                mBioReportListener.invoke(mBioReports[position])
            }
        }
    }
}
