/*
 * Shows help pages in a ViewPager2 backed by HelpPagerAdapter. A single tab-indicator image is
 * kept in step with the page being scrolled. The back arrow goes through the back dispatcher,
 * whose registered callback finishes the activity, so the arrow and system back take the same
 * path.
 */
package com.app.status.saver.ui.activities.drawer.help

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.app.status.saver.R
import com.app.status.saver.adapters.HelpPagerAdapter
import com.app.status.saver.databinding.ActivityHelpBinding

class HelpActivity : AppCompatActivity() {
    private val mBinding: ActivityHelpBinding by lazy {
        ActivityHelpBinding.inflate(layoutInflater)
    }

    /**
     * Registered as enabled, so it takes every system back press and simply closes the screen.
     */
    private val backPressCallbacks = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        onBackPressedDispatcher.addCallback(backPressCallbacks)

        setViewpagerAdapter()


        mBinding.backArrowImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    private fun setViewpagerAdapter() {
        val helpPagerAdapter = HelpPagerAdapter(this)
        mBinding.helpViewPager.adapter = helpPagerAdapter

        mBinding.helpViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // position is the first visible page, so while dragging from page 0 to page 1 it
                // stays 0 until page 1 fills the view. A position above 2 leaves the last image in
                // place.
                when (position) {
                    0 -> mBinding.tabs.setImageResource(R.drawable.ic_tab_1)
                    1 -> mBinding.tabs.setImageResource(R.drawable.ic_tab_2)
                    2 -> mBinding.tabs.setImageResource(R.drawable.ic_tab_3)
                }

            }
        })
    }


}
