/*
 * Supplies the pages of a ViewPager2 tab host and creates each page's fragment on demand. The
 * first page depends on the status type, and the second and third are the image and video lists.
 */
package com.app.status.saver.adapters.statuses

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.status.saver.enums.StatusType
import com.app.status.saver.ui.fragments.audios.AudioStatusFragment
import com.app.status.saver.ui.fragments.newstatus.images.ImageStatusFragment
import com.app.status.saver.ui.fragments.newstatus.recent.RecentStatusFragment
import com.app.status.saver.ui.fragments.newstatus.videos.VideoStatusFragment

/**
 * Positions 0 and 1 have their own branches in createFragment, and any other position gets the
 * video page.
 */
private const val NUM_TABS = 3

class StatusPagerAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    private val statusType: StatusType,
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // The check compares the enum name, so only the AUDIO constant gets the audio list;
            // every other type shows recent statuses.
            0 -> if (statusType.name == "AUDIO") {
                AudioStatusFragment()
            } else {
                RecentStatusFragment()
            }
            1 -> ImageStatusFragment()
            else -> VideoStatusFragment()
        }
    }

    override fun getItemCount(): Int {
        return NUM_TABS
    }


}
