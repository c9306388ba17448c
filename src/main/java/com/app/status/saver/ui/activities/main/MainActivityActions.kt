package com.app.status.saver.ui.activities.main

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageView
import com.app.status.saver.R
import com.app.status.saver.services.NewNotificationService
import com.app.status.saver.ui.activities.subscription.SubscriptionsActivity
import com.app.status.saver.utilities.DialogHelpers
import com.app.status.saver.utilities.MyPrefHelper
import com.app.status.saver.utilities.PrefsUtils
import com.app.status.saver.utilities.eventbus.AppEvent
import com.app.status.saver.utilities.permissions.PermissionUtils
import kotlinx.coroutines.yield

/** Once the notification permission is granted, the status-notification switch toggles. */
internal fun statusNotificationPermissionListener(activity: MainActivity) = object : PermissionUtils.OnPermissionListener {
    override fun onPermissionSuccess() = activity.statusNotificationSwitch()
}

/** Once the notification and media permissions are granted, the auto-save switch toggles. */
internal fun autoStatusSaverPermissionListener(activity: MainActivity) = object : PermissionUtils.OnPermissionListener {
    override fun onPermissionSuccess() = activity.autoStatusSaverSwitch()
}

/** Once the storage permission is granted (Android 11 and 12), the auto-save switch toggles. */
internal fun autoStatusSaverLegacyPermissionListener(activity: MainActivity) = autoStatusSaverPermissionListener(activity)

/** Once the notification and media permissions are granted, the private-status switch toggles. */
internal fun privateStatusSaverPermissionListener(activity: MainActivity) = object : PermissionUtils.OnPermissionListener {
    override fun onPermissionSuccess() = activity.privateStatusSaverSwitch()
}

/** Once the storage permission is granted (Android 11 and 12), the private-status switch toggles. */
internal fun privateStatusSaverLegacyPermissionListener(activity: MainActivity) = privateStatusSaverPermissionListener(activity)

/**
 * Yes turns status notifications off: the watcher service stops unless auto-save or private-status
 * still needs it. No only closes the dialog.
 */
internal fun statusNotificationDisableListener(isAutoSave: Boolean, isPrivateStatus: Boolean, activity: MainActivity) =
    object : DialogHelpers.DialogListeners {
        override fun onYesClicked(dialog: DialogInterface) {
            if (!isAutoSave && !isPrivateStatus) {
                activity.stopService(Intent(activity, NewNotificationService::class.java))
            }
            activity.findViewById<ImageView>(R.id.statusNotificationSwitch).setImageResource(R.drawable.ic_switch_off)
            PrefsUtils.putBoolean(activity, "NEW_NOTIFICATION", false)
            activity.statusNotification = false
            dialog.dismiss()
        }

        override fun onNoClicked(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }

/** Copies the current statuses that are not saved yet into the saved folder (Android 11 and up). */
internal fun copyStatusesDef1(activity: MainActivity) = CopyMissingSavedStatuses(activity)()

/** Copies the current statuses that are not saved yet into the saved folder (up to Android 10). */
internal fun copyStatusesDef2(activity: MainActivity) = DownloadMissingStatuses(activity)()

/**
 * After the user granted the Android/media folder: once the grant is taken, records it and tells
 * the screens, which load the statuses again.
 */
internal suspend fun mediaFolderResultWork(activity: MainActivity) {
    yield()
    MyPrefHelper.setMediaFolderPermGranted(activity.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE), true)
    activity.appEventBus.publish(AppEvent.PermissionGrantedEvent(true))
}

/** The recover-chat dialog's watch-ad button: a rewarded ad that unlocks the feature for 24 hours. */
internal fun recoveryChatProPurchaseAction(activity: MainActivity): () -> Unit = ShowRewardedAdOnItemClick(activity)

/** The recover-chat dialog's pro button: the premium plans. */
internal fun recoveryChatProCancelAction(activity: MainActivity): () -> Unit = {
    activity.startActivity(Intent(activity, SubscriptionsActivity::class.java))
}
