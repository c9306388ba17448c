package com.app.status.saver

import android.content.ContentProvider
import android.content.ContentValues
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The shared-storage documents provider (its document URIs) that the app reads statuses through on
 * Android 11 and up, over a folder of the test standing for Android/media. grant() persists the app's access to that
 * tree, as the user's choice in the folder picker does.
 */
class StatusFolder(val root: File) {

    class Provider : ContentProvider() {
        lateinit var root: File

        override fun onCreate() = true

        private fun file(id: String) = File(root, id.removePrefix(ROOT_ID).trimStart('/'))

        /** A document's rows, or its children's when the uri ends in "children". */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
            val id = DocumentsContract.getDocumentId(uri)
            val ids = when {
                uri.lastPathSegment == "children" -> file(id).list().orEmpty().sorted().map { "$id/$it" }
                file(id).exists() -> listOf(id)
                else -> emptyList()
            }
            val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME)
            return MatrixCursor(columns).apply {
                for (child in ids) {
                    val f = file(child)
                    addRow(columns.map { column ->
                        when (column) {
                            Document.COLUMN_DOCUMENT_ID -> child
                            Document.COLUMN_DISPLAY_NAME -> f.name
                            Document.COLUMN_MIME_TYPE -> if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream"
                            Document.COLUMN_SIZE -> f.length()
                            Document.COLUMN_LAST_MODIFIED -> f.lastModified()
                            Document.COLUMN_FLAGS -> Document.FLAG_SUPPORTS_DELETE or Document.FLAG_SUPPORTS_WRITE
                            else -> null
                        }
                    })
                }
            }
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
            if (file(DocumentsContract.getDocumentId(uri)).delete()) 1 else 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The status folder of a messenger package, laid out as the messenger does. */
    fun statuses(packageName: String, appFolder: String) =
        File(root, "$packageName/$appFolder/Media/.Statuses").apply { mkdirs() }

    fun grant() {
        install()
        RuntimeEnvironment.getApplication().contentResolver.takePersistableUriPermission(TREE, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /** The provider alone, before the user has picked the folder. */
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val info = ProviderInfo().apply {
            authority = AUTHORITY
            name = Provider::class.java.name
            packageName = app.packageName
        }
        Robolectric.buildContentProvider(Provider::class.java).create(info).get().root = root
        // a documents provider, so that document uris of its tree are read as documents
        shadowOf(app.packageManager).addOrUpdateProvider(info)
        shadowOf(app.packageManager).addIntentFilterForProvider(
            ComponentName(app.packageName, info.name), IntentFilter(DocumentsContract.PROVIDER_INTERFACE)
        )
    }

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
        const val ROOT_ID = "primary:Android/media"
        val TREE: Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, ROOT_ID)
    }
}
