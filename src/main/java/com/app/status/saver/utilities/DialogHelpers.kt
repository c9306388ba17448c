/*
 * Builds and shows the app's dialogs and a hint balloon, each from one stateless call that takes a
 * context and the caller's callbacks. Most dialogs inflate a view-binding layout into an
 * AlertDialog, set a transparent window background so the layout's own shape shows, wire its
 * buttons to the callbacks, then show it. Some also resize the window to a share of the activity's
 * visible area. The callback interfaces pass the dialog back where the caller decides whether to
 * close it.
 */
package com.app.status.saver.utilities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.app.status.saver.R
import com.app.status.saver.databinding.DialogDiscardBinding
import com.app.status.saver.databinding.DialogPermissionBinding
import com.app.status.saver.databinding.DialogPremiumBinding
import com.app.status.saver.databinding.RecoveryChatProDialogBinding
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

object DialogHelpers {

    /**
     * Shows the permission prompt. Allow dismisses the dialog before calling onYesClicked, while
     * Later hands the still-open dialog to onNoClicked. The context must be an Activity, because
     * both the binding's inflater and the window used for sizing come from it.
     */
    fun permissionDialog(context: Context, dialogCallBacks: DialogCallbacks,) {
        val dialog = AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_permission, null, false)
        val dialogDiscardBinding = DialogPermissionBinding.inflate((context as Activity).layoutInflater)
        dialog.setView(dialogDiscardBinding.root)
        val alertDialog = dialog.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogDiscardBinding.allowView.setOnClickListener {
            alertDialog.dismiss()
            dialogCallBacks.onYesClicked()

        }
        dialogDiscardBinding.laterView.setOnClickListener {
            dialogCallBacks.onNoClicked(alertDialog)
        }

        alertDialog.show()

