/*
 * Top-level Android helpers: renaming files to a new extension, resolving a display name for a
 * uri, debounced click listeners, a single reusable toast, a coroutine wrapper around background
 * work, a yes/no dialog and a title filter. Several helpers keep state in file-level variables:
 * one click timestamp shared by every debounced view, one toast that is cancelled before the next
 * is made, and one progress dialog reference that dismissProgressDialog clears only after
 * showProgressDialog has set it.
 */
package com.app.status.saver.utilities

import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.SystemClock
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import com.app.status.saver.R
import java.io.File
import java.io.IOException
import java.util.ConcurrentModificationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps everything before the last dot and appends the new extension, so "clip.mp4" with "jpg"
 * becomes "clip.jpg" and "notes" becomes "notes.jpg"; if renameTo fails, the unchanged original
 * File is returned.
 */
fun changeExtension(file: File, extension: String): File {
    val fileName = file.name
    var baseName = fileName
    if (baseName.contains(".")) {
        baseName = baseName.substring(0, baseName.lastIndexOf('.'))
    }
    baseName += ".$extension"
    val newFile = File(file.parentFile, baseName)
    return if (file.renameTo(newFile)) newFile else file
}
/**
 * substringBeforeLast falls back to the whole name when there is no dot, giving the same names as
 * changeExtension without an explicit contains check.
 */
fun changeFileExtension(file: File, extension: String): File {
    val fileName = file.name
    val nameWithoutExtension = fileName.substringBeforeLast('.', fileName)
    val newFileName = "$nameWithoutExtension.$extension"
    val newFile = File(file.parentFile, newFileName)

    return if (file.renameTo(newFile)) newFile else file
}

fun changeExtension(file: DocumentFile, extension: String): DocumentFile {
    val fileName = file.name
    var baseName = fileName
    // The null check guards substringBeforeLast, because DocumentFile.name can be null.
    if (baseName != null && baseName.contains(".")) {
        baseName = baseName.substringBeforeLast('.')
    }
    baseName += ".$extension"
    file.renameTo(baseName)
    // Returns the same document, which carries the new name when the rename succeeded.
    return file
}

/**
 * Content uris are asked for their OpenableColumns.DISPLAY_NAME; any other uri, or a query that
 * yields nothing, uses the text after the last slash of uri.path. Any exception is printed, and
 * whatever result held at that point is returned, possibly null.
 */
