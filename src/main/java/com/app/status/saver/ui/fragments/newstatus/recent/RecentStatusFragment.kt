/*
 * Shows the recent statuses for the data source chosen in the activity, as a list with an
 * empty-state view. Each value from the shared view model's data source cancels the previous job
 * and starts a coroutine that collects the recent-status flow on the IO dispatcher. A non-empty
 * result builds a fresh adapter, while an empty result or an error shows the no-record view. A
 * click on an item publishes the list to AppConstants.statuses and opens the preview activity
 * tagged "Recent". The callback installed in onResume marks or unmarks that list's items as
 * downloaded and redraws their rows.
 */
package com.app.status.saver.ui.fragments.newstatus.recent

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.app.status.saver.R
import com.app.status.saver.adapters.statuses.NewStatusesAdapter
import com.app.status.saver.advert.canShowInAppReview
import com.app.status.saver.advert.downloadLoadAndShow
import com.app.status.saver.advert.inAppReview
import com.app.status.saver.advert.refreshIcon
import com.app.status.saver.advert.releaseRefreshIcon
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.FragmentRecentStatusBinding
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

private const val ARG_PARAM1: String = "param1"
private const val ARG_PARAM2: String = "param2"

@AndroidEntryPoint
class RecentStatusFragment : Hilt_RecentStatusFragment() {

    /**
     * Set only by setUpAdapter, so the refreshIcon callback needs at least one non-empty result to
     * have built the adapter first.
     */
    private lateinit var mStatusAdapter: NewStatusesAdapter
    private var mStatus: Status? = null
    /**
     * Holds the running collection so that a newer data source value can cancel it before starting
     * another.
     */
    private var currentJob: Job? = null
    /**
     * Keeps the lambda assigned in onResume so that onDestroy can pass that same object to
     * releaseRefreshIcon.
     */
    private var ownRefreshIcon: Any? = null

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Both this and whatsStatusVM come from activityViewModels for the same class, so they resolve
     * to one activity-scoped instance.
     */
    val newStatusViewModel: NewWhatsStatusActivityViewModel by activityViewModels()


    /**
     * Replaced by the list passed to onItemClick, and positions from the refreshIcon callback
     * index into it, so they refer to the list given to the preview.
     */
    private var statusList: ArrayList<Status> = arrayListOf()

    /**
     * Every non-empty result is appended here, and it is emptied only when an empty result
     * arrives.
     */
    var statusList2: ArrayList<Status> = arrayListOf()

    @Inject
    lateinit var eventBus: AppEventBus


    internal lateinit var mFragmentBinding: FragmentRecentStatusBinding

    private val whatsStatusVM : NewWhatsStatusActivityViewModel by activityViewModels()


