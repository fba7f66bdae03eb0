/*
 * Shows tips as swipeable cards in a ViewPager, one page per item in tipsList, each with a title,
 * an image loaded by Picasso and a tap callback. The pager calls instantiateItem to build and
 * attach a page and uses the returned view as that page's key. It then matches pages with
 * isViewFromObject and detaches them with destroyItem. getPageWidth reads the page width from one
 * float resource when there is a single tip and from another once there are two or more.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter

import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.dashboard.models.TopTenListItems
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.squareup.picasso.Picasso

class TipsViewAdapter(private val tipsList: List<TopTenListItems>, private val mContext: Context,
                      val clickListener:(TopTenListItems)->Unit): PagerAdapter() {
    companion object {
        const val TIPS_TITLE="Tips"
    }
    /**
     * instantiateItem returns the page view itself as the key, so a view matches its key only by
     * reference identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view===`object` as View
    }

    override fun getCount(): Int {
        return tipsList.size
    }

    /**
     * Inflates with attachToRoot false and adds the view to the container itself at the end.
     * Returning that same view makes it the key seen by isViewFromObject and destroyItem.
     */
    override fun instantiateItem(container:ViewGroup, position:Int):Any {
        val layoutInflater : LayoutInflater = LayoutInflater.from(container.context)
        val tipsView = layoutInflater.inflate(R.layout.layout_tips, container, false)
        val cvTips: CardView = tipsView.findViewById(R.id.cvTips)
        val ivTipImage:ImageView = tipsView.findViewById(R.id.ivTipImage)
        val tvTitle:TextView=tipsView.findViewById(R.id.tvTitle)
        // With an empty image string no load starts, and ivTipImage keeps whatever the layout
        // sets. If a load fails, Picasso shows the ic_top_ten drawable instead.
        if (tipsList[position].image.isNotEmpty()){
            Picasso.get()
                .load(tipsList[position].image)
                .error(R.drawable.ic_top_ten)
                .into(ivTipImage)
        }
        tvTitle.text=tipsList[position].title
        // The click handler reads tipsList at the position captured here and passes that item to
        // the clickListener given to the constructor.
        cvTips.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                clickListener.invoke(tipsList[position])
            }
        })
        // The page shows only once it is added to the container; destroyItem removes it again.
        container.addView(tipsView)
        return tipsView
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
    /**
     * The value is a fraction of the pager's width read from a float dimen resource. A list of
     * zero or one tips gets the page_width_1f resource, and any longer list gets page_width_0_7f.
     */
    override fun getPageWidth(position: Int): Float {
        return if (tipsList.size > 1) {
            ResourcesCompat.getFloat(mContext.resources, R.dimen.page_width_0_7f)
        } else {
            ResourcesCompat.getFloat(mContext.resources, R.dimen.page_width_1f)
        }
    }
}
