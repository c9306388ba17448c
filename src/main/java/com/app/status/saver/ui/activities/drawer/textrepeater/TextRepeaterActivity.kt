/*
 * Repeats a typed message a chosen number of times into a preview field, then lets the user copy
 * it or send it to WhatsApp or WhatsApp Business. A tap on the repeat view runs validateFields,
 * which flags empty fields through onError or calls onSuccess to build the preview. Copy and send
 * read only the preview field, so they act on the last successful repeat. Two flags hold the
 * new-line switch and the app radio choice, and they are read when the preview is built and when
 * it is sent.
 */
package com.app.status.saver.ui.activities.drawer.textrepeater

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.status.saver.R
import com.app.status.saver.databinding.ActivityTextRepeaterBinding
import com.app.status.saver.utilities.clickListener
import kotlinx.coroutines.launch

class TextRepeaterActivity : AppCompatActivity(), ValidationListener {
    private val mBinding: ActivityTextRepeaterBinding by lazy { ActivityTextRepeaterBinding.inflate(layoutInflater) }
    /**
     * Enabled from creation, so system back always closes the activity, and the back arrow reuses
     * the same handler.
     */
    private val backPressCallbacks = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    /**
     * When true, each copy is followed by a line break; newLineSwitch toggles it.
     */
    private var isNewLine:Boolean = false
    /**
     * Picks the target package in sendDirectMessage: true for the business app, false for the
     * standard one.
     */
    private var isWappBusiness:Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressCallbacks)
        setContentView(mBinding.root)
        setClickListeners()
    }

    override fun onError(editText: EditText) {
        editText.error = getString(R.string.invalid_input)
    }

    /**
     * Called only when both fields are non-empty. Example: text "hi", count 3, new lines on gives
     * "hi\nhi\nhi\n". A count of 0 or 501 shows the invalid-length toast and leaves the preview
     * unchanged.
     */
    override fun onSuccess() {
        val textToRepeat = mBinding.messageEt.text.toString()
        val textLength = mBinding.messageEt.length()
        val repeatTimes = mBinding.repeatValueEt.text.toString().toInt()
        if(repeatTimes in 1..500) {
            mBinding.previewEt.text?.clear()
            var result = ""
            lifecycleScope.launch {
                if(isNewLine){
                    for (i in 0 until repeatTimes) {
                        result += "$textToRepeat\n"
                    }
                }else{
                    for (i in 0 until repeatTimes) {
                        result += textToRepeat
                    }
                }
            }
            mBinding.previewEt.setText(result)
        }else{
            Toast.makeText(this, getString(R.string.invalid_length), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setClickListeners() {
        mBinding.apply {
            backArrowImg.setOnClickListener {
                backPressCallbacks.handleOnBackPressed()
            }
            incrementImgButton.setOnClickListener {
                if(!TextUtils.isEmpty(repeatValueEt.text)) {
                    // Caps the stepper at 500 to match the range onSuccess accepts, and an empty
                    // field starts at 1.
                    var value = repeatValueEt.text.toString().toInt()//500 max length repeat
                    if (value < 500) {
                        value++
                        repeatValueEt.setText(value.toString())
                    }
                }else{
                    repeatValueEt.setText("1")
                }
            }
            decrementImgButton.setOnClickListener {
                if(!TextUtils.isEmpty(repeatValueEt.text)) {
                    var value = repeatValueEt.text.toString().toInt()
                    // The floor is 0, which onSuccess rejects, so the user must step back up to at
                    // least 1. An empty field is set to 0.
                    if (value > 0) {
                        value--
                        repeatValueEt.setText(value.toString())
                    }
                }else{
                    repeatValueEt.setText("0")
                }
            }
            // Flips the flag and swaps the icon so the image always mirrors isNewLine.
            newLineSwitch.setOnClickListener {
                if(isNewLine) {
                    newLineSwitch.setImageResource(R.drawable.ic_switch_disable)
                    isNewLine = false
                }else{
                    newLineSwitch.setImageResource(R.drawable.ic_switch_enable)
                    isNewLine = true
                }
            }
            // The two buttons act as a radio pair: each sets the flag, checks its own icon and
            // unchecks the other.
            wAppButton.setOnClickListener {
                isWappBusiness = false
                wAppRadioImg.setImageResource(R.drawable.ic_radio_checked_green)
                wAppBusRadioImg.setImageResource(R.drawable.ic_radio_unchecked)
            }
            wAppBusButton.setOnClickListener {
                isWappBusiness = true
                wAppBusRadioImg.setImageResource(R.drawable.ic_radio_checked_green)
                wAppRadioImg.setImageResource(R.drawable.ic_radio_unchecked)
            }
            // The trimmed length rejects a message of only spaces, which would pass the plain
            // emptiness check in validateFields. onSuccess rereads the field, so the repeated text
            // keeps its spaces.
            repeatView.setOnClickListener {
                val textToRepeat = messageEt.text.toString().trim()
                val textLength = TextUtils.getTrimmedLength(messageEt.text)

                if (textLength>0) {
                    validateFields(messageEt,repeatValueEt)
                }else{
                    messageEt.error = getString(R.string.invalid_input)
                }
            }
            copyView.setOnClickListener {
                copyText()
            }
            // Share and send behave identically, sending the preview to the app matching the
            // selected radio.
            shareView.clickListener{
                if(isWappBusiness)
                    sendDirectMessage("com.whatsapp.w4b")
                else
                    sendDirectMessage("com.whatsapp")
            }

            sendToWhatsAppButton.setOnClickListener {
                if(isWappBusiness)
                    sendDirectMessage("com.whatsapp.w4b")
                else
                    sendDirectMessage("com.whatsapp")
            }
        }
    }

    /**
     * Copies the preview to the clipboard under the label "preview". When the preview is empty it
     * does nothing and shows no toast.
     */
    private fun copyText() {
        val textToCopy = mBinding.previewEt.text
        if (!TextUtils.isEmpty(textToCopy)) {
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("preview", textToCopy)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this,getString(R.string.text_copied),Toast.LENGTH_SHORT).show()
        }
    }
    private fun shareText() {
        val textToCopy = mBinding.previewEt.text
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, textToCopy.toString())
        startActivity(intent)
    }

    /**
     * Targets one package explicitly. resolveActivity returns null when nothing in that package
     * handles a plain-text send, and then an install hint for the chosen app is shown.
     */
    private fun sendDirectMessage(wappPackage:String) {
        val textToSend = mBinding.previewEt.text
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.setPackage(wappPackage)
        intent.putExtra(Intent.EXTRA_TEXT, textToSend.toString())
        if (intent.resolveActivity(packageManager) != null)
            startActivity(intent)
        else
            if(wappPackage.equals("com.whatsapp"))
                Toast.makeText(this,getString(R.string.install_wapp_message),Toast.LENGTH_SHORT).show()
            else
                Toast.makeText(this,getString(R.string.install_wapp_bus_message),Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks every field instead of stopping at the first empty one, so each empty field gets its
     * own error. onSuccess runs at most once.
     */
    private fun validateFields(vararg editText: EditText) {
        var isValid: Boolean = true
        editText.forEach { v ->
            if (TextUtils.isEmpty(v.text)) {
                isValid = false
                onError(v)
            }
        }
        if (isValid) {
            onSuccess()
        }
    }
}
