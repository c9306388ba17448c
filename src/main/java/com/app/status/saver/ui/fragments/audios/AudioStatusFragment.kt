/*
 * Fragment that lists audio statuses in a RecyclerView, plays one on tap and saves one to the
 * public Downloads folder on request. Loading is driven by two LiveData values on the
 * activity-scoped NewWhatsStatusActivityViewModel: isSevenDays says whether to show results, and
 * mDataSource supplies the WhatsApp and status types that are passed to
 * AudioStatusViewModel.getAudioStatuses. Each load runs as one cancellable coroutine whose flow
 * fills the adapter or shows the empty view. A tap hands the list and position to
 * PlayAudioActivity through static AppUtils fields. A download copies the file with
 * MusicPlayerHelper, using the document URI above Android Q and the plain file path otherwise.
 */
package com.app.status.saver.ui.fragments.audios

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.status.saver.R
import com.app.status.saver.adapters.statuses.OldStatusesAdapter
import com.app.status.saver.advert.canShowInAppReview
import com.app.status.saver.advert.downloadLoadAndShow
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.advert.inAppReview
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.FragmentAudioStatusBinding
import com.app.status.saver.listeners.StatusItemListener
import com.app.status.saver.ui.activities.preview.PlayAudioActivity
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivityViewModel
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.MusicPlayerHelper
import com.app.status.saver.utilities.eventbus.AppEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.apache.commons.io.IOUtils

@AndroidEntryPoint
class AudioStatusFragment : Hilt_AudioStatusFragment() {
    @Inject
    lateinit var appEventBus: AppEventBus

    /**
     * Assigned only in setUpAdapter, which builds a fresh adapter each time a non-empty list
     * arrives.
     */
    private lateinit var mStatusAdapter: OldStatusesAdapter

    /**
     * The latest load coroutine, cancelled before a new one starts, so an older load cannot
     * overwrite the views after a newer one.
     */
    private var currentJob: Job? = null



