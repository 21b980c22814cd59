/*
 * Backs a ViewPager2 with fragments, one page per entry in the titles array given to setTitles;
 * the count is zero until setTitles is called.
 */
package net.velmezo.shoof.adapter

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.ui.details.QtvVelmezoFragment

/**
 * The page count follows titles. Every position gets a new QtvVelmezoFragment.
 */
class ViewPagerAdapter(fragmentActivity: FragmentActivity, private val mContext: Context) :
    FragmentStateAdapter(fragmentActivity) {

    private var titles = arrayOf<String>()

    override fun getItemCount(): Int {
        return this.titles.size
    }

    /**
     * Replaces the array without notifying the pager; the new size is seen the next time the pager
     * asks getItemCount.
     */
    fun setTitles(titles: Array<String>) {
        this.titles = titles
    }

    override fun createFragment(position: Int): Fragment {
        // The position is not read, so every page gets the same "item" argument: a Program built
        // from 1 and the programs string resource.
        return QtvVelmezoFragment().apply {
            arguments = bundleOf("item" to Program(1, mContext.getString(R.string.programs)))
        }
    }
}
