/*
 * Shows one sticker pack taken from the launch intent: its name, publisher, folder size and a
 * four-column grid of sticker previews, with a button that hands the pack to StickerManager for
 * adding to WhatsApp. The EXTRA_OPEN_INTENT value picks which asset lookup initViews makes and is
 * read again by the adapter. A WhiteListCheckAsyncTask runs on each resume and after a successful
 * result, is cancelled on pause, and updateAddUI sets the button label.
 */
package com.app.status.saver.ui.activities.stickers.packdetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.status.saver.R;
import com.app.status.saver.databinding.StickerPackDetailsBinding;
import com.app.status.saver.models.StickerPack;
import com.app.status.saver.utilities.stickers.Constants;
import com.app.status.saver.utilities.stickers.FileHandling;
import com.app.status.saver.utilities.stickers.ImageHandling;
import com.app.status.saver.utilities.stickers.StickerManager;
import com.app.status.saver.utilities.stickers.WhiteListCheckAsyncTask;

public class StickerPackDetailsActivity extends AppCompatActivity {
    private final String stickerPackDetailsActivityTag = "stickerPackDetailsActivityTag";
    /**
     * Earliest time, in epoch milliseconds, at which the add button reacts again; zero lets the
     * first tap through.
     */
    long mRecentClickTime = 0;
    private WhiteListCheckAsyncTask whiteListCheckAsyncTask;
    private StickerPack stickerPack;
    private StickerPackDetailsBinding mBinding;

    /**
     * Copy of the EXTRA_OPEN_INTENT value; both initViews and the adapter branch on it.
     */
    private String checkIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = StickerPackDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initViews must come first because it reads stickerPack from the intent, which the click
        // handler and setupAdapter both use.
        initViews();

