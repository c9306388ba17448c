/*
 * Checks off the UI thread whether a sticker pack is whitelisted, then updates the details screen.
 * The activity is held weakly, so if it is gone, the background step reports false and the result
 * step does nothing.
 */
package com.app.status.saver.utilities.stickers;

import android.app.Activity;
import android.os.AsyncTask;

import com.app.status.saver.models.StickerPack;
import com.app.status.saver.ui.activities.stickers.packdetail.StickerPackDetailsActivity;

import java.lang.ref.WeakReference;

public class WhiteListCheckAsyncTask extends AsyncTask<StickerPack, Void, Boolean> {

    /**
     * A weak reference lets the activity be garbage collected while the task is still running.
     */
    private final WeakReference<Activity> stickerPackDetailsActivityWeakReference;

    public WhiteListCheckAsyncTask(Activity stickerPackListActivity) {
        this.stickerPackDetailsActivityWeakReference = new WeakReference<>(stickerPackListActivity);
    }

    @Override
    protected final Boolean doInBackground(StickerPack... stickerPacks) {

        // Only the first pack is checked, so execute must be called with at least one pack.
        StickerPack stickerPack = stickerPacks[0];
        Activity activity = stickerPackDetailsActivityWeakReference.get();

        // A collected activity yields false, because there is no context for the check.
        if (activity == null)
            return false;

        return WhitelistCheck.isWhitelisted(activity, stickerPack.identifier);
    }

    @Override
    protected void onPostExecute(Boolean isWhitelisted) {

        Activity activity = stickerPackDetailsActivityWeakReference.get();

        // Only a details activity gets the update. Any other activity type ignores the result.
        if (activity != null && activity instanceof StickerPackDetailsActivity) {

            ((StickerPackDetailsActivity) activity).updateAddUI(isWhitelisted);

        }
    }
}
