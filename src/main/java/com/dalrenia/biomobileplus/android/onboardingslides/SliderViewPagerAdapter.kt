/*
 * Feeds a ViewPager2 one new SliderFragment per slide, passing that slide's SlideData as a
 * Parcelable argument under "key_slide_data", the same key SliderFragment.bindData reads back.
 */
package com.dalrenia.biomobileplus.android.onboardingslides

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalrenia.biomobileplus.android.onboardingslides.models.SlideData

class SliderViewPagerAdapter(
    activity: FragmentActivity,
    private val onBoardingSlideList: List<SlideData>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return onBoardingSlideList.size
    }

    override fun createFragment(position: Int): Fragment {
        return SliderFragment().apply {
            arguments = Bundle().apply {
                // position runs from 0 until getItemCount(), so the index stays within the list.
                putParcelable("key_slide_data", onBoardingSlideList[position])
            }
        }
    }
}
