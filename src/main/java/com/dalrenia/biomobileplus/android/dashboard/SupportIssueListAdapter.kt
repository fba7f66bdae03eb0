/*
 * Adapts a list of issue items for a spinner and puts a "select" placeholder in front of them.
 * getCount adds one and getItem shifts by one, so position n shows list item n-1. Position 0
 * returns null, is disabled and shows the select label in a custom font. Both the closed view and
 * the drop-down rows come from one method that inflates a new binding on each call and ignores
 * convertView.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.contactsupport.models.IssueItems
import com.dalrenia.biomobileplus.android.databinding.SupportSpinnerItemLayoutBinding
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.applySpan

class SupportIssueListAdapter(context: Context, issueList: List<IssueItems>) :
    ArrayAdapter<IssueItems>(context,0, issueList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomSpinnerView(position, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomSpinnerView(position, parent, true)
    }

    private fun getCustomSpinnerView(position: Int, parent: ViewGroup, isDropDownView: Boolean): View {
        val layoutInflater = LayoutInflater.from(context)
        val binding: SupportSpinnerItemLayoutBinding = SupportSpinnerItemLayoutBinding.inflate(layoutInflater, parent, false)
        // Position 0 is the placeholder: its arrow points down in the closed spinner and up in the
        // drop-down list.
        if (position == 0){
            updateUIForSelectOption(binding.tvIssueType)
            binding.ivSpinnerArrow.setImageResource(if(isDropDownView) R.drawable.ic_support_up_arrow else R.drawable.ic_support_down_arrow)
        } else {
            // Position is at least 1 here, so getItem maps into the list and the row shows the
            // item's value.
            getItem(position)?.run { binding.tvIssueType.text = this.value }
            if (isDropDownView) {
                // In the drop-down only the placeholder keeps an arrow; the closed view keeps its
                // arrow for any selected item.
                binding.ivSpinnerArrow.visibility = View.GONE
            }
        }

        return binding.root
    }

    private fun updateUIForSelectOption(view: AppCompatTextView) {
        val spanString = SpannableString(context.getString(R.string.select_label))
        // If the font cannot be loaded, the label is shown without the custom typeface.
        ResourcesCompat.getFont(context, R.font.sofia_pro_light)?.let { typeface ->
            spanString.applySpan(
                context.getString(R.string.select_label),
                CustomTypeFaceSpan(typeface)
            )
        }

        view.text = spanString
    }

    override fun getCount(): Int {
        // For example, 3 issues give a count of 4, one extra for the placeholder.
        return super.getCount() + 1
    }

    override fun getItem(position: Int): IssueItems? {
        if (position == 0)
            return null
        // For example, position 1 returns list item 0 and position 3 returns item 2.
        return super.getItem(position - 1)
    }

    override fun isEnabled(position: Int): Boolean {
        // Disabling position 0 stops the placeholder from being picked in the drop-down.
        return position != 0
    }
}
