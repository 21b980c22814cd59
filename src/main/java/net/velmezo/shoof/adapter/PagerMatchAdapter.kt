/*
 * Feeds ViewPager2 pages from a list of fragments that are built ahead of time and added one by
 * one. The page count follows the list size.
 */
package net.velmezo.shoof.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerMatchAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private var titles= arrayOf<String>()
    private var fragments = arrayListOf<Fragment>()

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    fun addFragment(fragment: Fragment) {
        this.fragments.add(fragment)
        // The new fragment is always last, so the insert is announced at size - 1; adding a third
        // fragment notifies position 2.
        this.notifyItemInserted(this.fragments.size - 1)
    }

    fun setTitles(titles: Array<String>){
        this.titles=titles
    }

    fun getFragmentAt(position: Int): Fragment? {
        // Returns null for an index outside 0 until size instead of throwing.
        if (position < 0 || position >= this.fragments.size) return null
        return this.fragments[position]
    }
}
