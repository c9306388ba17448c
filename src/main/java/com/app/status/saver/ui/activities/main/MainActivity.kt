/*
 * Runs the home screen: a drawer, a grid of feature tiles, three toggle switches that share one
 * background notification service, and a native ad slot that is filled once recent statuses are
 * found. On creation it sets up back handling, a local broadcast receiver for the notification
 * badge, click listeners and switch state read from preferences. It then collects recent statuses
 * from two data sources together. Several tiles need a persisted storage tree grant; when none
 * exists they open a folder picker, whose result handler persists the grant so the next tap goes
 * through. Each confirmed switch change updates the icon, the preference and an in-memory field
 * together.
 */
package com.app.status.saver.ui.activities.main

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.status.saver.R
import com.app.status.saver.adapters.HomeScreenAdapter
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.advert.is24HoursBonus
import com.app.status.saver.advert.loadAdMain
import com.app.status.saver.advert.mainLoadAndShow
import com.app.status.saver.advert.showAdMain
import com.app.status.saver.advert.val_native_main_l
import com.app.status.saver.app.StatusSaverApp
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.databinding.ActivityMainBinding
import com.app.status.saver.databinding.NativeAdMediaBinding
import com.app.status.saver.databinding.NativeAdSmallDesignBinding
import com.app.status.saver.databinding.SheetExitBinding
import com.app.status.saver.databinding.SheetRateUsBinding
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import com.app.status.saver.listeners.HomeScreenListener
import com.app.status.saver.services.NewNotificationService
import com.app.status.saver.ui.activities.chats.directchat.sendchat.SendDirectChatActivity
import com.app.status.saver.ui.activities.chats.recoverchat.chatlist.RecoveredChatListActivity
import com.app.status.saver.ui.activities.drawer.help.HelpActivity
import com.app.status.saver.ui.activities.drawer.language.LanguagesActivity
import com.app.status.saver.ui.activities.drawer.textrepeater.TextRepeaterActivity
import com.app.status.saver.ui.activities.drawer.webwapp.WhatsWebActivity
import com.app.status.saver.ui.activities.exit.ExitActivity
import com.app.status.saver.ui.activities.statuses.editedstatus.EditedStatusActivity
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivity
import com.app.status.saver.ui.activities.statuses.oldstatus7d.SevenDaysOldStatusActivity
import com.app.status.saver.ui.activities.statuses.savedstatus.SavedStatusActivity
import com.app.status.saver.ui.activities.stickers.tray.StickersTrayActivity
import com.app.status.saver.ui.activities.subscription.SubscriptionsActivity
import com.app.status.saver.ui.activities.subscription.changeplan.ChangeSubscriptionActivity
import com.app.status.saver.ui.activities.wrapper.WrapperActivity
import com.app.status.saver.ui.fragments.audios.AudioStatusViewModel
import com.app.status.saver.ui.fragments.newstatus.recent.RecentStatusViewModel
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.DialogHelpers
import com.app.status.saver.utilities.PrefsUtils
import com.app.status.saver.utilities.clickListener
import com.app.status.saver.utilities.executeAsyncTask
import com.app.status.saver.utilities.eventbus.AppEvent
import com.app.status.saver.utilities.eventbus.AppEventBus
import com.app.status.saver.utilities.hide
import com.app.status.saver.utilities.permissions.PermissionUtils
import com.app.status.saver.utilities.show
import com.app.status.saver.utilities.toast
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Hilt injects appEventBus during super.onCreate, so nothing may use it in a field initializer or
 * before that call; initViewAndObjects, which subscribes to it, runs afterwards.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {


    @Inject
    lateinit var appEventBus: AppEventBus

    /**
     * Inflated on first use, which is the setContentView call in onCreate; every later access
     * returns the same binding, so views and listeners set up in different methods all belong to
     * one view tree.
     */
    private val mBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * In-memory copies of the PRIVATE_STATUS, AUTO_SAVE and NEW_NOTIFICATION preferences, loaded
     * in initNotificationSwitches. The switch methods read these fields, not the preferences, to
     * choose between the enable and disable dialogs, and each confirmed change writes the field
     * and the preference together so they stay in step.
     */
    private var privateStatusSaver = false
    private var autoStatusSaver = false

    /**
     * Follows the same rule as the two fields above, but internal visibility lets other code in
     * this module read or set it too.
     */
    internal var statusNotification = false
    /**
     * Set only by the drawer slide listener, in step with the blur overlay's visibility.
     */
    private var showBlur = false

    internal var isRewardEarned = false

    /**
     * Constructed enabled, so once added to the dispatcher it takes every back press: back never
     * finishes this activity here; it closes the drawer and starts ExitActivity on top instead.
     */
    private val backPressCallbacks = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            firebaseAnalytics("main_BackPressed", "main_BackPressed -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            val intent = Intent(this@MainActivity, ExitActivity::class.java)
            startActivity(intent)
            // Runs after ExitActivity has been requested, in addition to it rather than in its
            // place.
            this@MainActivity.showAdMain()
        }
    }

    private val recentStatusViewModel: RecentStatusViewModel by viewModels()
    private val audioStatusVm: AudioStatusViewModel by viewModels()
    /**
     * Replaced as a whole on each emission collected in getStatuses, never merged; internal
     * visibility lets other code in this module read it.
     */
    internal val statuses: ArrayList<Status> = ArrayList()
    /**
     * Ignores the broadcast's extras and reads the stored count again, so the badge shows whatever
     * was last saved under notification_count, however many broadcasts arrive.
     */
    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val count = PrefsUtils.getInt(this@MainActivity, "notification_count")
            mBinding.mainContent.mainTop.notificationCountTv.text = count.toString()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added without a lifecycle owner, so the callback stays registered and enabled for as
        // long as the dispatcher exists.
        onBackPressedDispatcher.addCallback(backPressCallbacks)
        // First access of mBinding, which inflates the layout; every view setup below depends on
        // it.
        setContentView(mBinding.root)
        firebaseAnalytics("main_OnCreate", "main_OnCreate -> called")
        OpenAppAdState().enabled("main_activity")

        // Must follow setContentView and super.onCreate, because these steps bind data and
        // listeners to views in mBinding and subscribe to the injected event bus.
        initViewAndObjects()
        setClickListeners()

        // Registered here and unregistered in onDestroy; a LocalBroadcastManager broadcast only
        // reaches receivers inside this process.
        receiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                it,
                IntentFilter("action_notification_count")
            )
        }

        // Marking a TextView as selected is what lets marquee ellipsizing scroll; some of these
        // flags are set a second time in initViewAndObjects.
        mBinding.apply {
            mainContent.mainTop.notificationCountTv.isSelected = true
            mainContent.mainTop.statusNotificationText2.isSelected = true
            mainContent.mainTop.statusNotificationText3.isSelected = true
            mainContent.mainTop.h1Tv.isSelected = true
            mainContent.newStatusesView.newWhatsappStatusText.isSelected = true
        }
    }

    override fun onDestroy() {
        firebaseAnalytics("main_OnDestroy", "main_OnDestroy -> called")
        super.onDestroy()
        // Unregisters the same receiver instance that onCreate registered, so the pairing holds as
        // long as receiver is not reassigned in between.
        receiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                it
            )
        }

    }

    /**
     * Walks the running-service list the platform reports, with Integer.MAX_VALUE as the limit so
     * the list is not cut short, and compares fully qualified class names; returns true at the
     * first match, false when the list runs out.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    /**
     * Starts the shared notification service in foreground mode only when it is not already listed
     * as running, so switching on a second feature does not start it again. Any failure from the
     * check or the start is printed and swallowed; the caller still flips the switch and saves the
     * preference.
     */
    private fun startServiceNew(serviceIntent: Intent) {
        try {
            if (!isMyServiceRunning(NewNotificationService::class.java, this)) {
                ContextCompat.startForegroundService(this, serviceIntent)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * getStatuses only launches an asynchronous collection, so every line after it runs before any
     * statuses arrive; the ad requests it makes come later, on the main thread.
     */
    private fun initViewAndObjects() {
        initHomeScreenFeatures()
        checkSubscriptions()
        getStatuses()
        getAppEvents()

        // Seeds the badge with the stored count; the broadcast receiver keeps it current
        // afterwards.
        val count = PrefsUtils.getInt(this@MainActivity, "notification_count")
        mBinding.mainContent.mainTop.notificationCountTv.text = count.toString()

        // The label is the localized word plus a fixed suffix written in code, not read from the
        // package's declared version.
        mBinding.drawerBody.versionNameTv.text = "${getString(R.string.version)} 5.0"
        mBinding.drawerHeader.premiumTv.isSelected = true
        mBinding.mainContent.mainTop.statusNotificationText1.isSelected = true
        mBinding.mainContent.mainTop.statusNotificationText2.isSelected = true
        mBinding.mainContent.mainTop.statusNotificationText3.isSelected = true



        initDayNightTheme()
        // Written true every time this screen is created, whatever its earlier value.
        PrefsUtils.putBoolean(this@MainActivity, "is_first_time", true)

        // Runs last, so the switch fields and icons reflect the stored preferences once setup
        // ends.
        initNotificationSwitches()
    }


    /**
     * Tile clicks arrive as adapter positions, and the mapping below is purely positional:
     * reordering the adapter's items needs matching changes here. Positions outside 0 to 5 match
     * no branch and do nothing.
     */
    private fun initHomeScreenFeatures() {
        val adapter = HomeScreenAdapter(this, object : HomeScreenListener {
            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> {
                        firebaseAnalytics(
                            "main_onItemClick_stickers",
                            "main_onItemClick_stickers -> called"
                        )
                        // Positions 0 and 1 open their screens directly, with no permission gate,
                        // and then call mainLoadAndShow.
                        startActivity(Intent(this@MainActivity.applicationContext, StickersTrayActivity::class.java))
                        this@MainActivity.mainLoadAndShow()
                    }
                    1 -> {
                        firebaseAnalytics(
                            "main_onItemClick_send_direct_chat",
                            "main_onItemClick_send_direct_chat -> called"
                        )
                        startActivity(Intent(this@MainActivity.applicationContext, SendDirectChatActivity::class.java))
                        this@MainActivity.mainLoadAndShow()
                    }
                    2 -> {
                        firebaseAnalytics(
                            "main_onItemClick_audio_status",
                            "main_onItemClick_audio_status -> called"
                        )
                        // On SDK 30 and above (anything after Q) this tile depends on a persisted
                        // tree grant. The flag is true when the list of persisted grants is empty;
                        // then the picker opens instead of the screen, and the user must tap the
                        // tile again after granting. Any persisted grant counts, whatever tree it
                        // covers.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            val isManagedFolderUriPermissionGranted =
                                contentResolver.persistedUriPermissions.size <= 0
                            if (isManagedFolderUriPermissionGranted) {
                                getAndroidMediaFolderPerms()
                            } else {
                                startActivity(
                                    Intent(
                                        this@MainActivity.applicationContext,
                                        WrapperActivity::class.java
                                    )
                                )
                                this@MainActivity.mainLoadAndShow()

                            }
                        } else {
                            // SDK 29 and lower open the screen without asking for a tree grant.
                            startActivity(
                                Intent(
                                    this@MainActivity.applicationContext,
                                    WrapperActivity::class.java
                                )
                            )
                            this@MainActivity.mainLoadAndShow()
                        }
                    }
                    3 -> {
                        firebaseAnalytics(
                            "main_onItemClick_recovered_chat",
                            "main_onItemClick_recovered_chat -> called"
                        )
                        // Buyers and users in the 24-hour bonus go through the same check: if this
                        // app is not among the enabled notification listeners, the system listener
                        // settings page opens instead of the chat list. Everyone else gets the pro
                        // dialog.
                        if (StatusSaverApp.isPurchased) {
                            if (!isNotificationServiceEnabled()) {
                                val enableIntent =
                                    Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                                startActivity(enableIntent)
                            } else {
                                startActivity(
                                    Intent(
                                        this@MainActivity.applicationContext,
                                        RecoveredChatListActivity::class.java
                                    )
                                )
                            }
                        } else {
                            // is24HoursBonus is only evaluated for users who have not purchased.
                            if (this@MainActivity.is24HoursBonus()) {
                                firebaseAnalytics(
                                    "main_onItemClick_recovered_chat_24",
                                    "main_onItemClick_recovered_chat_24 -> called"
                                )
                                if (!isNotificationServiceEnabled()) {
                                    val enableIntent =
                                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                                    startActivity(enableIntent)
                                } else {
                                    startActivity(
                                        Intent(
                                            this@MainActivity.applicationContext,
                                            RecoveredChatListActivity::class.java
                                        )
                                    )
                                }
                            } else {
                                // The purchase and cancel actions are built from this activity and
                                // passed to the dialog helper, which decides when each one runs.
                                DialogHelpers.recoveryChatProDialog(
                                    this@MainActivity,
                                    recoveryChatProPurchaseAction(this@MainActivity),
                                    recoveryChatProCancelAction(this@MainActivity)
                                )

                            }
                        }
                    }
                    4 -> {
                        firebaseAnalytics(
                            "main_onItemClick_saved_status",
                            "main_onItemClick_saved_status -> called"
                        )
                        // Position 4 opens saved statuses directly; that screen needs no tree
                        // grant here.
                        startActivity(
                            Intent(
                                this@MainActivity.applicationContext,
                                SavedStatusActivity::class.java
                            )
                        )
                        this@MainActivity.mainLoadAndShow()

                    }
                    5 -> {
                        firebaseAnalytics(
                            "main_onItemClick_seven_days_old_status",
                            "main_onItemClick_seven_days_old_status -> called"
                        )
                        // Same grant gate as position 2, leading to SevenDaysOldStatusActivity
                        // instead of WrapperActivity.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            val isManagedFolderUriPermissionGranted =
                                contentResolver.persistedUriPermissions.size <= 0
                            if (isManagedFolderUriPermissionGranted) {
                                getAndroidMediaFolderPerms()
                            } else {
                                startActivity(
                                    Intent(
                                        this@MainActivity.applicationContext,
                                        SevenDaysOldStatusActivity::class.java
                                    )
                                )
                                this@MainActivity.mainLoadAndShow()
                            }
                        } else {
                            startActivity(
                                Intent(
                                    this@MainActivity.applicationContext,
                                    SevenDaysOldStatusActivity::class.java
                                )
                            )
                            this@MainActivity.mainLoadAndShow()

                        }
                    }
                }
            }
        })
        // The adapter gets the listener above; clicks only reach it once it is attached to the
        // recycler.
        mBinding.mainContent.featuresView.mainMenuRecycler.adapter = adapter
    }


    /**
     * The subscription runs in lifecycleScope. MyDataEvent is accepted and ignored. A
     * PermissionGrantedEvent with isAllowed true reloads statuses, and each reload starts a fresh
     * collection; one with isAllowed false does nothing.
     */
    private fun getAppEvents() {
        appEventBus.subscribe(lifecycleScope) {
            when (it) {
                is AppEvent.MyDataEvent ->{

                }
                is AppEvent.PermissionGrantedEvent -> {
                    if (it.isAllowed) {
                        Log.d("STATUS_SAVER", "getAppEvents: PermissionGranted Triggered")
                        getStatuses()
                    }
                }
            }
        }
    }

    /**
     * Premium buttons are hidden only when both purchase flags are true; with just one set, both
     * buttons stay visible. Nothing in this class shows them again, so the outcome holds for this
     * activity instance.
     */
    private fun checkSubscriptions() {
        if (StatusSaverApp.isPurchased && StatusSaverApp.isAllPurchased) {
            mBinding.mainContent.mainTop.premiumImgButtonWrapper.visibility = View.GONE
            mBinding.drawerHeader.premiumImgButton.visibility = View.GONE
        }
    }


    /**
     * Combines two flows of recent statuses, one per DataSourceType, with zip: each emission pairs
     * the next item of both flows, and zipping stops when either flow ends. Both lists are
     * appended into one ArrayList created for this launch; for example, 3 statuses from the first
     * source and 2 from the second give 5 entries. flowOn moves the upstream work to IO, while
     * collect runs on lifecycleScope's main dispatcher, so it may touch statuses and views.
     */
    private fun getStatuses() {
        lifecycleScope.launch {
            val list = ArrayList<Status>()
            recentStatusViewModel
                .getRecentStatuses(
                    this@MainActivity, DataSourceType.SIMPLE_WHATSAPP, StatusType.RECENT
                )
                .zip(
                    recentStatusViewModel.getRecentStatuses(
                        this@MainActivity, DataSourceType.BUSINESS_WHATSAPP, StatusType.RECENT
                    )
                ) { list1, list2 ->
                    list.addAll(list1)
                    list.addAll(list2)
                    list
                }
                .flowOn(Dispatchers.IO)
                .catch { exception ->
                    println("Exception: $exception")
                }
                .collect {
                    // catch only prints an upstream failure and ends the flow, so statuses keeps
                    // its previous contents in that case; otherwise the list is cleared and
                    // refilled on every emission.
                    statuses.clear()
                    statuses.addAll(it)
                    // Ads are requested only when at least one status was found; an empty result
                    // leaves the ad slot as it was.
                    if (!statuses.isNullOrEmpty()) {
                        loadAndShowNative()
                        this@MainActivity.loadAdMain()
                    }
                }
        }
    }


    private fun initNotificationSwitches() {
        // Each field and its switch icon come from the same preference key, so they agree once
        // this method returns.
        privateStatusSaver = PrefsUtils.getBoolean(this@MainActivity, "PRIVATE_STATUS")
        statusNotification = PrefsUtils.getBoolean(this@MainActivity, "NEW_NOTIFICATION")
        autoStatusSaver = PrefsUtils.getBoolean(this@MainActivity, "AUTO_SAVE")

        if (PrefsUtils.getBoolean(this@MainActivity, "NEW_NOTIFICATION")) {
            mBinding.mainContent.mainTop.statusNotificationSwitch.setImageResource(R.drawable.ic_switch_on)
        } else {
            mBinding.mainContent.mainTop.statusNotificationSwitch.setImageResource(R.drawable.ic_switch_off)
        }
        if (PrefsUtils.getBoolean(this@MainActivity, "AUTO_SAVE")) {
            mBinding.mainContent.mainTop.autoStatusSaverSwitch.setImageResource(R.drawable.ic_switch_on)
        } else {
            mBinding.mainContent.mainTop.autoStatusSaverSwitch.setImageResource(R.drawable.ic_switch_off)
        }
        if (PrefsUtils.getBoolean(this@MainActivity, "PRIVATE_STATUS")) {
            mBinding.mainContent.mainTop.privateStatusSaverSwitch.setImageResource(R.drawable.ic_switch_on)
        } else {
            mBinding.mainContent.mainTop.privateStatusSaverSwitch.setImageResource(R.drawable.ic_switch_off)
        }
    }

    /**
     * Only the drawer icon is set here; this method does not call setDefaultNightMode.
     */
    private fun initDayNightTheme() {
        val isDarkLightMode = PrefsUtils.getBoolean(this@MainActivity, "dark_light_mode")
        Log.d("STATUS_SAVER", "initViewAndObjects: $isDarkLightMode")
        if (isDarkLightMode) {
            mBinding.drawerBody.themeImgButton.setImageResource(R.drawable.ic_night_mode)
        } else {
            mBinding.drawerBody.themeImgButton.setImageResource(R.drawable.ic_light_mode)
        }
    }

    /**
     * The three switches share an SDK split. Example for auto save: on SDK 33 and up, a missing
     * notification or storage permission routes through PermissionUtils with
     * imgVidAudioNotificationPermission; on SDK 30 to 32 the request always goes through
     * PermissionUtils with imgVidAudioPermission and a legacy listener, even when already granted;
     * on SDK 29 and lower the switch method runs at once.
     */
    private fun setClickListeners() {
        mBinding.mainContent.mainTop.statusNotificationSwitch.setOnClickListener {
            firebaseAnalytics(
                "main_statusNotificationSwitch",
                "main_statusNotificationSwitch -> called"
            )
            // The notification switch needs only POST_NOTIFICATIONS, a runtime permission from SDK
            // 33 on; lower levels go straight to the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // With the permission missing, no dialog is shown from here; control passes to
                    // the listener built for this activity.
                    PermissionUtils.checkPermission(
                        this@MainActivity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        statusNotificationPermissionListener(this@MainActivity)
                    )
                } else {
                    statusNotificationSwitch()
                }
            } else {
                statusNotificationSwitch()
            }

        }

        mBinding.mainContent.mainTop.autoStatusSaverSwitch.setOnClickListener {
            firebaseAnalytics(
                "main_autoStatusSaverSwitch",
                "main_autoStatusSaverSwitch -> called"
            )
            // Both the notification permission and the storage check must pass on SDK 33 and up;
            // failing either one sends the whole combined set to PermissionUtils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                    || !PermissionUtils.checkStoragePermission(this@MainActivity)
                ) {
                    PermissionUtils.checkPermission(
                        this@MainActivity,
                        PermissionUtils.imgVidAudioNotificationPermission,
                        autoStatusSaverPermissionListener(this@MainActivity)
                    )
                } else {
                    autoStatusSaverSwitch()
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                PermissionUtils.checkPermission(
                    this@MainActivity,
                    PermissionUtils.imgVidAudioPermission,
                    autoStatusSaverLegacyPermissionListener(this@MainActivity)
                )
            } else {
                autoStatusSaverSwitch()
            }

        }

        mBinding.mainContent.mainTop.privateStatusSaverSwitch.setOnClickListener {
            firebaseAnalytics(
                "main_privateStatusSaverSwitch",
                "main_privateStatusSaverSwitch -> called"
            )
            // Same SDK split and permission sets as the auto saver switch, using the private saver
            // listeners.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                    || !PermissionUtils.checkStoragePermission(this@MainActivity)
                ) {
                    PermissionUtils.checkPermission(
                        this@MainActivity,
                        PermissionUtils.imgVidAudioNotificationPermission,
                        privateStatusSaverPermissionListener(this@MainActivity)
                    )
                } else {
                    privateStatusSaverSwitch()
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                PermissionUtils.checkPermission(
                    this@MainActivity,
                    PermissionUtils.imgVidAudioPermission,
                    privateStatusSaverLegacyPermissionListener(this@MainActivity)
                )
            } else {
                privateStatusSaverSwitch()
            }
        }

        // Opens the plans screen with no purchase check; checkSubscriptions hides this button's
        // wrapper for users who hold both purchases.
        mBinding.mainContent.mainTop.premiumImgButton.setOnClickListener {
            firebaseAnalytics("main_PremiumImgButton", "main_PremiumImgButton -> clicked")
            startActivity(Intent(this@MainActivity.applicationContext, SubscriptionsActivity::class.java))
        }

        // The grant flag is computed before the SDK check but only used on SDK 30 and above;
        // fromExit 0 is passed on both paths.
        mBinding.mainContent.newStatusesView.root.clickListener {
            firebaseAnalytics(
                "main_NewStatusesView",
                "main_NewStatusesView -> clicked"
            )
            val isManagedFolderUriPermissionGranted =
                contentResolver.persistedUriPermissions.size <= 0
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (isManagedFolderUriPermissionGranted) {
                    getAndroidMediaFolderPerms()
                } else {
                    startActivity(
                        Intent(
                            this@MainActivity.applicationContext,
                            NewWhatsStatusActivity::class.java
                        ).putExtra("fromExit", 0)
                    )
                    this@MainActivity.mainLoadAndShow()
                }
            } else {
                startActivity(
                    Intent(
                        this@MainActivity.applicationContext,
                        NewWhatsStatusActivity::class.java
                    ).putExtra("fromExit", 0)
                )
                this@MainActivity.mainLoadAndShow()

            }
        }

        mBinding.drawerHeader.crossImg.setOnClickListener {
            firebaseAnalytics("main_CloseDrawer", "main_CloseDrawer -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
        }
        // Opening from the start edge fires the slide listener, which shows the blur overlay.
        mBinding.mainContent.mainTop.drawerImgButton.setOnClickListener {
            firebaseAnalytics("main_OpenDrawer", "main_OpenDrawer -> clicked")
            mBinding.drawerView.openDrawer(GravityCompat.START)
        }
        drawerClickListeners()
        drawerListner()
    }

    /**
     * Most drawer entries close the drawer before acting; the language entry leaves it open and
     * passes from_main true to LanguagesActivity.
     */
    private fun drawerClickListeners() {
        mBinding.drawerBody.themeImgButton.setOnClickListener {
            firebaseAnalytics("main_drawer_Theme", "main_drawer_Theme -> clicked")
            // toggleTheme runs before the drawer closes, so the icon changes while the drawer is
            // still visible.
            toggleTheme()
            mBinding.drawerView.closeDrawer(GravityCompat.START)
        }
        mBinding.drawerBody.languageView.setOnClickListener {
            firebaseAnalytics("main_drawer_Language", "main_drawer_Language -> clicked")
            val intent = Intent(this@MainActivity.applicationContext, LanguagesActivity::class.java)
            intent.putExtra("from_main", true)
            startActivity(intent)
        }
        mBinding.drawerBody.editedStatusView.setOnClickListener {
            firebaseAnalytics("main_drawer_EditedStatus", "main_drawer_EditedStatus -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            startActivity(Intent(this@MainActivity.applicationContext, EditedStatusActivity::class.java))
        }
        mBinding.drawerHeader.premiumImgButton.setOnClickListener {
            firebaseAnalytics("main_drawer_Premium", "main_drawer_Premium -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            startActivity(Intent(this@MainActivity.applicationContext, SubscriptionsActivity::class.java))
        }
        mBinding.drawerBody.textRepeaterView.setOnClickListener {
            firebaseAnalytics("main_drawer_TextRepeater", "main_drawer_TextRepeater -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            startActivity(Intent(this@MainActivity.applicationContext, TextRepeaterActivity::class.java))
        }

        mBinding.drawerBody.webView.setOnClickListener {
            firebaseAnalytics("main_drawer_WhatsWeb", "main_drawer_WhatsWeb -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            startActivity(Intent(this@MainActivity.applicationContext, WhatsWebActivity::class.java))
        }

        // Whether this entry is visible at all is decided in onResume from the subscription flags.
        mBinding.drawerBody.paymentView.setOnClickListener {
            firebaseAnalytics("main_drawer_Payment", "main_drawer_Payment -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            startActivity(
                Intent(this@MainActivity.applicationContext, ChangeSubscriptionActivity::class.java)
            )
        }
        mBinding.drawerBody.helpView.setOnClickListener {
            firebaseAnalytics("main_drawer_Help", "main_drawer_Help -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            startActivity(Intent(this@MainActivity.applicationContext, HelpActivity::class.java))
        }
        // Rate us, privacy policy and more apps each check connectivity first and show the
        // no_internet toast when offline; share app runs without that check.
        mBinding.drawerBody.rateUsView.setOnClickListener {
            firebaseAnalytics("main_drawer_RateUs", "main_drawer_RateUs -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            if (AppUtils.checkInternet(this@MainActivity)) {
                rateUsScreen()
            } else {
                Toast.makeText(this@MainActivity, getString(R.string.no_internet), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        mBinding.drawerBody.policyView.setOnClickListener {
            firebaseAnalytics("main_drawer_PrivacyPolicy", "main_drawer_PrivacyPolicy -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            if (AppUtils.checkInternet(this@MainActivity)) {
                AppUtils.openPrivacyPolicy(this@MainActivity)
            } else {
                Toast.makeText(this@MainActivity, getString(R.string.no_internet), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        mBinding.drawerBody.shareAppView.setOnClickListener {
            firebaseAnalytics("main_drawer_ShareApp", "main_drawer_ShareApp -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            AppUtils.shareApp(this@MainActivity)
        }
        mBinding.drawerBody.visitStoreView.setOnClickListener {
            firebaseAnalytics("main_drawer_MoreApps", "main_drawer_MoreApps -> clicked")
            mBinding.drawerView.closeDrawer(GravityCompat.START)
            if (AppUtils.checkInternet(this@MainActivity)) {
                AppUtils.moreApps(this@MainActivity)
            } else {
                Toast.makeText(this@MainActivity, getString(R.string.no_internet), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Any positive offset, even a tiny one as the drawer starts to open, shows the blur; only an
     * offset of exactly 0, reached when fully closed, hides it. Example: 0.3 mid-slide gives
     * VISIBLE.
     */
    private fun drawerListner() {
        mBinding.drawerView.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                if (slideOffset > 0) {
                    showBlur = true
                    mBinding.mainContent.blurView.visibility = View.VISIBLE
                } else {
                    showBlur = false
                    mBinding.mainContent.blurView.visibility = View.GONE
                }
            }
        })
    }


    /*
        Functionality
     */

    internal fun autoStatusSaverSwitch() {
        // The field, not the preference, picks the dialog. Confirming disable stops the shared
        // service only when the notification and private preferences are both off, since those
        // features use the same service; confirming enable starts it unless it is already running.
        // Either way the icon, preference and field change together.
        if (autoStatusSaver) {
            DialogHelpers.confirmationDialog(
                this@MainActivity,
                "Do you want to disable auto status saver?",
                object : DialogHelpers.DialogListeners {
                    override fun onYesClicked(dialog: DialogInterface) {
                        if (!PrefsUtils.getBoolean(this@MainActivity, "NEW_NOTIFICATION") && !PrefsUtils.getBoolean(this@MainActivity, "PRIVATE_STATUS")) {
                            val serviceIntent = Intent(this@MainActivity, NewNotificationService::class.java)
                            stopService(serviceIntent)
                        }

                        mBinding.mainContent.mainTop.autoStatusSaverSwitch.setImageResource(R.drawable.ic_switch_off)
                        PrefsUtils.putBoolean(this@MainActivity, "AUTO_SAVE", false)
                        autoStatusSaver = false

                    }

                    override fun onNoClicked(dialog: DialogInterface) {
                        dialog.dismiss()
                    }
                }
            )
        } else {
            DialogHelpers.confirmationDialog(
                this@MainActivity,
                "Do you want to enable auto status saver?",
                object : DialogHelpers.DialogListeners {
                    override fun onYesClicked(dialog: DialogInterface) {
                        // startServiceNew skips the start when the service already runs, so
                        // enabling here after another feature leaves the service as it is.
                        startServiceNew(Intent(this@MainActivity, NewNotificationService::class.java))

                        mBinding.mainContent.mainTop.autoStatusSaverSwitch.setImageResource(R.drawable.ic_switch_on)
                        PrefsUtils.putBoolean(this@MainActivity, "AUTO_SAVE", true)
                        autoStatusSaver = true

                    }

                    override fun onNoClicked(dialog: DialogInterface) {
                        dialog.dismiss()
                    }
                }
            )
        }

    }

    /**
     * The other two preferences are read now and passed to the disable listener, so it sees their
     * values from when the dialog opened, not from when a button is pressed.
     */
    internal fun statusNotificationSwitch() {
        val isPrivateStatus = PrefsUtils.getBoolean(this@MainActivity, "PRIVATE_STATUS")
        val isAutoSave = PrefsUtils.getBoolean(this@MainActivity, "AUTO_SAVE")

        if (statusNotification) {
            DialogHelpers.confirmationDialog(
                this@MainActivity,
                "Do you want to disable status notifications?",
                statusNotificationDisableListener(isAutoSave, isPrivateStatus, this@MainActivity)
            )
        } else {
            DialogHelpers.confirmationDialog(
                this@MainActivity,
                "Do you want to enable status notifications?",
                object : DialogHelpers.DialogListeners {
                    // Starts the service, then updates icon, preference and field, then closes the
                    // dialog.
                    override fun onYesClicked(dialog: DialogInterface) {
                        startServiceNew(Intent(this@MainActivity, NewNotificationService::class.java))

                        mBinding.mainContent.mainTop.statusNotificationSwitch.setImageResource(R.drawable.ic_switch_on)
                        PrefsUtils.putBoolean(this@MainActivity, "NEW_NOTIFICATION", true)
                        statusNotification = true
                        dialog.dismiss()
                    }

                    override fun onNoClicked(dialog: DialogInterface) {
                        dialog.dismiss()
                    }
                }
            )
        }
    }

    internal fun privateStatusSaverSwitch() {
        // Same shape as autoStatusSaverSwitch, except that enabling also copies existing statuses
        // into the saved folder.
        if (privateStatusSaver) {
            DialogHelpers.confirmationDialog(
                this@MainActivity,
                "Do you want to disable private status saver?",
                object : DialogHelpers.DialogListeners {
                    override fun onYesClicked(dialog: DialogInterface) {
                        // The service stops only if NEW_NOTIFICATION and AUTO_SAVE are both off.
                        if (!PrefsUtils.getBoolean(this@MainActivity, "NEW_NOTIFICATION") && !PrefsUtils.getBoolean(this@MainActivity, "AUTO_SAVE")) {
                            val serviceIntent = Intent(this@MainActivity, NewNotificationService::class.java)
                            stopService(serviceIntent)
                        }

                        mBinding.mainContent.mainTop.privateStatusSaverSwitch
                            .setImageResource(R.drawable.ic_switch_off)
                        PrefsUtils.putBoolean(this@MainActivity, "PRIVATE_STATUS", false)
                        privateStatusSaver = false
                        dialog.dismiss()
                    }

                    override fun onNoClicked(dialog: DialogInterface) {
                        dialog.dismiss()
                    }
                }
            )
        } else {
            DialogHelpers.confirmationDialog(
                this@MainActivity,
                "Do you want to enable private status saver?",
                object : DialogHelpers.DialogListeners {
                    override fun onYesClicked(dialog: DialogInterface) {
                        startServiceNew(Intent(this@MainActivity, NewNotificationService::class.java))

                        mBinding.mainContent.mainTop.privateStatusSaverSwitch.setImageResource(
                            R.drawable.ic_switch_on
                        )
                        PrefsUtils.putBoolean(this@MainActivity, "PRIVATE_STATUS", true)
                        // The copy is launched and returns at once, so privateStatusSaver becomes
                        // true before copying ends.
                        copyAllWhatsAppStatuses()
                        privateStatusSaver = true
                    }

                    override fun onNoClicked(dialog: DialogInterface) {
                        dialog.dismiss()
                    }
                }
            )
        }
    }

    /**
     * Makes sure the saved-status folder exists before any copy starts, then runs one of two copy
     * routines on IO by SDK level: above Q the first, otherwise the second. A non-cancelable
     * spinner stays on screen until the copy completes.
     */
    private fun copyAllWhatsAppStatuses() {
        val destDir = File(AppConstants.SAVED_STATUS_DIR.path)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            lifecycleScope.launch(Dispatchers.Main) {
                val progressDialog = ProgressDialog(this@MainActivity).apply {
                    setMessage("Please wait")
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    show()
                    setCancelable(false)
                }
                // async with an immediate await suspends, rather than blocks, the main coroutine
                // while the copy runs, so the spinner keeps animating.
                val work = async(Dispatchers.IO) {
                    copyStatusesDef1(this@MainActivity)
                }
                work.await()
                progressDialog.dismiss()
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                val progressDialog = ProgressDialog(this@MainActivity).apply {
                    setMessage("Please wait")
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    show()
                    setCancelable(false)
                }
                val work = async(Dispatchers.IO) {
                    copyStatusesDef2(this@MainActivity)
                }
                work.await()
                progressDialog.dismiss()
            }
        }
    }


    /**
     * Looks for the name under a fixed folder inside the Download directory of the external
     * storage root, a path built separately from SAVED_STATUS_DIR.
     */
    private fun isFileDownloaded(fileName: String): Boolean {
        return File(
            Environment.getExternalStorageDirectory()
                .toString() + "/Download/WASavedStatus/" + fileName
        ).exists()
    }

    /**
     * The secure setting holds flattened component names joined by colons. Example: for
     * com.a/.X:com.b/.Y, splitting yields two names; with packageName com.b the second one matches
     * and true is returned. A null or empty setting means no listeners, so false. Only the package
     * is compared, so any listener component of this app counts.
     */
    internal fun isNotificationServiceEnabled(): Boolean {
        val pkgName: String = packageName
        val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        if (!flat.isNullOrEmpty()) {
            // dropLastWhile removes empty pieces left by a trailing colon.
            val names = flat.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in names.indices) {
                val cn = ComponentName.unflattenFromString(names[i])!!
                if (pkgName == cn.packageName) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * The preference records the current mode and is flipped here. setDefaultNightMode applies to
     * running AppCompat activities and may recreate this one; onCreate then reads the new value
     * through initDayNightTheme.
     */
    private fun toggleTheme() {
        if (PrefsUtils.getBoolean(this@MainActivity, "dark_light_mode")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            mBinding.drawerBody.themeImgButton.setImageResource(R.drawable.ic_light_mode)
            PrefsUtils.putBoolean(this@MainActivity, "dark_light_mode", false)
        } else {
            mBinding.drawerBody.themeImgButton.setImageResource(R.drawable.ic_night_mode)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            PrefsUtils.putBoolean(this@MainActivity, "dark_light_mode", true)
        }
    }

    /**
     * Builds a tree-picker intent with a hard-coded starting URI and read, write and persistable
     * grant flags, and hands it to activityResultLauncher, whose callback persists the grant.
     */
    private fun checkFolder() {
        val sm =
            getSystemService(STORAGE_SERVICE) as StorageManager
        var intent: Intent? = null
        intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        val parcelable = intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)
        var uri =
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia")
        Log.d("URI", uri.toString())
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
        intent.flags = Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        activityResultLauncher.launch(intent)
    }


    /**
     * Registered in a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. On RESULT_OK it persists read and write access to the
     * returned tree; a cancelled pick changes nothing.
     */
    private var activityResultLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                intent!!.data?.let {
                    contentResolver.takePersistableUriPermission(
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }


            }
        }

    /**
     * Removes any previous ad view and shows the shimmer before loading. The lambdas passed in
     * only change visibility: the first hides just the shimmer, the next two hide shimmer and
     * frame, the last two do nothing. Called on every onResume and after each non-empty status
     * load, so the slot is rebuilt each time.
     */
    private fun loadAndShowNative() {
        mBinding.mainContent.apply {
            frameLayout.removeAllViews()
            shimmerLayout.root.visibility = View.VISIBLE

            val adBinding = NativeAdSmallDesignBinding.inflate(layoutInflater)
            // Passes the ad unit id from resources and val_native_main_l, plus the small layout's
            // icon, headline, body and button views; the two null arguments stand in place of
            // further views.
            NativeAdUtils(application, "Main").loadNativeAd(
                getString(R.string.native_main_l),
                val_native_main_l,
                frameLayout,
                adBinding.root,
                adBinding.adAppIcon,
                adBinding.adHeadline,
                adBinding.adBody,
                adBinding.adCallToAction,
                null,
                null,
                { shimmerLayout.root.visibility = View.GONE },
                {
                    shimmerLayout.root.visibility = View.GONE
                    frameLayout.visibility = View.GONE
                },
                {
                    frameLayout.visibility = View.GONE
                    shimmerLayout.root.visibility = View.GONE
                },
                {
                },
                {
                },
                NativeAdType.PRE_CACHE_AD
            )
        }
    }

    /**
     * Shows a bottom sheet expanded to full height. Leave dismisses it and calls finishAffinity,
     * which finishes this activity and those below it in the task with the same affinity; stay
     * only dismisses. OpenAppAdState is disabled under exit_screen while the sheet shows and
     * enabled again on dismiss, whichever button caused it.
     */
    private fun exitScreen() {
        val exitBinding = SheetExitBinding.inflate(layoutInflater)
        val exitSheet = BottomSheetDialog(this).apply {
            setContentView(exitBinding.root)
            apply {
                dismissWithAnimation
                behavior.maxHeight
                // Opens the sheet fully instead of at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        exitBinding.leaveView.setOnClickListener {
            exitSheet.dismiss()
           finishAffinity()
        }
        exitBinding.stayView.setOnClickListener {
            exitSheet.dismissWithAnimation
            exitSheet.dismiss()
        }
        // The ad for this sheet is only requested once the sheet is showing.
        exitSheet.setOnShowListener {
            OpenAppAdState().disabled("exit_screen")
            val adBinding = NativeAdMediaBinding.inflate(layoutInflater)
            NativeAdUtils(application, "Exit Screen").loadNativeAd(
                getString(R.string.native_exit_l),
                true,
                exitBinding.frameLayout,
                adBinding.root,
                adBinding.adAppIcon,
                adBinding.adHeadline,
                adBinding.adBody,
                adBinding.adCallToAction,
                adBinding.adMedia,
                null,
                { exitBinding.titleTv.text = exitBinding.root.context.getString(R.string.exit_screen) + " " },
                {
                    // The second and third callbacks share one body: remove the ad view, hide its
                    // frame and switch the title to the text meant for no ad.
                    exitBinding.frameLayout.removeAllViews()
                    exitBinding.frameLayout.visibility = View.GONE
                    exitBinding.titleTv.text = exitBinding.root.context.getString(R.string.exit_screen_without_ad)
                },
                {
                    exitBinding.frameLayout.removeAllViews()
                    exitBinding.frameLayout.visibility = View.GONE
                    exitBinding.titleTv.text = exitBinding.root.context.getString(R.string.exit_screen_without_ad)
                },
                {
                },
                {
                },
                NativeAdType.EXIT_SCREEN_AD
            )
        }
        // Runs for every dismissal, including both buttons, so the enabled call always follows the
        // disabled one from onShow.
        exitSheet.setOnDismissListener {
            OpenAppAdState().enabled("exit_screen")
        }
        exitSheet.show()
    }

    /**
     * A rating of 4 or more, for example 4.5, calls AppUtils.rateUs; anything lower, for example
     * 3.5, shows a thanks toast. Either way the sheet closes after the first change. Next time
     * only dismisses it.
     */
    private fun rateUsScreen() {
        val sheetExitMainBinding = SheetRateUsBinding.inflate(layoutInflater)
        val exitSheet = BottomSheetDialog(this).apply {
            setContentView(sheetExitMainBinding.root)
            dismissWithAnimation
            behavior.maxHeight
        }
        sheetExitMainBinding.nextTimeTv.setOnClickListener {
            exitSheet.dismiss()
        }

        sheetExitMainBinding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                if (rating >= 4) {
                    AppUtils.rateUs(this@MainActivity)
                    exitSheet.dismiss()
                } else {
                    toast(getString(R.string.thanks_for_rating_us))
                    exitSheet.dismiss()
                }
            }
        exitSheet.show()
    }

    /**
     * Acts only on SDK 26 and above; below that nothing happens. Every call in this class comes
     * from code already limited to SDK 30 and above. The picker opens at the primary volume's
     * Android/media document, and the result is checked and persisted in
     * startActivityForMediaFolderResult. Any exception is printed and dropped.
     */
    private fun getAndroidMediaFolderPerms() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val uri = DocumentsContract.buildDocumentUri(
                    "com.android.externalstorage.documents",
                    "primary:Android/media"
                )
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                // The picker intent carries only the read flag, unlike checkFolder's, which also
                // sets write and persistable flags.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForMediaFolderResult.launch(intent)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts the pick only if the returned tree URI string equals the fixed one exactly; any
     * other folder, including a subfolder, gets a toast and no grant. On a match it starts
     * mediaFolderResultWork, then persists read and write access, which is what the
     * persistedUriPermissions size checks look for on the next tap. Exceptions are printed and
     * dropped.
     */
    private val startActivityForMediaFolderResult =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    if (result.data?.data.toString() != "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia") {
                        this@MainActivity.toast(getString(R.string.selected_path_is_not_valid_try_again))
                    } else {
                        // The work is launched before the grant is persisted below.
                        lifecycleScope.launch {
                            mediaFolderResultWork(this@MainActivity)
                        }
                        val contentResolver: ContentResolver? =
                            applicationContext?.contentResolver
                        result.data?.data?.let {
                            contentResolver?.takePersistableUriPermission(
                                it,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                        }
                    }

                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }


    override fun onResume() {
        super.onResume()
        // && binds tighter than ||, so the payment entry shows for weekly users, or for monthly
        // users without lifetime. Example: weekly and lifetime both true still shows it; monthly
        // and lifetime both true hides it.
        if (StatusSaverApp.isWeekly || StatusSaverApp.isMonthly && !StatusSaverApp.isLifeTime) {
            mBinding.drawerBody.paymentView.show()
        } else {
            mBinding.drawerBody.paymentView.hide()
        }
        // The native ad and the main ad are requested again on every resume, not only once per
        // creation.
        loadAndShowNative()
        this@MainActivity.loadAdMain()
    }

    /**
     * Copies the status file into SAVED_STATUS_DIR under the same name, overwriting any file
     * already there. The source is opened as a file URI through the content resolver, and a null
     * stream returns early. Data moves in 1024-byte chunks: a 2500-byte file takes reads of 1024,
     * 1024 and 452 bytes before read returns -1. Errors inside or around the task are printed, not
     * reported to the caller.
     */
    internal fun downloadFile1(status: Status) {
        try {
            executeAsyncTask(
                lifecycleScope,
                before = {
                },
                doInBackground = {
                    AppConstants.SAVED_STATUS_DIR.apply {
                        // The folder is created in the background block, so a first save works
                        // even if no folder existed yet.
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    try {
                        val inputStream: InputStream = contentResolver.openInputStream(
                            Uri.fromFile(status.file!!)
                        ) ?: return@executeAsyncTask
                        val destDir = File(AppConstants.SAVED_STATUS_DIR, status.file!!.name)
                        // use closes both streams even when a read or write throws, the output
                        // stream first.
                        inputStream.use {
                            val outStream: OutputStream = FileOutputStream(destDir)
                            outStream.use {
                                val buffer = ByteArray(1024)
                                var len: Int
                                // The loop ends as soon as read returns -1 at end of stream.
                                while (inputStream.read(buffer).also { len = it } > 0) {
                                    outStream.write(buffer, 0, len)
                                }
                            }
                        }
                        // The scan runs only after both streams are closed, so the scanner sees
                        // the complete file.
                        destDir.absolutePath?.let { notifyMediaScanner(applicationContext, it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                after = {
                }
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Null MIME types let the scanner infer the type from the file extension, and the null
     * callback means completion is not observed. Failures are printed and ignored.
     */
    private fun notifyMediaScanner(context: Context, path: String) {
        try {
            val paths = arrayOf(path)
            MediaScannerConnection.scanFile(context, paths, null, null)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


}
