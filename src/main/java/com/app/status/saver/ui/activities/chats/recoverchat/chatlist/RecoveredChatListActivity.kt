/*
 * Shows recovered chats for one chat source at a time and uses a two-tab strip to switch between
 * sources. onCreate registers back handling, builds the tabs and their listeners, then loads the
 * first source. Each load cancels the previous collector and starts a new one, so only the
 * selected tab's flow drives the views. Tapping a row opens ChatActivity with that chat's number,
 * name and source.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.chatlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.status.saver.R
import com.app.status.saver.adapters.recoverchat.RecoveredChatListAdapter
import com.app.status.saver.data.local.sqlite.entities.ChatHistory
import com.app.status.saver.databinding.ActivityRecoveredChatListBinding
import com.app.status.saver.enums.ChatSource
import com.app.status.saver.enums.ChatType
import com.app.status.saver.listeners.ItemClickListener
import com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat.ChatActivity
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoveredChatListActivity : Hilt_RecoveredChatListActivity() {

    private val mRecoveredChatListVM: ChatListViewModel by viewModels()
    /**
     * Holds the current list collector so a tab switch can cancel it before starting another; it
     * stays null until the first load.
     */
    private var mChatJob: Job? = null
    private lateinit var mAdapter: RecoveredChatListAdapter
    private val mBinding: ActivityRecoveredChatListBinding by lazy {
        ActivityRecoveredChatListBinding.inflate(layoutInflater)
    }

    private val itemClickListener = object : ItemClickListener {
        override fun onClick(chat: ChatHistory) {
            // Sends the tapped row's phone number, user name and chat source under these keys, so
            // the receiving screen must read the same keys.
            val intent = Intent(this@RecoveredChatListActivity, ChatActivity::class.java).apply {
                putExtra("user_number", chat.phoneNumber)
                putExtra("user_name", chat.userName)
                putExtra("chat_source", chat.chatSource)
            }
            startActivity(intent)
        }

    }


    /**
     * Enabled from creation, so every back press finishes this activity, including the one routed
     * from the header arrow.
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
        initViews()
        setClickListeners()
    }

    private fun setClickListeners() {
        mBinding.headerWrapper.backArrowImg.setOnClickListener {
            // Goes through the dispatcher instead of calling finish directly, so the arrow and
            // system back share the callback above.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initViews() {
        // Tabs are added before any listener is attached, and TabLayout selects the first added
        // tab without firing callbacks. For that reason the first load below and the first
        // selected icon must be set by hand.
        createTabs()
        setTabListeners()
        mBinding.headerWrapper.titleTv.text = getString(R.string.recover_chat)
        getChatBySource(ChatSource.SIMPLE_WHATSAPP.toString())
    }

    private fun getChatBySource(source: String) {
        // Collection runs until the lifecycle scope ends or the next call replaces this
        // collector.
        mChatJob?.cancel()
        // flowOn runs the repository query on the IO dispatcher while collection stays on the
        // lifecycle scope's main thread. The empty catch ends the flow quietly on any upstream
        // error and leaves the views as they were.
        mChatJob = lifecycleScope.launch {
            mRecoveredChatListVM.getChatByTypeAndSource(ChatType.RECOVERED.toString(), source)
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect {
                    // An empty list shows the no-record view instead of the recycler; a non-empty
                    // one builds a fresh adapter on every emission.
                    if (it.isNotEmpty()) {
                        setUpAdapter(it)
                        mBinding.recoveredChatListRecycler.visibility = View.VISIBLE
                        mBinding.noRecordView.visibility = View.GONE
                    } else {
                        mBinding.recoveredChatListRecycler.visibility = View.GONE
                        mBinding.noRecordView.visibility = View.VISIBLE
                    }
                }
        }
    }

    private fun setTabListeners() {
        mBinding.chatSourceTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions follow the order in which createTabs adds the tabs: 0 is the regular
                // source and 1 the business one. Any other position does nothing.
                when (tab?.position) {
                    0 -> {
                        getChatBySource(ChatSource.SIMPLE_WHATSAPP.toString())
                    }

                    1 -> {
                        getChatBySource(ChatSource.BUSINESS_WHATSAPP.toString())
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun createTabs() {
        val tabTitles = arrayOf(
            getString(R.string.whatsapp),
            getString(R.string.business_whatsapp)
        )

        val tabIcons = arrayOf(
            R.drawable.ic_whatsapp_tab,
            R.drawable.ic_whatsapp_business_tab
        )

        // Dynamically add tabs
        for (i in tabTitles.indices) {
            mBinding.chatSourceTabs.addTab(
                mBinding.chatSourceTabs.newTab().setText(tabTitles[i]).setIcon(tabIcons[i])
            )
        }
        // Left margin on every tab view in the tab strip except the last
        val tabStrip = mBinding.chatSourceTabs.getChildAt(0) as ViewGroup
        // Stops one short of the last child, so with two tabs only the first gets the 10-pixel
        // left margin.
        for (i in 0 until tabStrip.childCount - 1) {
            val tab = tabStrip.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = 10
        }

        // A second listener on the same TabLayout that handles only icons; both listeners fire on
        // each selection change.
        mBinding.chatSourceTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        tab?.setIcon(getDrawable(R.drawable.ic_whatsap_tab_selected))
                        tab?.select()
                    }

                    1 -> {
                        tab?.setIcon(getDrawable(R.drawable.ic_whatsap_business_tab_selected))
                        tab?.select()
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        tab?.setIcon(getDrawable(R.drawable.ic_whatsapp_tab))
                    }

                    1 -> {
                        tab?.setIcon(getDrawable(R.drawable.ic_whatsapp_business_tab))
                    }

                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Needed because tab 0 was selected during addTab, before this listener existed, so
        // onTabSelected never ran for it.
        mBinding.chatSourceTabs.getTabAt(0)?.setIcon(getDrawable(R.drawable.ic_whatsap_tab_selected))

    }

    private fun setUpAdapter(chats: List<ChatHistory>) {
        // Replaces both the adapter and the layout manager on every call, so each emission
        // rebuilds the list from the new data.
        mAdapter = RecoveredChatListAdapter(this, chats as ArrayList<ChatHistory>, itemClickListener)
        mBinding.recoveredChatListRecycler.adapter = mAdapter
        mBinding.recoveredChatListRecycler.layoutManager = LinearLayoutManager(this)
    }


}
