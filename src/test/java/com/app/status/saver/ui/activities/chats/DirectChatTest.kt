/*
 * Each test starts on SendDirectChatActivity, with the manifest's providers created and a
 * messenger conversation activity registered in the package manager. The tests fill fields, tap
 * through AndroidHost.click, and then check the started intents, field errors, toasts and the rows
 * counted in the app's database file. The last test builds FindFriendActivity on its own.
 */
package com.app.status.saver.ui.activities.chats

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.app.StatusSaverApp
import com.app.status.saver.databinding.ActivitySendChatBinding
import com.app.status.saver.ui.activities.chats.directchat.findfriend.FindFriendActivity
import com.app.status.saver.ui.activities.chats.directchat.sendchat.SendDirectChatActivity
import com.app.status.saver.ui.activities.chats.directchat.sentlist.SentNumberListActivity
import com.app.status.saver.ui.activities.subscription.SubscriptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A chat sent to a number that is not in the contacts, and the history of those chats. */
@RunWith(RobolectricTestRunner::class)
class DirectChatTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var send: SendDirectChatActivity
    private lateinit var views: ActivitySendChatBinding

    @Before
    fun setUp() {
        AndroidHost.installProviders(app)
        // the messenger's chat screen, which opens its send links
        val chat = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        // Registers an activity in the messenger package that takes ACTION_VIEW on https links, so
        // a send link has an app to resolve to. No such activity is added for the business
        // package.
        shadowOf(app.packageManager).addActivityIfNotPresent(chat)
        shadowOf(app.packageManager).addIntentFilterForActivity(chat, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        send = Robolectric.buildActivity(SendDirectChatActivity::class.java).setup().get()
        // The activity's root layout, the first child of the content frame, is bound again so the
        // test can reach its fields by name.
        views = ActivitySendChatBinding.bind(send.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun aSentChatOpensTheMessengerAndIsListedInTheHistory() {
        views.phoneNumberEt.setText("5551234567")
        views.messageEt.setText("see you at 5")
        AndroidHost.click(views.wAppButton)
        val opened = shadowOf(send).nextStartedActivity
        // The intent is expected to be limited to the messenger package.
        assertEquals("com.whatsapp", opened.`package`)
        // The link is the country code followed by the number, with the message percent-encoded:
        // "see you at 5" becomes "see%20you%20at%205".
        assertEquals(
            "https://api.whatsapp.com/send?phone=${views.ccp.selectedCountryCode}5551234567&text=see%20you%20at%205",
            opened.dataString
        )
        AndroidHost.until("the chat is stored") { AndroidHost.storedChats(app) == 1L }
        AndroidHost.click(views.historyButton)
        val history = AndroidHost.follow(send) as SentNumberListActivity
        val list = history.findViewById<RecyclerView>(R.id.sentHistoryRecycler)
        AndroidHost.until("the chat is listed") { list.adapter?.itemCount == 1 }
    }

    @Test
    fun emptyFieldsShortNumbersAndAMissingMessengerAreRefused() {
        // With both fields empty, each is expected to carry the invalid_input error.
        AndroidHost.click(views.wAppButton)
        assertEquals(send.getString(R.string.invalid_input), views.phoneNumberEt.error)
        assertEquals(send.getString(R.string.invalid_input), views.messageEt.error)
        // A two-digit number passes the empty check but is expected to be refused with the
        // invalid_number toast.
        views.phoneNumberEt.setText("12")
        views.messageEt.setText("hi")
        AndroidHost.click(views.wAppButton)
        assertEquals(send.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast())
        views.phoneNumberEt.setText("5551234567")
        // Only the messenger package was registered, so the business button is expected to ask for
        // the business app to be installed.
        AndroidHost.click(views.wAppBusButton)
        assertEquals(send.getString(R.string.install_wapp_bus_message), ShadowToast.getTextOfLatestToast())
        // None of the refused sends stores a chat.
        assertEquals(0L, AndroidHost.storedChats(app))
    }

    @Test
    fun findingFriendsIsForPurchasersOnly() {
        // isPurchased is a process-wide flag, and its value decides which screen Find Friends
        // opens.
        StatusSaverApp.isPurchased = false
        AndroidHost.click(views.findFriendsButton)
        assertEquals(SubscriptionsActivity::class.java.name, shadowOf(send).nextStartedActivity.component!!.className)
        // test code only: a purchaser
        StatusSaverApp.isPurchased = true
        AndroidHost.click(views.findFriendsButton)
        // Reset before the assertion, so a failed check cannot leave later tests running as a
        // purchaser.
        StatusSaverApp.isPurchased = false
        assertEquals(FindFriendActivity::class.java.name, shadowOf(send).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFriendIsFoundByNumber() {
        val find = Robolectric.buildActivity(FindFriendActivity::class.java).setup().get()
        val number = find.findViewById<EditText>(R.id.phoneNumberEt)
        // The number is tapped empty first and is expected to be refused with invalid_input on the
        // field.
        AndroidHost.click(find.findViewById<View>(R.id.findFriendsButton))
        assertEquals(find.getString(R.string.invalid_input), number.error)
        number.setText("5551234567")
        AndroidHost.click(find.findViewById<View>(R.id.findFriendsButton))
        val opened = shadowOf(find).nextStartedActivity
        assertEquals("com.whatsapp", opened.`package`)
        // Only the link's start and end are checked, since the test does not fix the part in
        // between.
        assertTrue(opened.dataString!!.startsWith("https://api.whatsapp.com/send?phone="))
        assertTrue(opened.dataString!!.endsWith("5551234567"))
    }
}