    /**
     * Both params stay null when the fragment was created without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mFragmentBinding = FragmentRecentStatusBinding.inflate(inflater, container, false)

        return mFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The swipe spinner is hidden at once, and loading is then shown by progressBar inside
        // getRecentStatuses.
        mFragmentBinding.refreshView.setOnRefreshListener {

            getRecentStatuses()

            mFragmentBinding.refreshView.isRefreshing = false

        }


        getRecentStatuses()

    }

    override fun onResume() {
        super.onResume()
        // Only calls tagged "Recent" are handled. For example, (3, "Recent", false) sets
        // statusList[3].isDownloaded to true and redraws row 3, while isRefreshed true sets it
        // back to false.
        refreshIcon = { itemPosition, callingLocation, isRefreshed ->

            Log.d("Refresh", "onResume: $itemPosition $callingLocation")
            if (callingLocation == "Recent" && !isRefreshed) {

                statusList[itemPosition].isDownloaded = true
                mStatusAdapter.notifyItemChanged(itemPosition)

            }



            if (callingLocation == "Recent" && isRefreshed) {


                statusList[itemPosition].isDownloaded = false
                mStatusAdapter.notifyItemChanged(itemPosition)

            }
        }
        ownRefreshIcon = refreshIcon
    }

    override fun onDestroy() {
        releaseRefreshIcon(ownRefreshIcon)
        super.onDestroy()
    }

    private val recentStatusViewModel: RecentStatusViewModel by activityViewModels()

    private fun getRecentStatuses() {
        // Removing first keeps repeated calls from a swipe from stacking observers, and the new
        // observer receives the current LiveData value, which starts a reload.
        whatsStatusVM.mDataSource.removeObservers(viewLifecycleOwner)
        whatsStatusVM.mDataSource.observe(viewLifecycleOwner) { dataSource ->
            currentJob?.cancel() // Cancel any existing job if new data source is received
            // The view lifecycle scope cancels the collection when the view is destroyed, and it
            // runs on the main dispatcher.
            currentJob = viewLifecycleOwner.lifecycleScope.launch {
                mFragmentBinding.progressBar.visibility = View.VISIBLE
                recentStatusViewModel.getRecentStatuses(
                    requireActivity(),
                    dataSource.whatsAppType,
                    dataSource.statusType
                )
                    .flowOn(Dispatchers.IO)
                    .catch { exception ->
                        Log.e("RecentStatus", "getRecentStatuses failed", exception)
                        // The error path shows the no-record view without setting its texts or
                        // button, so those keep whatever an earlier empty result set.
                        mFragmentBinding.progressBar.visibility = View.GONE
                        mFragmentBinding.recentStatusRecycler.visibility = View.GONE
                        mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                    }
                    .collect { statuses ->

                        if (statuses.isNotEmpty()) {
                            statusList2.addAll(statuses)

                            newStatusViewModel.isDataAvailable(true, 0)

                            // A new adapter is built on each non-empty emission instead of
                            // updating the existing one.
                            setUpAdapter(statuses)
                            mFragmentBinding.noRecordView.root.visibility = View.GONE
                            mFragmentBinding.recentStatusRecycler.visibility = View.VISIBLE

                            mFragmentBinding.progressBar.visibility = View.GONE
                        } else {
                            statusList2.clear()
                            newStatusViewModel.isDataAvailable(false, 0)

                            mFragmentBinding.noRecordView.headingTv.isSelected = true

                            mFragmentBinding.noRecordView.root.visibility = View.VISIBLE

                            mFragmentBinding.recentStatusRecycler.visibility = View.GONE

                            mFragmentBinding.progressBar.visibility = View.GONE

                            mFragmentBinding.noRecordView.wAppButton.setOnClickListener {
                                // Any type other than SIMPLE_WHATSAPP opens the business package.
                                if (dataSource.whatsAppType == DataSourceType.SIMPLE_WHATSAPP) {
                                    AppUtils.openWhatsApp(requireActivity(), "com.whatsapp")
                                } else {
                                    AppUtils.openWhatsApp(requireActivity(), "com.whatsapp.w4b")
                                }
                            }

                            if (dataSource.whatsAppType == DataSourceType.SIMPLE_WHATSAPP) {
                                mFragmentBinding.noRecordView.openWhatsappTv.text = getString(R.string.open_whatsapp)
                                mFragmentBinding.noRecordView.openWaBtnTv.text = getString(R.string.open_whatsapp)
                                mFragmentBinding.noRecordView.wAppImg.setImageResource(R.drawable.ic_whatsapp_tab)
                            } else {
                                mFragmentBinding.noRecordView.openWhatsappTv.text = getString(R.string.open_business_whatsapp)
                                mFragmentBinding.noRecordView.openWaBtnTv.text = getString(R.string.open_whatsapp_business)
                                mFragmentBinding.noRecordView.wAppImg.setImageResource(R.drawable.ic_whatsap_business_tab_selected)
                            }
                        }
                    }
            }
        }
    }





    private val itemListener = object : StatusItemListener {
        override fun onItemClick(statuses: ArrayList<Status>, position: Int) {

            statusList = statuses
            mStatus = statuses[position]
            // The intent carries only the position and the "Recent" tag, the same tag the
            // refreshIcon callback checks, and the list itself goes through this shared field.
            AppConstants.statuses = statuses

            val intent = Intent(requireActivity(), ImageVideoPreviewActivity::class.java)
            intent.putExtra("item_position", position)
            intent.putExtra("data_type", "Recent")
            startActivity(intent)

        }

        override fun onDownloadClick(status: Status) {
            // API levels above Q copy the file, and Q or lower take the download path. Both are
            // followed by the toast and the advert calls.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                FileUtils.copyFile(status, requireActivity())
            } else {

                DownloadFileUtil.downloadFile(requireActivity(), status)
            }

            requireActivity().toast(getString(R.string.status_saved))

            // The review is requested through activity?, so it is skipped if the fragment is no
            // longer attached.
            canShowInAppReview {
                activity?.inAppReview()
            }

            activity?.downloadLoadAndShow()
        }

    }

    /**
     * The cast requires the list to actually be an ArrayList at runtime, otherwise it throws
     * ClassCastException.
     */
    internal fun setUpAdapter(statusList: List<Status>) {

        mStatusAdapter = NewStatusesAdapter(
            eventBus, requireActivity(), statusList as ArrayList<Status>,
            itemListener
        )
        mFragmentBinding.recentStatusRecycler.adapter = mStatusAdapter
    }


    /**
     * newInstance stores both strings in the arguments Bundle, which onCreate reads back under the
     * same keys.
     */
    companion object {
        @JvmStatic
        fun newInstance( param1: String, param2: String) =
            RecentStatusFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
