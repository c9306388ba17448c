/*
 * onCreate turns the view model's seven-day flag on, selects WhatsApp as the first source, then
 * wires three controls: the on/off image toggles that flag, a three-page pager titled audio,
 * images and videos, and a two-tab source bar. Each source change goes through selectSource, which
 * writes a preference and then pushes a new DataSource of StatusType.SEVEN_DAYS into the view
 * model.
 */
package com.app.status.saver.ui.activities.statuses.oldstatus7d

import android.os.Bundle
import androidx.activity.viewModels
import com.app.status.saver.R
import com.app.status.saver.adapters.statuses.StatusPagerAdapter
import com.app.status.saver.databinding.ActivitySevenDaysOldStatusBinding
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import com.app.status.saver.models.DataSource
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivityViewModel
import com.app.status.saver.utilities.PrefsUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The statuses of the last seven days, which the messenger removes after a day: audio, images and
 * videos of WhatsApp or WhatsApp Business, each tab listing those modified within seven days.
 * The on/off button shows or hides the lists.
 */
@AndroidEntryPoint
class SevenDaysOldStatusActivity : Hilt_SevenDaysOldStatusActivity() {

    private val mBinding by lazy { ActivitySevenDaysOldStatusBinding.inflate(layoutInflater) }
    /**
     * Built through the default factory that the Hilt base class supplies, and scoped to this
     * activity.
     */
    private val statusViewModel: NewWhatsStatusActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        mBinding.h1Tv.text = getString(R.string.seven_days_old)
        mBinding.backArrowImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Set before the first source is pushed, so the switch starts in the on state whose image
        // is set below.
        statusViewModel.set7DaysStatusValue(true)
        selectSource(DataSourceType.SIMPLE_WHATSAPP)
        mBinding.statusOnOffImg.setImageResource(R.drawable.ic_switch_on)
        mBinding.statusOnOffImg.setOnClickListener {
            // Null counts as off: a value of true gives show false and the off image, while false
            // or null gives show true.
            val show = statusViewModel.isSevenDays.value != true
            statusViewModel.set7DaysStatusValue(show)
            mBinding.statusOnOffImg.setImageResource(if (show) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
        }

        val titles = arrayOf(getString(R.string.audio_status), getString(R.string.images), getString(R.string.videos))
        mBinding.statusViewpager.adapter = StatusPagerAdapter(supportFragmentManager, lifecycle, StatusType.AUDIO)
        // With three pages, a limit of two keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        mBinding.statusViewpager.offscreenPageLimit = 2
        // titles has three entries, so an adapter reporting more pages would make titles[position]
        // throw.
        TabLayoutMediator(mBinding.statusTabs, mBinding.statusViewpager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        mBinding.chatSourceTabs.addTab(
            mBinding.chatSourceTabs.newTab().setText(R.string.whats_app_status).setIcon(R.drawable.ic_whatsap_tab_selected)
        )
        mBinding.chatSourceTabs.addTab(
            mBinding.chatSourceTabs.newTab().setText(R.string.business_status).setIcon(R.drawable.ic_whatsapp_business_tab)
        )
        // Added after both tabs, so the first tab's automatic selection in addTab does not call
        // selectSource a second time.
        mBinding.chatSourceTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab fails this test and takes the else branch, which selects WhatsApp
                // without changing any icon.
                if (tab?.position == 1) {
                    tab.setIcon(R.drawable.ic_whatsap_business_tab_selected)
                    selectSource(DataSourceType.BUSINESS_WHATSAPP)
                } else {
                    tab?.setIcon(R.drawable.ic_whatsap_tab_selected)
                    selectSource(DataSourceType.SIMPLE_WHATSAPP)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setIcon(if (tab.position == 1) R.drawable.ic_whatsapp_business_tab else R.drawable.ic_whatsapp_tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /** The lists load the seven-day statuses of this source; the preview reads the same source. */
    private fun selectSource(source: DataSourceType) {
        // Any source other than SIMPLE_WHATSAPP is stored as BS, and the preference is written
        // before the view model gets the new source.
        PrefsUtils.putString(this, "data_source", if (source == DataSourceType.SIMPLE_WHATSAPP) "SS" else "BS")
        statusViewModel.setDataSource(DataSource(source, StatusType.SEVEN_DAYS))
    }
}
