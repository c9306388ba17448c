/*
 * Lists saved image statuses for the data source chosen in the activity-scoped view model, and
 * lets the user open a preview or save an item. onViewCreated observes isSevenDays, and each value
 * calls getOldImages. That call re-subscribes to mDataSource; each emitted source cancels the
 * previous collection job and collects the ImageStatusViewModel flow, switching between the
 * progress bar, the empty view and the recycler. onResume installs a global refreshIcon callback
 * that flips download flags on rows, and onDestroy releases that same callback.
 */
package com.app.status.saver.ui.fragments.newstatus.images

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.app.status.saver.R
import com.app.status.saver.adapters.statuses.NewStatusesAdapter
import com.app.status.saver.advert.canShowInAppReview
import com.app.status.saver.advert.downloadLoadAndShow
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.advert.inAppReview
import com.app.status.saver.advert.refreshIcon
import com.app.status.saver.advert.releaseRefreshIcon
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.FragmentImageStatusBinding
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.listeners.StatusItemListener
import com.app.status.saver.ui.activities.preview.ImageVideoPreviewActivity
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivityViewModel
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.DownloadFileUtil
import com.app.status.saver.utilities.FileUtils
import com.app.status.saver.utilities.eventbus.AppEventBus
import com.app.status.saver.utilities.permissions.PermissionUtils
import com.app.status.saver.utilities.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Hilt injects eventBus after construction, and setUpAdapter passes it to every adapter it builds.
 */
@AndroidEntryPoint
class ImageStatusFragment : Hilt_ImageStatusFragment() {

    private val newStatusViewModel: NewWhatsStatusActivityViewModel by activityViewModels()

    private lateinit var mStatusAdapter: NewStatusesAdapter
    /**
     * Replaced by the list handed to onItemClick; the refreshIcon callback indexes into this list
     * by adapter position, so it must be the list the adapter shows.
     */
    private var statusList: ArrayList<Status> = ArrayList()
    /**
     * Accumulates every non-empty emission through addAll and is emptied only when an emission is
     * empty, so two non-empty loads in a row keep both batches.
     */
    internal val statusList2: ArrayList<Status> = ArrayList()

    /**
     * Created in onCreateView; it is lateinit, so touching it earlier throws.
     */
    lateinit var mFragmentBinding: FragmentImageStatusBinding

    @Inject
    lateinit var eventBus: AppEventBus

