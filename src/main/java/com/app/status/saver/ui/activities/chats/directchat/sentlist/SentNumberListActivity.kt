/*
 * Lists the stored chats of the DIRECT type in a RecyclerView and places a native ad in
 * frameLayout once any exist. onCreate sets the lazily inflated layout, registers a back handler
 * that finishes the activity, and then starts collecting the chat flow from ChatListViewModel.
 * Each emission either rebuilds the adapter and requests an ad, or shows the empty view and hides
 * the shimmer and the ad container. The ad callbacks only toggle the visibility of those same two
 * views.
 */
package com.app.status.saver.ui.activities.chats.directchat.sentlist

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.status.saver.R
import com.app.status.saver.adapters.DirectChatSenderHistoryAdapter
import com.app.status.saver.advert.val_native_direct_history_l
import com.app.status.saver.data.local.sqlite.entities.Chat
import com.app.status.saver.databinding.ActivitySentNumberBinding
import com.app.status.saver.databinding.NativeAdMediaFindFriendsBinding
import com.app.status.saver.enums.ChatType
import com.app.status.saver.ui.activities.chats.recoverchat.chatlist.ChatListViewModel
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SentNumberListActivity : Hilt_SentNumberListActivity() {

    /**
     * Set anew in setUpAdapter on each non-empty emission, and lateinit, so reading it before the
     * first such emission throws.
     */
    private lateinit var mAdapter: DirectChatSenderHistoryAdapter

    private val mBinding by lazy { ActivitySentNumberBinding.inflate(layoutInflater) }

    private val chatHistoryVM: SentNumberViewModel by viewModels()
    private val chatListVM: ChatListViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        // backPressCallbacks is a property set at construction, so it already exists here even
        // though it is declared below. Being enabled from the start, it turns every back press
        // into finish().
        onBackPressedDispatcher.addCallback(backPressCallbacks)

        initViews()
        setListeners()
    }

    private val backPressCallbacks: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    private fun setListeners() {


        // The arrow goes through the dispatcher, so it reaches the same finish() call as the
        // system back gesture.
        mBinding.headerWrapper.backArrowImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

    }

    private fun setUpAdapter(chatHistories: List<Chat>) {
        // The cast needs the emitted list to be an ArrayList at runtime; any other List type
        // throws ClassCastException.
        mAdapter = DirectChatSenderHistoryAdapter(this, chatHistories as ArrayList<Chat>)
        mBinding.sentHistoryRecycler.adapter = mAdapter
        mBinding.sentHistoryRecycler.layoutManager = LinearLayoutManager(this)
    }

    private fun initViews() {
        mBinding.headerWrapper.titleTv.text = getString(R.string.history)
        lifecycleScope.launch {
            // flowOn moves upstream work to IO while collection stays on lifecycleScope's main
            // thread. catch logs the error, and the flow then ends with no further emissions.
            chatListVM.getChatByType(ChatType.DIRECT.toString())
                .flowOn(Dispatchers.IO)
                .catch { Log.d("STATUS_SAVER", "initViews: ${it.message}") }.collect {
                    // Each non-empty emission builds a new adapter and calls loadAndShowNative
                    // again.
                    if (it.isNotEmpty()) {
                        mBinding.noRecordView.visibility = View.GONE
                        setUpAdapter(it)
                        loadAndShowNative()
                    } else {
                        // No ad is requested in the empty case, so the shimmer placeholder and ad
                        // slot are hidden here directly.
                        mBinding.noRecordView.visibility = View.VISIBLE
                        mBinding.shimmerLayout.root.visibility = View.GONE
                        mBinding.frameLayout.visibility = View.GONE
                    }
                }
        }
    }

    /**
     * Inflates a fresh ad layout on each call and passes its views to NativeAdUtils to fill
     * frameLayout. Load, impression and failure each hide the shimmer, and only load shows the
     * container.
     */
    private fun loadAndShowNative() {
        val binding = NativeAdMediaFindFriendsBinding.inflate(layoutInflater)
        val nativeAdUtils = NativeAdUtils(application, "Send Number List")
        nativeAdUtils.loadNativeAd(
            adsKey = getString(R.string.native_direct_history_l),
            remoteConfig =  val_native_direct_history_l,
            adContainer = mBinding.frameLayout,
            nativeAdView = binding.root,
            adIcon = binding.adAppIcon,
            adHeadline = binding.adHeadline,
            adBody = binding.adBody,
            callToAction = binding.adCallToAction,
            mediaView = binding.adMedia,
            null,
            nativeAdType = NativeAdType.PRE_CACHE_AD,
            adImpression = {
                mBinding.shimmerLayout.root.visibility = View.GONE
            },
            adLoaded = {
                mBinding.shimmerLayout.root.visibility = View.GONE
                mBinding.frameLayout.visibility = View.VISIBLE
            },
            adFailed = {
                mBinding.frameLayout.visibility = View.GONE
                mBinding.shimmerLayout.root.visibility = View.GONE
            },
            adValidate = {

            },
            adClicked = {}
        )
    }
}
