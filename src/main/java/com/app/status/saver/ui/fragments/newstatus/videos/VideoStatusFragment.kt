/*
 * Shows video statuses in a list, or an empty-state panel with a button that opens WhatsApp when
 * none are found. On view creation and on each pull-to-refresh, getVideoStatuses watches two
 * LiveData values of the activity-scoped view model and collects the VideoStatusViewModel flow for
 * the current data source. Each result either rebuilds the adapter or switches to the empty panel.
 * Item clicks go through itemListener, which also keeps the clicked list in statusList. The
 * refreshIcon callback, set in onResume, flips isDownloaded on entries of that list by position.
 */
package com.app.status.saver.ui.fragments.newstatus.videos

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.status.saver.R
import com.app.status.saver.adapters.statuses.NewStatusesAdapter
import com.app.status.saver.advert.canShowInAppReview
import com.app.status.saver.advert.downloadLoadAndShow
import com.app.status.saver.advert.inAppReview
import com.app.status.saver.advert.refreshIcon
import com.app.status.saver.advert.releaseRefreshIcon
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.FragmentVideoStatusBinding
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.listeners.StatusItemListener
import com.app.status.saver.ui.activities.preview.ImageVideoPreviewActivity
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivityViewModel
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.DownloadFileUtil
import com.app.status.saver.utilities.FileUtils
import com.app.status.saver.utilities.eventbus.AppEventBus
import com.app.status.saver.utilities.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoStatusFragment : Hilt_VideoStatusFragment() {
    @Inject
    lateinit var eventBus: AppEventBus
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    internal lateinit var mFragmentBinding: FragmentVideoStatusBinding
    private lateinit var mStatusAdapter: NewStatusesAdapter
    /**
     * Starts empty and is replaced only by onItemClick, so the refreshIcon callback indexes the
     * list last passed to the preview screen.
     */
    private var statusList = ArrayList<Status>()
    /**
     * Holds the exact lambda this instance assigned to refreshIcon, so onDestroy can hand that
     * same object to releaseRefreshIcon.
     */
    private var ownRefreshIcon: Any? = null
    /**
     * Appends each non-empty result in seven-day mode and is cleared only when an empty result
     * arrives.
     */
    var statusList2 = ArrayList<Status>()
    /**
     * activityViewModels with the same class and default key returns the activity's single
     * instance, so this and whatsStatusVM are the same object.
     */
    internal val newStatusViewModel: NewWhatsStatusActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mFragmentBinding = FragmentVideoStatusBinding.inflate(inflater, container, false)
        return mFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is reset right after the load starts because loading is asynchronous;
        // progressBar shows progress instead of the swipe spinner.
        mFragmentBinding.refreshView.setOnRefreshListener {
            getVideoStatuses()
            mFragmentBinding.refreshView.isRefreshing = false
        }
        getVideoStatuses()
    }

    private val videoStatusViewModel: VideoStatusViewModel by viewModels()
    private val whatsStatusVM: NewWhatsStatusActivityViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // extraParams false marks the item at position as downloaded and true marks it as not
        // downloaded; calls for any tab other than "Videos" are ignored.
        refreshIcon = { position, tabName, extraParams ->
            Log.d("Refresh", "onResume: $position $tabName")
            if (tabName == "Videos" && !extraParams) {
                statusList[position].isDownloaded = true
                mStatusAdapter.notifyItemChanged(position)
            }
            if (tabName == "Videos" && extraParams) {
                statusList[position].isDownloaded = false
                mStatusAdapter.notifyItemChanged(position)
            }
        }
        // Reassigned on every resume, so the stored reference always matches the latest lambda.
        ownRefreshIcon = refreshIcon
    }

    override fun onDestroy() {
        releaseRefreshIcon(ownRefreshIcon)
        super.onDestroy()
    }

    private fun getVideoStatuses() {
        // Clears earlier observers from this owner first, so repeated refreshes do not stack
        // duplicate observers that would each launch a load.
        whatsStatusVM.isSevenDays.removeObservers(viewLifecycleOwner)
        // Every isSevenDays change re-registers the data-source observer. LiveData then delivers
        // the current data source, which starts a fresh collection using the new flag.
        whatsStatusVM.isSevenDays.observe(viewLifecycleOwner) { isSevenDays ->
            whatsStatusVM.mDataSource.removeObservers(viewLifecycleOwner)
            whatsStatusVM.mDataSource.observe(viewLifecycleOwner) { dataSource ->
                lifecycleScope.launch {
                    mFragmentBinding.progressBar.visibility = View.VISIBLE
                    // The flow runs upstream on Dispatchers.IO, while collection and view updates
                    // stay on the main dispatcher of lifecycleScope.
                    videoStatusViewModel.getVideoStatuses(
                        requireActivity(),
                        dataSource.whatsAppType,
                        dataSource.statusType
                    ).flowOn(Dispatchers.IO).catch { e ->
                        Log.d("STATUS_SAVER", "onViewCreated: getVideoStatuses ${e.message}")
                        // On a flow error, the spinner is hidden and the empty panel is shown, but
                        // its text and button are left unset.
                        mFragmentBinding.progressBar.visibility = View.GONE
                        mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                    }.collect {
                        if (isSevenDays) {
                            // A non-empty list builds a new adapter over that exact list and hides
                            // the empty panel.
                            if (it.isNotEmpty()) {
                                statusList2.addAll(it)
                                newStatusViewModel.isDataAvailable(true, 2)
                                setUpAdapter(it)
                                mFragmentBinding.noRecordView.root.visibility = View.GONE
                                mFragmentBinding.videosStatusRecycler.visibility = View.VISIBLE
                                mFragmentBinding.progressBar.visibility = View.GONE
                            } else {
                                statusList2.clear()
                                // The empty case tells the shared view model that no data is
                                // available.
                                newStatusViewModel.isDataAvailable(false, 2)
                                mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                                val noRecorText = getString(R.string.no_videos_found)
                                mFragmentBinding.videosStatusRecycler.visibility = View.GONE
                                mFragmentBinding.progressBar.visibility = View.GONE
                                // Selecting the heading lets a marquee-style TextView scroll, if
                                // its layout enables that.
                                mFragmentBinding.noRecordView.headingTv.isSelected = true
                                mFragmentBinding.noRecordView.wAppButton.setOnClickListener {
                                    // SIMPLE_WHATSAPP opens the standard package; any other type
                                    // opens the business package.
                                    if (dataSource.whatsAppType == DataSourceType.SIMPLE_WHATSAPP) {
                                        AppUtils.openWhatsApp(
                                            requireActivity(),
                                            "com.whatsapp"
                                        )
                                    } else {
                                        AppUtils.openWhatsApp(
                                            requireActivity(),
                                            "com.whatsapp.w4b"
                                        )
                                    }
                                }

                                // The labels and icon follow the same split, so the panel matches
                                // the app that the button opens.
                                if (dataSource.whatsAppType == DataSourceType.SIMPLE_WHATSAPP) {
                                    mFragmentBinding.noRecordView.openWhatsappTv.text =
                                        getString(R.string.open_whatsapp)
                                    mFragmentBinding.noRecordView.openWaBtnTv.text =
                                        getString(R.string.open_whatsapp)
                                    mFragmentBinding.noRecordView.wAppImg.setImageResource(R.drawable.ic_whatsapp_tab)
                                } else {
                                    mFragmentBinding.noRecordView.openWhatsappTv.text =
                                        getString(R.string.open_business_whatsapp)
                                    mFragmentBinding.noRecordView.openWaBtnTv.text =
                                        getString(R.string.open_whatsapp_business)
                                    mFragmentBinding.noRecordView.wAppImg.setImageResource(R.drawable.ic_whatsap_business_tab_selected)
                                }
                            }
                        } else {
                            (it as ArrayList<Status>).clear()
                            mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                            val noRecorText = getString(R.string.no_videos_found)
                            mFragmentBinding.videosStatusRecycler.visibility = View.GONE
                            mFragmentBinding.progressBar.visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    private val itemListener = object : StatusItemListener {
        override fun onItemClick(statuses: ArrayList<Status>, position: Int) {
            // AppConstants.statuses carries the list to the preview screen, and the intent passes
            // only the index and the tab name.
            this@VideoStatusFragment.statusList = statuses
            AppConstants.statuses = statuses
            val intent =
                Intent(requireActivity(), ImageVideoPreviewActivity::class.java)
            intent.putExtra("item_position", position)
            intent.putExtra("data_type", "Videos")
            startActivity(intent)
        }

        override fun onDownloadClick(status: Status) {
            // Above Android 10 the file is copied through FileUtils; on Android 10 and below it
            // goes through DownloadFileUtil.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                FileUtils.copyFile(status, requireActivity())
            } else {
                DownloadFileUtil.downloadFile(requireActivity(), status)
            }
            // The toast is shown straight after the save call, whatever its outcome.
            toast(requireActivity(), getString(R.string.status_saved))
            // The review prompt runs only when canShowInAppReview invokes the block. activity?.let
            // skips the prompt and the advert call if the fragment is detached.
            canShowInAppReview {
                activity?.let { it.inAppReview() }
            }
            activity?.let { it.downloadLoadAndShow() }
        }

    }

    internal fun setUpAdapter(it: List<Status>) {
        mStatusAdapter =
            NewStatusesAdapter(eventBus, requireActivity(), it as ArrayList<Status>, itemListener)
        mFragmentBinding.videosStatusRecycler.adapter = mStatusAdapter

    }


}