fun Context.getFileName(uri: Uri): String? {
    var result: String? = null
    try {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver?.query(uri, null, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
        }
        if (result != null) {
            return result
        }
        // Fall back to the last path segment of the uri
        val path = uri.path
        result = path
        var cut = path?.lastIndexOf('/')
        // A path with no slash is returned whole.
        if (cut != null && cut == -1) {
            return result
        }
        // cut is null only when path is null, and then the substring below is skipped and result
        // stays null.
        if (cut == null) {
            cut = -1
        }
        if (path != null) {
            result = path.substring(cut + 1)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * Shared by every view using clickListener, so a click on one view also blocks clicks on any other
 * view for the next second.
 */
var mLastClickTime = 0L

// Ignores clicks that follow the previous one within a second
fun View.clickListener(action: (View) -> Unit) {
    this.setOnClickListener { view ->
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return@setOnClickListener
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        action(view)
    }
}


/**
 * Holds the one toast on screen so a new message replaces the previous one instead of queueing
 * behind it.
 */
private var toast: Toast? = null

/**
 * Both toast functions compile to toast(Activity, String) on the JVM, so this one needs a
 * different JVM name.
 */
@JvmName("activityToast")
fun Activity.toast(message: String) = toast(this, message)

fun toast(context: Activity, message: String) {
    try {
        // Toasts are skipped for an activity that is finishing or destroyed.
        if (context.isDestroyed.not() && context.isFinishing.not()) {
            toast?.cancel()
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            if (context.isDestroyed.not() && context.isFinishing.not()) {
                toast?.show()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * onPreExecute and onPostExecute run on the scope's own dispatcher, and doInBackground on
 * Dispatchers.IO. If doInBackground throws or the Job is cancelled, onPostExecute is not called.
 */
fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute.invoke()
    val result = withContext(Dispatchers.IO) {
        doInBackground.invoke() // runs on the IO dispatcher
    }
    onPostExecute.invoke(result)
}

/**
 * Renamed on the JVM because its signature matches the extension function above.
 */
@JvmName("executeAsyncTaskIn")
fun <R> executeAsyncTask(scope: CoroutineScope, before: () -> Unit, doInBackground: () -> R, after: (R) -> Unit): Job =
    scope.executeAsyncTask(before, doInBackground, after)

fun View.show(){
    this.visibility=View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space, while GONE in hide removes it.
 */
fun View.invisible(){
    this.visibility=View.INVISIBLE
}
fun View.hide(){
    this.visibility=View.GONE
}

private var progressDialog: ProgressDialog? = null

/**
 * Every Throwable ends up printed and swallowed, so the caller gets no sign that block failed.
 */
fun tryCatch(block: () -> Unit) {
    try {
        block.invoke()
    }catch (e: IOException) {
        e.printStackTrace()
    }catch (e: SecurityException) {
        e.printStackTrace()
    }catch (e: ConcurrentModificationException) {
        e.printStackTrace()
    }catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }catch (e: Exception) {
       e.printStackTrace()
    }catch (e: Throwable) {
      e.printStackTrace()
    }
}



fun showProgressDialog(context: Context) {
    tryCatch {
        progressDialog = ProgressDialog(context)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(context.getString(R.string.loading))
        progressDialog?.show()
    }
}

fun dismissProgressDialog() {
    tryCatch {
        // A dialog that is no longer showing is left referenced rather than cleared.
        if (progressDialog != null && progressDialog?.isShowing!!) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }
}

/**
 * The dialog cannot be cancelled, so it closes only through one of the two buttons, each of which
 * runs its callback before dismissing.
 */
fun AppCompatActivity.stopServiceNowDialog(
    messageDialog: String,
    yesButtonText: String = getString(R.string.yes),
    noButtonText: String = getString(R.string.no),
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit
) {

    val dialogClickListener =
        DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    onNegativeButtonClick.invoke()
                    dialog.dismiss()
                }

                DialogInterface.BUTTON_POSITIVE -> {
                    onPositiveButtonClick.invoke()
                    dialog.dismiss()
                }
                else -> {

                }
            }
        }
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setMessage(messageDialog).setCancelable(false)
        .setPositiveButton(yesButtonText, dialogClickListener)
        .setNegativeButton(noButtonText, dialogClickListener)
    val alert: AlertDialog = builder.create()
    // Buttons are coloured in the show listener because getButton only returns them once the
    // dialog is shown.
    alert.setOnShowListener {
        alert.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.green))
        alert.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.green))
    }
    alert.show()
}

/**
 * Returns false only for an exact, case-sensitive match with one of these titles or the empty
 * string, so "WhatsApp" gives false and "whatsapp" gives true.
 */
fun String.isValidTitle(): Boolean {
    return when (this) {
        "",
        "new messages",
        "Checking for new messages",
        "Tap for more info",
        "Finished backup",
        "Checking for messages…",
        "WhatsApp Web",
        "Backup paused",
        "Backup in progress",
        "Waiting for Wi-Fi",
        "Deleting messages…",
        "DiscussBot",
        "Couldn't complete backup",
        "Calling…",
        "Ringing…",
        "Incoming voice call",
        "Ongoing voice call",
        "Signal",
        "Telegram",
        "Restoring media",
        "WhatsApp",
        "WhatsApp Business",
        "This message was deleted",
        "This message was deleted.",
        "WhatsApp Web is currently active"-> false

        else -> true

    }
}
