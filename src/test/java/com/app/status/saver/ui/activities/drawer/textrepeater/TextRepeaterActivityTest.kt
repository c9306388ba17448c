/*
 * Drives the text repeater screen through a binding on its own views: each case fills the message
 * and count fields, taps repeat and reads the preview back. The binding wraps the content view's
 * first child, so the test writes to the same fields the running activity reads.
 */
package com.app.status.saver.ui.activities.drawer.textrepeater

import android.view.ViewGroup
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.databinding.ActivityTextRepeaterBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TextRepeaterActivityTest {
    private val activity = Robolectric.buildActivity(TextRepeaterActivity::class.java).setup().get()
    private val views = ActivityTextRepeaterBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    private fun repeat(text: String, times: String): String {
        views.messageEt.setText(text)
        views.repeatValueEt.setText(times)
        AndroidHost.click(views.repeatView)
        return views.previewEt.text.toString()
    }

    @Test
    fun textIsRepeatedWithAndWithoutNewLines() {
        assertEquals("ababab", repeat("ab", "3"))
        // With the switch on, every copy ends with a newline, the last one included: "ab" then
        // "\n", three times.
        AndroidHost.click(views.newLineSwitch)
        assertEquals("ab\nab\nab\n", repeat("ab", "3"))
    }

    @Test
    fun emptyTextAndZeroCountAreRefused() {
        repeat("   ", "3")
        assertEquals(activity.getString(R.string.invalid_input), views.messageEt.error)
        views.repeatValueEt.setText("1")
        // The count starts at 1 and goes through the decrement button, and whatever the field then
        // holds is repeated; the expected result is an empty preview and the invalid-length toast.
        AndroidHost.click(views.decrementImgButton)
        assertEquals("", repeat("ab", views.repeatValueEt.text.toString()))
        assertEquals(activity.getString(R.string.invalid_length), ShadowToast.getTextOfLatestToast())
        repeat("ab", "")
        assertEquals("an empty count", activity.getString(R.string.invalid_input), views.repeatValueEt.error)
    }
}
