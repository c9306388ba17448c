package com.app.status.saver.utilities.stickers

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import com.app.status.saver.BuildConfig

/**
 * Asks the installed messenger apps, through their public whitelist-check provider, whether they
 * have added the pack. A pack counts as added when every installed app has it.
 */
object WhitelistCheck {
    private val packages = listOf("com.whatsapp", "com.whatsapp.w4b")

    @JvmStatic
    fun isWhitelisted(context: Context, identifier: String): Boolean {
        val installed = packages.filter { isInstalled(context, it) }
        return installed.isNotEmpty() && installed.all { isWhitelistedIn(context, it, identifier) }
    }

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun isWhitelistedIn(context: Context, packageName: String, identifier: String): Boolean {
        val uri = Uri.Builder().scheme("content").authority("$packageName.provider.sticker_whitelist_check")
            .appendPath("is_whitelisted")
            .appendQueryParameter("authority", BuildConfig.CONTENT_PROVIDER_AUTHORITY)
            .appendQueryParameter("identifier", identifier)
            .build()
        return try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1
            } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