        // Sizing runs after show() so it applies to the shown dialog's window: 85% of the width
        // and 55% of the height of the activity's visible frame, e.g. a 1080 by 2000 frame gives
        // 918 by 1100 pixels.
        val rect = Rect()
        val window: Window = context.getWindow()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        alertDialog.window!!.setLayout(
            (rect.width() * 0.85f).toInt(),
            (rect.height() * 0.55f).toInt()
        )
    }


    /**
     * Plain yes/no message with the default theme. setCancelable(false) blocks the back press and
     * outside touches, so only a button ends it, and AlertDialog closes itself after a button's
     * listener runs.
     */
    fun confirmationDialog(context: Context, title: String, dialogCallBacks: DialogListeners){
        val dialog = AlertDialog.Builder(context)
        dialog.create()
        dialog.setMessage(title)
        dialog.setCancelable(false)
        dialog.setPositiveButton(context.getString(R.string.yes)) { dialog, _ ->
            dialogCallBacks.onYesClicked(dialog)
        }
        dialog.setNegativeButton(context.getString(R.string.no)) { dialog, _ ->
            dialogCallBacks.onNoClicked(dialog)
        }
        dialog.show()
    }

    /**
     * Same flow and sizing as permissionDialog, with the discard layout.
     */
    fun discardDialog(context: Context, dialogCallBacks: DialogCallbacks) {
        val dialog = AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_permission, null, false)
        val dialogDiscardBinding =
            DialogDiscardBinding.inflate((context as Activity).layoutInflater)
        dialog.setView(dialogDiscardBinding.root)
        val alertDialog = dialog.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogDiscardBinding.allowView.setOnClickListener {
            alertDialog.dismiss()
            dialogCallBacks.onYesClicked()

        }
        dialogDiscardBinding.laterView.setOnClickListener {
            dialogCallBacks.onNoClicked(alertDialog)
        }

        alertDialog.show()

        val rect = Rect()
        val window: Window = context.getWindow()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        alertDialog.window!!.setLayout(
            (rect.width() * 0.85f).toInt(),
            (rect.height() * 0.55f).toInt()
        )
    }

    /**
     * arrowColor is a color resource id resolved through ContextCompat. The balloon is 90% of the
     * screen wide and as tall as its content, and it is placed below anchorView with its arrow
     * aligned to the anchor.
     */
    fun hintDialog(context: Context, arrowColor: Int, anchorView: View) {
        val balloon = Balloon.Builder(context)
            .setLayout(R.layout.dialog_hint)
            .setArrowSize(10)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setBackgroundColor(ContextCompat.getColor(context, arrowColor))
            .setWidthRatio(0.9f)
            .setHeight(BalloonSizeSpec.WRAP)
            .setCornerRadius(8f)
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .build()
        balloon.showAlignBottom(anchorView)
    }

    /**
     * Monthly and yearly swap looks: the tapped plan turns yellow with a tick, and the other
     * returns to green with an empty radio. The matching callback then fires. No selection is
     * stored here, so the caller tracks the last reported plan for onPurchaseClicked. Subscribe
     * leaves the dialog open, and only dismissButton or the default cancel gestures close it.
     */
    fun premiumDialog(context: Context, dialogCallBacks: PremiumDialogCallbacks) {
        val dialog = AlertDialog.Builder(context)
        val dialogPremiumBinding =
            DialogPremiumBinding.inflate((context as Activity).layoutInflater)
        dialog.setView(dialogPremiumBinding.root)
        val alertDialog = dialog.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        dialogPremiumBinding.monthlyView.setOnClickListener {
            dialogPremiumBinding.yearlyView.setBackgroundResource(R.drawable.shape_oval_green)
            dialogPremiumBinding.monthlyView.setBackgroundResource(R.drawable.shape_oval_yellow)
            dialogPremiumBinding.animImg.setImageResource(R.drawable.ic_tick_premium)
            dialogPremiumBinding.animImg2.setImageResource(R.drawable.ic_radio_unchecked)
            dialogCallBacks.onMonthlyClicked()
        }


        dialogPremiumBinding.yearlyView.setOnClickListener {
            dialogPremiumBinding.yearlyView.setBackgroundResource(R.drawable.shape_oval_yellow)
            dialogPremiumBinding.monthlyView.setBackgroundResource(R.drawable.shape_oval_green)
            dialogPremiumBinding.animImg2.setImageResource(R.drawable.ic_tick_premium)
            dialogPremiumBinding.animImg.setImageResource(R.drawable.ic_radio_unchecked)
            dialogCallBacks.onYearlyClicked()
        }


        dialogPremiumBinding.subscribeButton.setOnClickListener {
            dialogCallBacks.onPurchaseClicked()
        }

        dialogPremiumBinding.dismissButton.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Used by permissionDialog and discardDialog: onYesClicked fires after the dismiss, and
     * onNoClicked gets the open dialog.
     */
    interface DialogCallbacks {
        fun onYesClicked()
        fun onNoClicked(dialog: AlertDialog)
    }

    /**
     * Used by confirmationDialog. The dialog passed in is closed by AlertDialog after the click.
     */
    interface DialogListeners {
        fun onYesClicked(dialog: DialogInterface)
        fun onNoClicked(dialog: DialogInterface)
    }


    /**
     * Purchase carries no plan, so it relies on the earlier monthly or yearly call.
     */
    interface PremiumDialogCallbacks {
        fun onMonthlyClicked()
        fun onYearlyClicked()
        fun onPurchaseClicked()
    }


    /**
     * The pro and ad buttons run their lambdas before dismissing, so the dialog is still showing
     * while they run. The close button dismisses without calling either lambda.
     */
    fun recoveryChatProDialog(context: Context, watchAd: () -> Unit, onPurchase: () -> Unit) {
        val dialog = AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
        val binding = RecoveryChatProDialogBinding.inflate((context as Activity).layoutInflater)
        dialog.setView(binding.root)
        val alertDialog = dialog.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.dismissButton.setOnClickListener {
            alertDialog.dismiss()
        }
        binding.proBtn.setOnClickListener {
            onPurchase()
            alertDialog.dismiss()
        }
        binding.watchAdBtn.setOnClickListener {
            watchAd()
            alertDialog.dismiss()
        }

        alertDialog.show()

        // Same 85% by 55% sizing as permissionDialog, but the window is reached by a safe call.
        val rect = android.graphics.Rect()
        val window: Window = context.window
        window.decorView.getWindowVisibleDisplayFrame(rect)
        alertDialog.window?.setLayout(
            (rect.width() * 0.85f).toInt(),
            (rect.height() * 0.55f).toInt()
        )
    }
}
