/*
 * Hosts the audio status screen. It makes sure the saved-status folders exist, builds two source
 * tabs for WhatsApp and WhatsApp Business, and adds AudioStatusFragment to the container. Each tab
 * choice pushes a new DataSource into the activity-scoped NewWhatsStatusActivityViewModel and
 * stores a short code in preferences. The first source is set in onCreate because the tab listener
 * is attached only after the tabs already exist.
 */
package com.app.status.saver.ui.activities.wrapper

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.status.saver.R
import com.app.status.saver.databinding.ActivityWrapperBinding
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import com.app.status.saver.models.DataSource
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivityViewModel
import com.app.status.saver.ui.fragments.audios.AudioStatusFragment
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.PrefsUtils
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WrapperActivity : Hilt_WrapperActivity() {

    /**
     * Inflated lazily, so the first access at setContentView creates the binding and every later
     * view lookup reuses that same instance.
     */
    private val mBinding by lazy { ActivityWrapperBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity by viewModels(), so fragments hosted here can reach the same
     * instance through an activity-scoped lookup.
     */
    private val whatsStatusVM: NewWhatsStatusActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        whatsStatusVM.set7DaysStatusValue(true)
        createSavedStatusDir()
        initStatusSourceTabs()

        mBinding.backArrowImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Matches the tab that TabLayout selects automatically at position 0. That selection
        // happens before initStatusSourceTabs registers its listener, so it never calls
        // setDataSource on its own.
        whatsStatusVM.setDataSource(DataSource(DataSourceType.SIMPLE_WHATSAPP, StatusType.RECENT))
        mBinding.h1Tv.text = getString(R.string.audio_status)

        // Committed after setDataSource, so the view model already holds the WhatsApp source when
        // the fragment attaches.
        supportFragmentManager.beginTransaction().add(mBinding.container.id, AudioStatusFragment()).apply {
            commit()
        }
    }


    /**
     * An SDK above Q means API 30 and up, where the _11 folder and its audio folder are used;
     * older versions only get SAVED_STATUS_DIR. mkdir makes a single directory level, and its
     * boolean result is not checked.
     */
    private fun createSavedStatusDir() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!AppConstants.SAVED_STATUS_DIR_11.exists()) {
                AppConstants.SAVED_STATUS_DIR_11.mkdir()
            }
            if (!AppConstants.SAVED_STATUS_AUDIO_11.exists()) {
                AppConstants.SAVED_STATUS_AUDIO_11.mkdir()
            }
        } else {
            if (!AppConstants.SAVED_STATUS_DIR.exists()) {
                AppConstants.SAVED_STATUS_DIR.mkdir()
            }
        }
    }

    private fun initStatusSourceTabs() {
        val tabText =
            arrayOf(
                getString(R.string.whats_app_status),
                getString(R.string.business_status)
            )
        // Icons pair with tabText by index. The loop walks tabText.indices, so tabIcon must be at
        // least as long or tabIcon[i] throws.
        val tabIcon = arrayOf(R.drawable.ic_whatsapp_tab, R.drawable.ic_whatsapp_business_tab)

        for (i in tabText.indices) {
            mBinding.chatSourceTabs.addTab(
                mBinding.chatSourceTabs.newTab().setText(tabText[i]).setIcon(tabIcon[i])
            )
        }

        // Every child of the TabLayout except the last gets a left margin of 10 pixels, so with a
        // childCount of 3, indices 0 and 1 are changed.
        val firstTabLastIndex: Int = mBinding.chatSourceTabs.childCount - 1
        for (i in 0 until firstTabLastIndex) {
            val tabView: View = mBinding.chatSourceTabs.getChildAt(i)
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = 10
        }


        mBinding.chatSourceTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab gives a null position, which matches no branch, so nothing changes.
                when (tab?.position) {
                    0 -> {
                        tab.icon = getDrawable(R.drawable.ic_whatsapp_tab)
                        whatsStatusVM.setDataSource(
                            DataSource(
                                DataSourceType.SIMPLE_WHATSAPP,
                                StatusType.RECENT
                            )
                        )
                        // Position 0 stores "SS" and position 1 stores "BS" under the same
                        // "data_source" key, so the last selection overwrites the previous one.
                        PrefsUtils.putString(this@WrapperActivity, "data_source", "SS")
                    }
                    1 -> {
                        tab.icon = getDrawable(R.drawable.ic_whatsap_business_tab_selected)
                        whatsStatusVM.setDataSource(
                            DataSource(
                                DataSourceType.BUSINESS_WHATSAPP,
                                StatusType.RECENT
                            )
                        )
                        PrefsUtils.putString(this@WrapperActivity, "data_source", "BS")
                    }
                }
            }

            // Resets the icon of the tab being left, while onTabSelected sets the icon of the new
            // tab, so both icons change on each switch.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        tab.icon = getDrawable(R.drawable.ic_whatsap_tab_selected)
                    }
                    1 -> {
                        tab.icon = getDrawable(R.drawable.ic_whatsapp_business_tab)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }


}