    // Resolves the display name of a content URI, falling back to the last path segment.
    fun getFileName(uri: Uri): String? {
        // Example with no display name found: path "/storage/x/a.opus" gives cut 10 and result
        // "a.opus"; a path with no slash gives cut -1 and is kept whole.
        var result: String? = null
        try {
            if (uri.scheme == "content") {
                val cursor = requireActivity().contentResolver?.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        result = it.getString(it.getColumnIndex("_display_name"))
                    }
                }
            }
            if (result == null) {
                result = uri.path
                val cut = result?.lastIndexOf('/')
                if (cut != -1) {
                    result = result?.substring(if (cut != null) cut + 1 else 0)
                }
            }
        } catch (e: Exception) {
            // Any failure returns whatever result held at that point, which may be null.
            e.printStackTrace()
        }
        return result
    }

    /**
     * Scoped to this fragment, while whatsStatusVM is shared with the host activity.
     */
    private val audioStatusViewModel: AudioStatusViewModel by viewModels()
    internal lateinit var mFragmentBinding: FragmentAudioStatusBinding

    private val whatsStatusVM: NewWhatsStatusActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalytics("audio_status_OnCreateView", "audio_status_OnCreateView")

        mFragmentBinding = FragmentAudioStatusBinding.inflate(inflater, container, false)
        return mFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        firebaseAnalytics("audio_status_onViewCreated", "audio_status_onViewCreated")

        // The refresh spinner is stopped at once; progressBar shows the real loading state.
        mFragmentBinding.refreshView.setOnRefreshListener {

            whatsStatusVM.isSevenDays.value?.let { getAudios(it) }
            mFragmentBinding.refreshView.isRefreshing = false
        }
        // Each change of the flag starts a new load.
        whatsStatusVM.isSevenDays.observe(viewLifecycleOwner) {
            getAudios(it)
        }
    }

    override fun onResume() {
        firebaseAnalytics("audio_status_onResume", "audio_status_onResume")

        super.onResume()
        // Reloads on every return to the fragment, so files that changed while it was away are
        // picked up.
        whatsStatusVM.isSevenDays.value?.let { getAudios(it) }
    }

    private fun initView() {
        mFragmentBinding.noRecordView.noRecordImg.setImageResource(R.drawable.ic_no_audio)
    }

    internal fun getAudios(isSevenOf: Boolean) {
        // Drops the observer from an earlier call so that only one is attached; otherwise each
        // mDataSource emission would start several loads.
        whatsStatusVM.mDataSource.removeObservers(viewLifecycleOwner)
        // A new observer receives the current value as soon as it is active, so every getAudios
        // call triggers a load with the latest types.
        whatsStatusVM.mDataSource.observe(viewLifecycleOwner) { t ->
            currentJob?.cancel()

            currentJob = lifecycleScope.launch {
                // Stays visible until the collect block or the catch block hides it.
                mFragmentBinding.progressBar.visibility = View.VISIBLE
                // flowOn moves the upstream work to IO; catch and collect still run on the main
                // thread through lifecycleScope.
                val statusFlow = audioStatusViewModel.getAudioStatuses(
                    requireActivity(),
                    t.whatsAppType,
                    t.statusType
                ).flowOn(Dispatchers.IO)
                    .catch {
                        // On failure the empty state replaces the list.
                        Log.e("STATUS_SAVER", "getAudioStatuses failed", it)
                        mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                        mFragmentBinding.audioStatusRecycler.visibility = View.GONE
                        mFragmentBinding.progressBar.visibility = View.GONE
                    }
                statusFlow.collect {
                    // The flag is fixed when getAudios is called, so a later flag change only
                    // takes effect through a new call.
                    if (isSevenOf) {

                        Log.d("STATUS_SAVER", "getAudioStatuses: ${it.size}")
                        if (it.isNotEmpty()) {

                            setUpAdapter(it)
                            mFragmentBinding.noRecordView.noRecordImg.setImageResource(R.drawable.ic_no_audio)
                            mFragmentBinding.noRecordView.root.visibility = View.GONE
                            mFragmentBinding.audioStatusRecycler.visibility = View.VISIBLE
                            mFragmentBinding.progressBar.visibility = View.GONE
                        } else {
                            mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                            mFragmentBinding.audioStatusRecycler.visibility = View.GONE
                            mFragmentBinding.progressBar.visibility = View.GONE

                        }
                    } else {
                        // With the flag false, the emitted list is emptied in place and the empty
                        // view is shown, so anything else holding that list also sees it empty.
                        Log.d("STATUS_SAVER", "sev: ${it.size}")
                        (it as ArrayList<Status>).clear()
                        mFragmentBinding.noRecordView.root.visibility = View.VISIBLE
                        mFragmentBinding.audioStatusRecycler.visibility = View.GONE
                        mFragmentBinding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    internal fun setUpAdapter(mAudioStatusList: List<Status>) {
        // itemListener is declared below but is set when the fragment is constructed, so it is
        // non-null by the time this runs.
        mStatusAdapter = OldStatusesAdapter(requireActivity(), mAudioStatusList as ArrayList<Status>,itemListener)
        mFragmentBinding.audioStatusRecycler.adapter = mStatusAdapter



    }

    /**
     * Handles taps and download requests from OldStatusesAdapter rows.
     */
    private val itemListener = object :
        StatusItemListener {
        override fun onItemClick(statuses: ArrayList<Status>, position: Int) {
            firebaseAnalytics("audio_status_onItemClick", "audio_status_onItemClick")

            lifecycleScope.launch {

                // Only "from" and the position go in the intent; the list itself is passed by
                // reference through AppUtils.
                AppUtils.AUDIO_STATUS = statuses[position]
                AppUtils.AUDIO_STATUS_LIST = statuses
                AppUtils.AUDIO_POSITION = position
                val intent = Intent(requireActivity(), PlayAudioActivity::class.java)
                intent.putExtra("from", "Fragment")
                intent.putExtra("item_position", position)
                startActivity(intent)

            }
        }

        override fun onDownloadClick(status: Status) {
            firebaseAnalytics("audio_status_onDownloadClick", "audio_status_onDownloadClick")

            // Target folder Downloads/WASavedStatus, created with its parents if it is absent.
            val SAVED_WA_STATUS_ROOT = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/WASavedStatus/"
            )

            if (!SAVED_WA_STATUS_ROOT.exists()) {
                SAVED_WA_STATUS_ROOT.mkdirs()
            }
            // Above Q means API 30 and up, where status.docFile is read; older versions read
            // status.file.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // A null docFile turns the name into the text "null", but the elvis return below
                // then leaves onDownloadClick, so no copy, review or ad follows.
                val fileName: String = status.docFile?.getName().toString()
                val source: String = status.docFile?.getUri().toString()
                val dest =
                    File(SAVED_WA_STATUS_ROOT.getAbsolutePath() + "/" + fileName);
                Log.e("AUDIO", "dest: $dest");
                Log.e("AUDIO", "src: $source");

                // The completion callback is empty, so nothing reacts to the copy finishing.
                MusicPlayerHelper().downloadAudio(requireContext(), status.docFile?.uri ?: return , dest) { _ ->

                }
            } else {

                // Here a null file is not guarded: the name and source become the text "null" and
                // are still passed on.
                val fileName: String = status.file?.getName().toString()
                val source: String = status.file?.getPath().toString();
                val dest =
                    File(SAVED_WA_STATUS_ROOT.getAbsolutePath() + "/" + fileName);
                Log.e("AUDIO", "dest: $dest");
                Log.e("AUDIO", "src: $source");

                MusicPlayerHelper().downloadAudio(requireContext(), source, dest) { _ ->

                }


            }
            // Runs as soon as the copy has been requested, without waiting for the empty callback.
            canShowInAppReview {
                activity?.let {
                    it.inAppReview()
                }
            }

            activity?.let { it.downloadLoadAndShow() }
        }

    }

    /**
     * Copies a status's bytes to a private file named "_file.<ext>" and returns that file; each
     * call with the same extension reuses the same path.
     */
    private fun generateTemporaryFile(status: Status): File {

        val tempDir = File(requireActivity().filesDir.toString() + "temp_files")
        if (!tempDir.exists()) tempDir.mkdir()


        // Unsaved statuses always get "mp3"; saved ones keep their own suffix, e.g. "clip.opus"
        // gives "opus", and a null file gives "null".
        val extension = if (!status.isSaved) {
            "mp3"
        } else {
            status.file?.name?.substringAfterLast(".").toString()
        }

        val cacheFile = File(tempDir, "_file.$extension")

        val tempFileInputStream = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Throws if docFile is null on API 30 and up.
            requireActivity().contentResolver.openInputStream(status.docFile!!.uri)
        } else {
            status.file?.let { FileInputStream(it) }
        }
        val tempFileOutputStream = FileOutputStream(cacheFile)

        // Reads the input to its end before both streams are closed.
        IOUtils.copy(tempFileInputStream, tempFileOutputStream)
        tempFileInputStream?.close()
        tempFileOutputStream.close()

        return cacheFile
    }




}
