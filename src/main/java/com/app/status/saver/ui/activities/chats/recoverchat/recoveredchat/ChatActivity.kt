/*
 * Shows a saved conversation with one contact. onCreate reads the number, name and source from the
 * launching intent's extras, puts the name in the header, then collects the view model's chat flow
 * and attaches a new adapter to the recycler for each list it emits. The header arrow and system
 * back both end at the single callback, which finishes the activity.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.status.saver.adapters.recoverchat.ChatAdapter
import com.app.status.saver.data.local.sqlite.entities.Chat
import com.app.status.saver.databinding.ActivityRecoveredChatBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {
    private val mBinding by lazy {
        ActivityRecoveredChatBinding.inflate(layoutInflater)
    }

    private val chatVM: ChatViewModel by viewModels()

    /**
     * Enabled from construction and registered in onCreate, so every back press closes the screen
     * instead of using the default handling.
     */
    private val backPressCallbacks = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    private var userNumber: String? = null
    private var userName: String? = null
    private var chatSource: String? = null

    private lateinit var mAdapter: ChatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        onBackPressedDispatcher.addCallback(backPressCallbacks)
        userNumber = intent.extras?.getString("user_number")
        userName = intent.extras?.getString("user_name")
        chatSource = intent.extras?.getString("chat_source")
        initViews()
        setClickListeners()
    }

    private fun setClickListeners() {
        mBinding.headerWrapper.backArrowImg.setOnClickListener {
            // Dispatching rather than calling finish directly sends the arrow through the same
            // callback as system back.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initViews() {
        mBinding.headerWrapper.titleTv.text = userName
        // The collection runs in lifecycleScope, so it stops when the activity is destroyed;
        // flowOn moves only the upstream query to IO, and the empty catch stops collecting after
        // an error, so no list is shown.
        lifecycleScope.launch {
            // Nothing is loaded unless both the number and the source were passed in
            chatVM.getChatByUser(userNumber?: return@launch, chatSource?: return@launch)
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect {
                    setUpAdapter(it)
                }
        }
    }

    private fun setUpAdapter(chatHistoryList: List<Chat>) {
        // The cast requires the emitted list to be an ArrayList at runtime.
        mAdapter = ChatAdapter(context = this@ChatActivity, chatHistory = chatHistoryList as ArrayList<Chat>)
        mBinding.chatListRecycler.adapter = mAdapter
    }
}