        mBinding.addToWhatsApp.setOnClickListener(view -> {
            // Ignore repeated taps within one second
            if (mRecentClickTime > System.currentTimeMillis()) {
                return;
            }
            // Example: a tap at 5000 ms sets this to 6000, so a tap at 5500 returns early and one
            // at 6000 goes through, since the test is strictly greater.
            mRecentClickTime = System.currentTimeMillis() + 1000;

            StickerManager.INSTANCE.addStickerPackToWhatsApp(stickerPack.identifier, stickerPack.name, this);
        });
        setupAdapter();
    }


    private void setupAdapter() {
        mBinding.rvSelectStickerPackDetail.setLayoutManager(new GridLayoutManager(this, 4));
        // The sticker_error drawable is passed as the placeholder each cell shows before its image
        // URI is set.
        StickerPreviewAdapter adapter = new StickerPreviewAdapter(R.drawable.sticker_error, stickerPack);
        mBinding.rvSelectStickerPackDetail.setAdapter(adapter);
    }

    private void initViews() {
        // Stays null when the open mode matches neither known value, leaving the size label empty.
        String folderSize = null;
        stickerPack = getIntent().getParcelableExtra("sticker_pack");
        checkIntent = getIntent().getStringExtra("EXTRA_OPEN_INTENT");

        // The launching intent must carry EXTRA_OPEN_INTENT, since equals is called on it
        // directly; a missing extra throws NullPointerException.
        if (checkIntent.equals("CustomSticker")) {
            ImageHandling.INSTANCE.getCustomStickerImageAsset(stickerPack.identifier, stickerPack.trayImageFile, getBaseContext());
            // The size label covers the folder named by the custom sticker directory string
            // followed directly by the pack identifier.
            folderSize = FileHandling.INSTANCE.getFolderSizeLabel(Constants.INSTANCE.getCustomStickerPackDirectory(getBaseContext()) + stickerPack.identifier);
        } else if (checkIntent.equals("OFFLINE_STICKER")) {
            ImageHandling.INSTANCE.getDownloadStickerImageAsset(stickerPack.identifier, stickerPack.trayImageFile, getBaseContext());
            folderSize = FileHandling.INSTANCE.getFolderSizeLabel(Constants.INSTANCE.getCustomStickerPackDirectory(getBaseContext()) + stickerPack.identifier);
        }

        mBinding.headerLayout.backArrowImg.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        mBinding.headerLayout.titleTv.setText(getString(R.string.sticker_pack));

        mBinding.tvStickerPackName.setText(stickerPack.name);
        mBinding.tvPublisher.setText(stickerPack.publisher);
        mBinding.tvPackSize.setText(folderSize);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh task is made on every resume because an AsyncTask instance can execute only
        // once; this keeps the add label current each time the screen returns.
        whiteListCheckAsyncTask = new WhiteListCheckAsyncTask(this);
        whiteListCheckAsyncTask.execute(stickerPack);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (whiteListCheckAsyncTask != null && !whiteListCheckAsyncTask.isCancelled()) {
            whiteListCheckAsyncTask.cancel(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home item acts as back, then still falls through to the superclass handler.
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void updateAddUI(Boolean isWhitelisted) {
        if (isWhitelisted) {
            mBinding.addToWhatsappTv.setText("Already Added");
        } else {
            mBinding.addToWhatsappTv.setText(getResources().getString(R.string.add_to_whatsapp));
        }

        // Runs after the whitelist branch so the not-installed label overrides either of the other
        // two.
        if (!Constants.INSTANCE.checkAppInstall(this)) {
            mBinding.addToWhatsappTv.setText(R.string.whatsapp_not_installed);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled: a successful result with data starts a new whitelist
        // check so the label reflects the new state, and a cancelled one logs any validation_error
        // extra.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                whiteListCheckAsyncTask = new WhiteListCheckAsyncTask(this);
                whiteListCheckAsyncTask.execute(stickerPack);

            } else if (resultCode == RESULT_CANCELED && data != null) {
                String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {
                    Log.e(stickerPackDetailsActivityTag, "Validation failed:" + validationError);
                }
            }
        }
    }

    /**
     * Inner, non-static class so onBindViewHolder can read the activity's checkIntent; position i
     * indexes the pack's sticker list, whose size is the item count.
     */
    class StickerPreviewAdapter extends RecyclerView.Adapter<StickerPreviewAdapter.StickerPreviewViewHolder> {

        private final int errorResource;
        private final StickerPack stickerPack;

        StickerPreviewAdapter(int errorResource, StickerPack stickerPack) {
            this.errorResource = errorResource;
            this.stickerPack = stickerPack;
        }

        @Override
        public StickerPreviewViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
            View imageRowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sticker_image, viewGroup, false);
            return new StickerPreviewViewHolder(imageRowView);
        }

        @Override
        public void onBindViewHolder(final StickerPreviewViewHolder stickerPreviewViewHolder, final int i) {
            // Placeholder set first so the cell shows the error drawable until, or unless, the URI
            // image replaces it.
            stickerPreviewViewHolder.imageView.setImageResource(errorResource);

            if (checkIntent.equals("OFFLINE_STICKER")) {
                // Both branches resolve the same custom sticker asset for the sticker at position
                // i; the log line resolves it again only to print it.
                stickerPreviewViewHolder.imageView.setImageURI(ImageHandling.INSTANCE.getCustomStickerImageAsset(stickerPack.identifier, stickerPack.getStickers().get(i).imageFileName, stickerPreviewViewHolder.imageView.getContext()));
                Log.d(stickerPackDetailsActivityTag, "onBindViewHolderAssets: " + ImageHandling.INSTANCE.getCustomStickerImageAsset(stickerPack.identifier, stickerPack.getStickers().get(i).imageFileName, stickerPreviewViewHolder.imageView.getContext()));
            } else {
                stickerPreviewViewHolder.imageView.setImageURI(ImageHandling.INSTANCE.getCustomStickerImageAsset(stickerPack.identifier, stickerPack.getStickers().get(i).imageFileName, stickerPreviewViewHolder.imageView.getContext()));
                Log.d(stickerPackDetailsActivityTag, "onBindViewHolderDownloader: " + ImageHandling.INSTANCE.getCustomStickerImageAsset(stickerPack.identifier, stickerPack.getStickers().get(i).imageFileName, stickerPreviewViewHolder.imageView.getContext()));
            }

        }


        @Override
        public int getItemCount() {
            return stickerPack.getStickers().size();
        }

        class StickerPreviewViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;

            StickerPreviewViewHolder(final View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.sticker_preview_ima);
            }
        }
    }
}
