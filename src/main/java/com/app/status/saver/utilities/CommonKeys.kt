/*
 * Holds shared string keys for stored preferences and for values passed between screens, so that
 * both sides use the same key.
 */
package com.app.status.saver.utilities

object CommonKeys {
    const val IS_FIRST_TIME = "is_first_time"
    const val LANGUAGE = "selected_language"
    /**
     * AppUtils.configureAppTheme reads this key to choose night or day mode.
     */
    const val DARK_LIGHT_MODE = "dark_light_mode"

    const val FROM_MAIN = "from_main"

    const val VIDEO_URI = "video_uri"
    const val AUDIO_URI = "audio_uri"
    const val AUDIO_NAME = "audio_file_name"
    const val AUDIO_STATUS = "audio_status"


    const val STATUS = "status"
    const val FROM = "from"
    const val UPDATED_COUNT = "updated_notification_count"
    const val NOTIFICATION_COUNT = "notification_count"
    const val ITEM_POSITION = "item_position"
    const val DATA_SOURCE = "data_source"
    const val STATUS_LIST = "status_list"
    const val DATA_TYPE = "data_type"

    /**
     * Its value is its own name in upper case, unlike the lowercase values of the other keys.
     */
    const val SEVEN_DAY_STATE = "SEVEN_DAY_STATE"

    const val KEY_NUMBER = "user_number"
    const val KEY_USER_NAME = "user_name"

    const val KEY_CHAT_SOURCE = "chat_source"

}
