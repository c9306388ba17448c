/*
 * Defines data-binding adapters that layouts call through custom attributes to fill image and text
 * views from a Status, a byte array, a URI or a date string. Most image loading goes through
 * Glide; byte decoding and the plain URI setter are the exceptions. Several adapters pick between
 * a status's plain file and its document-file URI, choosing by saved state or by whether the API
 * level is above Q.
 */
package com.app.status.saver.utilities

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.app.status.saver.R
import com.app.status.saver.data.local.files.models.Status
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object BindingAdapters {
    @androidx.databinding.BindingAdapter("setBitmap")
    @JvmStatic
    fun byteToBitmap(imageView: AppCompatImageView, imageData: ByteArray?) {
        // A null array leaves the image the view already shows. Bytes that cannot be decoded give
        // a null bitmap, which clears the view.
        if (imageData != null) {
            val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
            imageView.setImageBitmap(bitmap)
        }
    }


    @androidx.databinding.BindingAdapter("loadStatus")
    @JvmStatic
    fun loadStatus(imageView: AppCompatImageView, status: Status?) {
        val circularProgressDrawable = CircularProgressDrawable(imageView.context)
        circularProgressDrawable.strokeWidth = 3f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.setTint(Color.GREEN)
        circularProgressDrawable.start()
        // Saved statuses always load from the plain file. Unsaved ones use the document URI above
        // API 29 and the plain file at or below it.
        if (status?.isSaved == true) {
            // Disk caching is off, so each bind reads the current file. The spinning ring shows
            // until the load finishes.
            Glide.with(imageView.context).load(status.file).placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
            Log.d("STATUS_SAVER", "loadStatus: ${status.file?.path}")
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
            Glide.with(imageView.context).load(status?.docFile?.uri).placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
        else Glide.with(imageView.context).load(status?.file).placeholder(circularProgressDrawable)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    @androidx.databinding.BindingAdapter("loadSavedStatus")
    @JvmStatic
    fun loadSavedStatus(imageView: AppCompatImageView, status: Status?) {
        Glide.with(imageView.context).load(status?.file).centerCrop()
            .into(imageView)
    }

    @androidx.databinding.BindingAdapter("loadSavedFromFile")
    @JvmStatic
    fun loadSavedFromFile(imageView: AppCompatImageView, status: Status?) {
        // setImageURI decodes on the main thread without Glide, and a null status or document file
        // clears the image.
        val uri = status?.docFile?.uri
        imageView.setImageURI(uri)
    }

    @androidx.databinding.BindingAdapter("setFileName")
    @JvmStatic
    fun setFileName(textView: AppCompatTextView, status: Status?) {
        // Uses the same API split as loadStatus does for unsaved items, and a null status shows
        // empty text.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) textView.text = status?.docFile?.name
        else textView.text = status?.file?.name
    }

    @androidx.databinding.BindingAdapter("setAudioDownloadState")
    @JvmStatic
    fun setAudioDownloadState(imageView: AppCompatImageView, status: Status?) {
        if (status?.isDownloaded == true) imageView.setImageResource(R.drawable.ic_play_audio)
        else imageView.setImageResource(R.drawable.ic_download_audio)
    }

    @androidx.databinding.BindingAdapter("loadSticker")
    @JvmStatic
    fun loadSticker(imageView: AppCompatImageView, uri: Uri?) {
        Glide.with(imageView.context).load(uri).centerCrop()
            .into(imageView)
    }

    @BindingAdapter("setCustomDateFormat")
    @JvmStatic
    fun setCustomDateFormat(textView: TextView, dateStr: String?) {
        // A null dateStr becomes the text "null", which fails parsing, so the view shows the
        // fallback text from convertToCustomFormat.
        val dateFormat = with(AppUtils) { dateStr.toString().convertToCustomFormat() }
        Log.e("DATE_FORMAT", "setCustomDateFormat: date $dateStr")
        Log.e("DATE_FORMAT", "setCustomDateFormat: dateFormat $dateFormat")
        textView.text = dateFormat.toString()
    }
}
