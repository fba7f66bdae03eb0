/*
 * Shows a list of timezones in a RecyclerView, each row with a name, a time, a check icon and an
 * arrow. Binding styles a row from its item's isSelected flag. A tap clears the first selected
 * item, marks the tapped one and restyles that row at once, then hands a copy of its data to the
 * click listener. Selection is stored in the list items themselves, so the caller's list sees
 * every change.
 */
package com.dalrenia.biomobileplus.android.timezone.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.timezone.models.TimeZoneData

class TimezoneAdapter(
    private val listOfTimeZone: List<TimeZoneData>,
    val context: Context,
    val clickListener: (TimeZoneData) -> Unit
) :
    RecyclerView.Adapter<TimezoneAdapter.ViewHolder>() {

    /**
     * Index of the last tapped row, or -1 before any tap; it is written only in the click handler
     * and read right after being set.
     */
    private var selectedIndex: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.timezone_row, parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country: TimeZoneData = listOfTimeZone[position]
        holder.bindItems(country, position)
    }

    override fun getItemCount(): Int {
        return listOfTimeZone.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mCountry = itemView.findViewById<TextView>(R.id.tvTimezoneValue)
        private val mTime = itemView.findViewById<TextView>(R.id.tvTimeValue)
        private val mRightArrow = itemView.findViewById<ImageView>(R.id.ivRightArrow)
        private val mSelectedImage = itemView.findViewById<ImageView>(R.id.ivSelectedTimezone)
        /**
         * Holds this row's item when it was bound as selected, else null; the click handler uses
         * it to tell whether the tapped row is already checked.
         */
        private var preselectedTimezone: TimeZoneData? = null
        fun bindItems(country: TimeZoneData, position: Int) {
            mCountry.text = country.timezoneName
            mTime.text = country.time

            /**
             * Highlighting the preselected Timezone if any
             */
            val (selectedImage, selectedTextStyle) = if (country.isSelected) {
                preselectedTimezone = country
                Pair(R.drawable.ic_checked_timezone, R.style.Text_Black_16_Bold)
            } else {
                preselectedTimezone = null
                Pair(R.drawable.ic_unchecked_timezone, R.style.Text_Timezone_16_Regular)
            }
            mSelectedImage.setImageResource(selectedImage)
            mCountry.setTextAppearance(selectedTextStyle)
            mTime.setTextAppearance(selectedTextStyle)

            // displayTime wins over hasNoCity: both cases end with the check icon shown and the
            // arrow gone, while any other row shows only the arrow.
            if (country.displayTime) {
                mSelectedImage.visibility = View.VISIBLE
                mRightArrow.visibility = View.VISIBLE
                mRightArrow.visibility = View.GONE
            } else if (country.hasNoCity) {
                mSelectedImage.visibility = View.VISIBLE
                mRightArrow.visibility = View.GONE
            } else {
                mRightArrow.visibility = View.GONE
                mRightArrow.visibility = View.VISIBLE
                mSelectedImage.visibility = View.GONE
            }
            // The handler captures position and country from this bind; a later bind of this
            // holder replaces the listener.
            itemView.setOnClickListener {
                selectedIndex = position

                // Compared by timezoneName: tapping the row that was bound as selected skips the
                // clear and restyle, but the listener below still fires.
                if (preselectedTimezone?.timezoneName != listOfTimeZone[position].timezoneName) {

                    // Clearing first unmarks the old row and asks for it to be rebound, so only
                    // the tapped item stays flagged; e.g. with item 2 selected and item 5 tapped,
                    // item 2 is cleared and rebound, then item 5 is set.
                    clearPreviousSelection()
                    listOfTimeZone[position].isSelected = true
                    // selectedIndex was just set to position, so the checked icon and bold style
                    // are chosen here and applied without waiting for a rebind.
                    val (selectedImage, selectedTextStyle) = if (selectedIndex == position) {
                        Pair(R.drawable.ic_checked_timezone, R.style.Text_Black_16_Bold)
                    } else {
                        Pair(R.drawable.ic_unchecked_timezone, R.style.Text_Timezone_16_Regular)
                    }
                    mSelectedImage.setImageResource(selectedImage)
                    mCountry.setTextAppearance(selectedTextStyle)
                    mTime.setTextAppearance(selectedTextStyle)
                }

                // Passes a newly built TimeZoneData holding the id, name, flags and offset rather
                // than the list item, so changes the listener makes to it don't touch the list's
                // selection state.
                clickListener(
                    TimeZoneData(
                        country.zoneID,
                        country.timezoneName,
                        displayTime = country.displayTime,
                        hasNoCity = country.hasNoCity,
                        utcOffSet = country.utcOffSet
                    )
                )
            }
        }

        /**
         * Clearing Previous Selection Mark
         */
        private fun clearPreviousSelection() {
            // Stops at the first flagged item, so one item is cleared per tap; notifyItemChanged
            // with the item as payload makes that row rebind with the unchecked style.
            for (item in listOfTimeZone.indices) {
                if (listOfTimeZone[item].isSelected) {
                    listOfTimeZone[item].isSelected = false
                    notifyItemChanged(item, listOfTimeZone[item])
                    return
                }
            }
        }

    }

}
