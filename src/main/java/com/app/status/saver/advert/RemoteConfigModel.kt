package com.app.status.saver.advert

/**
 * The ad switches of the remote "ad_json_06" value; a missing switch is null and counts as on.
 */
data class RemoteConfigModel(
    val val_app_open_l: Boolean? = null,
    val val_fullscreen_main_l: Boolean? = null,
    val val_fullscreen_download_l: Boolean? = null,
    val val_fullscreen_reward_l: Boolean? = null,
    val val_native_main_l: Boolean? = null,
    val val_native_get_started_l: Boolean? = null,
    val val_native_direct_l: Boolean? = null,
    val val_native_direct_history_l: Boolean? = null,
    val val_native_audio_play_l: Boolean? = null,
    val val_native_saved_statuses_l: Boolean? = null,
    val val_native_new_statuses_l: Boolean? = null,
    val val_native_exit_l: Boolean? = null,
    val val_native_language_l: Boolean? = null
)

/** The last parsed remote config, set by the splash. */
var remoteConfigModel: RemoteConfigModel? = null
