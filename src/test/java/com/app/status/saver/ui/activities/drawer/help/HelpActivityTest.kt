/*
 * Launches the help screen under Robolectric and checks that its view pager's adapter holds
 * exactly three how-to pages, so adding or removing a page means changing the expected count.
 */
package com.app.status.saver.ui.activities.drawer.help

import androidx.viewpager2.widget.ViewPager2
import com.app.status.saver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    @Test
    fun showsTheThreeHowToPages() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.helpViewPager).adapter!!.itemCount)
    }
}
