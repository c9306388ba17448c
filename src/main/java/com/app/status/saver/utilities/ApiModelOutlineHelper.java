/*
 * Wraps constructors for a notification channel and an EXIF reader from a stream, plus two empty
 * methods.
 */
package com.app.status.saver.utilities;

import android.app.NotificationChannel;
import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ApiModelOutlineHelper {

    /**
     * The platform class exists only from API 26, so callers must check the version first.
     */
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }

    /**
     * Constructing from a stream may throw IOException while reading, which is passed on to the
     * caller.
     */
    public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {

        return new ExifInterface(inputStream);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    // Intentionally empty.
    public static void noOpSecond() {
    }
}
