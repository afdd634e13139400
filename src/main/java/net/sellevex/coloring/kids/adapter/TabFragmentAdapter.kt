/*
 * Feeds a ViewPager from a list that addFragment fills; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
package net.sellevex.coloring.kids.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One ViewPager page per fragment, in the order they are added.
 */
class TabFragmentAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val listFragment = arrayListOf<Fragment>()

    /**
     * Add pages before the pager reads getCount, or notify the adapter of the change afterwards.
     */
    fun addFragment(fragment: Fragment) {
        listFragment.add(fragment)
    }

    override fun getItem(position: Int): Fragment = listFragment[position]

    override fun getCount(): Int = listFragment.size
}