    /**
     * Handed to every NewStatusesAdapter built in setUpAdapter.
     */
    private val itemListener = object : StatusItemListener {

        override fun onItemClick(statuses: ArrayList<Status>, position: Int) {

            firebaseAnalytics("ImageStatusFragment_onItemClick", "ImageStatusFragment_onItemClick -> Clicked")

            statusList = statuses
            // The whole list travels through the shared AppConstants.statuses rather than the
            // intent; the intent carries only the index and the "Images" label.
            AppConstants.statuses = statuses
            val intent = Intent(requireActivity(), ImageVideoPreviewActivity::class.java)
            intent.putExtra("item_position", position)
            intent.putExtra("data_type", "Images")
            startActivity(intent)
        }

        override fun onDownloadClick(status: Status) {

            firebaseAnalytics("ImageStatusFragment_donwload", "ImageStatusFragment_donwload -> Clicked")

            // With storage permission the item is saved at once: API levels above Q copy through
            // FileUtils, older ones use DownloadFileUtil. Then a toast, an optional in-app review
            // and downloadLoadAndShow follow in that order.
            if (PermissionUtils.checkStoragePermission(requireActivity())) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    FileUtils.copyFile(status, requireActivity())
                } else {
                    DownloadFileUtil.downloadFile(requireActivity(), status)
                }

                requireActivity().toast(getString(R.string.status_saved))

                canShowInAppReview {
                    activity?.inAppReview()
                }
                activity?.downloadLoadAndShow()
            } else {
                // Without permission, only API levels above Q ask for imgVidAudioPermission; on Q
                // and below the click does nothing further.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    PermissionUtils.checkPermission(
                        requireActivity(),
                        PermissionUtils.imgVidAudioPermission,
                        object : PermissionUtils.OnPermissionListener {
                            // Runs after the grant and repeats the same save, toast, review and ad
                            // steps as the granted path.
                            override fun onPermissionSuccess() {

                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                    FileUtils.copyFile(status, requireActivity())
                                } else {
                                    DownloadFileUtil.downloadFile(requireActivity(), status)
                                }
                                requireActivity().toast(getString(R.string.status_saved))

                                canShowInAppReview {
                                    activity?.inAppReview()
                                }
                                activity?.downloadLoadAndShow()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Resolves to the same activity-scoped instance as newStatusViewModel, because both use
     * activityViewModels with the same class.
     */
    private val whatsStatusVM: NewWhatsStatusActivityViewModel by activityViewModels()
    private var currentJob: Job? = null
    /**
     * Holds the exact lambda this fragment installed, so onDestroy releases its own callback
     * through releaseRefreshIcon.
     */
    private var ownRefreshIcon: Any? = null
    /**
     * Scoped to this fragment, unlike the two activity-scoped view models.
     */
    internal val imageStatusViewModel: ImageStatusViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        firebaseAnalytics("ImageStatusFragment_onCreateView", "ImageStatusFragment_onCreateView -> called")

        mFragmentBinding = FragmentImageStatusBinding.inflate(inflater, container, false)
        return mFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics("ImageStatusFragment_onViewCreated", "ImageStatusFragment_onViewCreated -> called")

        initView()
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // each new view registers it again.
        whatsStatusVM.isSevenDays.observe(viewLifecycleOwner, Observer { isworking ->
            getOldImages(isworking)
        })
    }

    override fun onResume() {
        firebaseAnalytics("ImageStatusFragment_onResume", "ImageStatusFragment_onResume -> called")

        super.onResume()

        // Reinstalled on every resume. The callback acts only when callingLocation is "Images" and
        // toggles the flag from the reported state. For example, (3, "Images", false) sets
        // statusList[3].isDownloaded to true and redraws row 3, while (3, "Images", true) sets it
        // back to false.
        refreshIcon = { position, callingLocation, downloaded ->
            Log.d("Refresh", "onResume: $position $callingLocation")
            if (callingLocation == "Images" && !downloaded) {
                statusList[position].isDownloaded = true
                mStatusAdapter.notifyItemChanged(position)
            }
            if (callingLocation == "Images" && downloaded) {
                statusList[position].isDownloaded = false
                mStatusAdapter.notifyItemChanged(position)
            }
        }
        ownRefreshIcon = refreshIcon
    }

    override fun onDestroy() {
        releaseRefreshIcon(ownRefreshIcon)
        super.onDestroy()
    }

    private fun initView() {
        // Removing the observers first keeps them from piling up. Observing again redelivers the
        // current isSevenDays value, if one is set, and that value triggers a full reload.
        mFragmentBinding.refreshView.setOnRefreshListener {
            whatsStatusVM.isSevenDays.removeObservers(viewLifecycleOwner)
            whatsStatusVM.isSevenDays.observe(viewLifecycleOwner, Observer { isworking ->
                getOldImages(isworking)
            })
            // The swipe spinner is stopped at once; loading progress is shown by progressBar
            // instead.
            mFragmentBinding.refreshView.isRefreshing = false
        }

    }

    internal fun getOldImages(isSevenOf: Boolean) {
        // Drops the observer added by the previous call, so only the newest isSevenOf value
        // decides what each data-source emission does.
        whatsStatusVM.mDataSource.removeObservers(viewLifecycleOwner)
        whatsStatusVM.mDataSource.observe(viewLifecycleOwner, Observer { selectedDataSource ->

            currentJob?.cancel()
            // Launched in the fragment's lifecycleScope, which runs on the main dispatcher, so the
            // view updates below happen on the main thread.
            currentJob = lifecycleScope.launch {

                // Show progress bar before starting collection
                mFragmentBinding.progressBar.visibility = View.VISIBLE

                // flowOn moves only the upstream loading to IO; catch and collect still run in the
                // launching coroutine.
                imageStatusViewModel.getImageStatuses(
                    requireActivity(),
                    selectedDataSource.whatsAppType,
                    selectedDataSource.statusType
                ).flowOn(Dispatchers.IO)
                    .catch {
                        // Any upstream failure ends the collection and shows the empty view in
                        // place of the list.
                        mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                        mFragmentBinding.imagesStatusRecycler.visibility = View.GONE
                        mFragmentBinding.progressBar.visibility = View.GONE
                    }
                    .collect {


                        // When isSevenOf is true, results are shown or the empty view is set up.
                        // When it is false, every emission is cast to ArrayList, cleared and the
                        // empty view is shown.
                        if (isSevenOf) {
                            if (it.isNotEmpty()) {
                                statusList2.addAll(it)
                                // Reports to the shared view model whether data is present,
                                // passing 1 as its second argument.
                                newStatusViewModel.isDataAvailable(true, 1)
                                // Builds a fresh adapter for each non-empty emission, so
                                // mStatusAdapter always refers to the latest one.
                                setUpAdapter(it)
                                mFragmentBinding.noRecordView.root.visibility = View.GONE
                                mFragmentBinding.imagesStatusRecycler.visibility = View.VISIBLE
                                mFragmentBinding.progressBar.visibility = View.GONE


                            } else {

                                statusList2.clear()
                                newStatusViewModel.isDataAvailable(false, 1)
                                mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                                getString(R.string.no_images_found)
                                mFragmentBinding.imagesStatusRecycler.visibility = View.GONE
                                mFragmentBinding.progressBar.visibility = View.GONE
                                mFragmentBinding.noRecordView.headingTv.isSelected = true

                                // The button opens the matching app: the "com.whatsapp" package
                                // for SIMPLE_WHATSAPP and "com.whatsapp.w4b" for any other type.
                                mFragmentBinding.noRecordView.wAppButton.setOnClickListener {

                                    if (selectedDataSource.whatsAppType == DataSourceType.SIMPLE_WHATSAPP) {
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
                                // The labels and icon follow the same SIMPLE_WHATSAPP check as the
                                // button above.
                                if (selectedDataSource.whatsAppType == DataSourceType.SIMPLE_WHATSAPP) {
                                    mFragmentBinding.noRecordView.openWhatsappTv.text = getString(R.string.open_whatsapp)
                                    mFragmentBinding.noRecordView.openWaBtnTv.text = getString(R.string.open_whatsapp)
                                    mFragmentBinding.noRecordView.wAppImg.setImageResource(R.drawable.ic_whatsapp_tab)
                                } else {
                                    mFragmentBinding.noRecordView.openWhatsappTv.text = getString(R.string.open_business_whatsapp)
                                    mFragmentBinding.noRecordView.openWaBtnTv.text = getString(R.string.open_whatsapp_business)
                                    mFragmentBinding.noRecordView.wAppImg.setImageResource(R.drawable.ic_whatsap_business_tab_selected)
                                }
                            }


                        } else {

                            (it as ArrayList<Status>).clear()
                            // The empty view is shown with no button or label setup, unlike the
                            // isSevenOf branch.
                            mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                            getString(R.string.no_images_found)
                            mFragmentBinding.imagesStatusRecycler.visibility = View.GONE
                            mFragmentBinding.progressBar.visibility = View.GONE

                        }
                    }


            }

        })
    }

    internal fun setUpAdapter(statuses: List<Status>) {
        // Casts the list to ArrayList and gives the adapter that same instance, so the adapter
        // shares the emitted list.
        mStatusAdapter = NewStatusesAdapter(eventBus, requireActivity(), statuses as ArrayList<Status>, itemListener)
        mFragmentBinding.imagesStatusRecycler.adapter = mStatusAdapter
    }

}
