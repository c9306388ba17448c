/*
 * Copies a status file into shared storage through MediaStore. Each method inserts a new media
 * entry with a name, folder and MIME type, then streams the status file's bytes into it. Both
 * methods do nothing at or below API 29, or when the status has no document file. IOExceptions are
 * printed and not rethrown, so callers get no signal of success or failure.
 */
package com.app.status.saver.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.app.status.saver.data.local.files.models.Status;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

public class FileUtils {

    public static void copyFile(Status status, Context context) {

        try {
            // The name is read only when a document file exists, which is checked again before
            // use.
            String filename = status.getDocFile() != null ? status.getDocFile().getName() : null;

            // Only API 30 and newer are handled, and older devices get no copy at all.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (status.getDocFile() != null) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    // The file lands in a subfolder of Downloads, which MediaStore creates when
                    // the entry is inserted.
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/WASavedStatus");

                    Uri contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

                    // Video is checked first, so a status flagged as both video and audio is typed
                    // as video. Anything neither video nor audio defaults to image.
                    if (status.isVideo()) {

                        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");

                    } else if (status.isAudio()) {

                        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");

                    } else {

                        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");


                    }

                    // The insert creates an empty entry and returns its URI. If it returns null,
                    // nothing is copied.
                    Uri uri = context.getContentResolver().insert(contentUri, values);

                    if (uri != null) {

                        // Try-with-resources closes both streams even if the copy throws.
                        try (InputStream inputStream = context.getContentResolver().openInputStream(status.getDocFile().getUri());
                             OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {

                            IOUtils.copy(inputStream, outputStream);
                        }

                    }
                }
            }
        } catch (IOException e) {

            // Swallows the error after printing it, so the method returns normally.
            e.printStackTrace();

        }
    }

    /**
     * Works like copyFile but always types the file as audio and stores it under the Music folder
     * in the primary volume's audio collection.
     */
    public static void copyAudioFile(Status status, Context context) {

        try {
            String filename = status.getDocFile() != null ? status.getDocFile().getName() : null;

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (status.getDocFile() != null) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/WASavedStatus");

                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");

                    // The audio collection on the primary external volume is used instead of the
                    // Downloads collection.
                    Uri contentUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

                    Uri uri = context.getContentResolver().insert(contentUri, values);

                    if (uri != null) {

                        try (InputStream inputStream = context.getContentResolver().openInputStream(status.getDocFile().getUri());
                             OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {

                            IOUtils.copy(inputStream, outputStream);
                        }

                    }
                }
            }
        } catch (IOException e) {

            // As above, failures are only printed.
            e.printStackTrace();

        }
    }
}
