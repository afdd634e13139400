/*
 * Holds three parallel tables of drawable resource IDs indexed by bug type 0 to 5: the plain pose,
 * the crawling pose and the smashed pose. Ant picks one index and loads the same entry from each
 * table.
 */
package net.sellevex.coloring.kids.ui.antsmasher

import net.sellevex.coloring.R

class AntData {
    companion object {
        val bugsFrameOne = intArrayOf(
            R.drawable.as_bug1, R.drawable.as_bug2, R.drawable.as_bug3,
            R.drawable.as_bug4, R.drawable.as_bug5, R.drawable.as_bug6
        )
        val bugsFrameTwo = intArrayOf(
            R.drawable.as_bug1_crawl, R.drawable.as_bug2_crawl, R.drawable.as_bug3_crawl,
            R.drawable.as_bug4_crawl, R.drawable.as_bug5_crawl, R.drawable.as_bug6_crawl
        )
        val bugsFrameThree = intArrayOf(
            R.drawable.as_bug1_smash, R.drawable.as_bug2_smash, R.drawable.as_bug3_smash,
            R.drawable.as_bug4_smash, R.drawable.as_bug5_smash, R.drawable.as_bug6_smash
        )
    }
}
