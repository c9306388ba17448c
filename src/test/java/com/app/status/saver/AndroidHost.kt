package com.app.status.saver

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * What Android does at a process start and Robolectric does not: it creates the content providers
 * that the manifest declares (Firebase's and AndroidX startup's), highest initOrder first.
 */
object AndroidHost {
    fun installProviders(app: Application) {
        val providers = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            val type = Class.forName(info.name).asSubclass(ContentProvider::class.java)
            Robolectric.buildContentProvider(type).create(info)
        }
    }
}
