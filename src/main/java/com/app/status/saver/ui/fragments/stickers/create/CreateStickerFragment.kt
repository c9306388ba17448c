/*
 * Lets the user pick up to 30 images, shows them in a grid that ends with an "add" placeholder,
 * and turns them into a custom sticker pack once a name and an author are entered. Picked URIs are
 * collected in selectedImages and pushed into CreateStickerViewModel; observing its LiveData
 * rebuilds CreateStickerAdapter. The main button opens the picker while nothing is selected; after
 * that it validates the two text fields and calls saveStickerPack. Saving runs on the IO
 * dispatcher and writes sticker files and a tray icon. It registers the pack in both
 * StickerManager containers, saves their JSON and inserts it into the content provider, then
 * navigates and opens the pack details activity on the main thread.
 */
package com.app.status.saver.ui.fragments.stickers.create

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.status.saver.R
import com.app.status.saver.adapters.stickers.CreateStickerAdapter
import com.app.status.saver.databinding.FragmentCreateStickerBinding
import com.app.status.saver.enums.ViewType
import com.app.status.saver.listeners.StickerItemListener
import com.app.status.saver.models.CustomSticker
import com.app.status.saver.models.StickerPack
import com.app.status.saver.ui.activities.stickers.StickerSharedViewModel
import com.app.status.saver.ui.activities.stickers.packdetail.StickerPackDetailsActivity
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.stickers.FileHandling
import com.app.status.saver.utilities.stickers.StickerManager
import com.app.status.saver.utilities.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements ValidationListener so that validateFields can report each empty field through onError
 * and a fully valid form through onSuccess.
 */
@AndroidEntryPoint
class CreateStickerFragment : Hilt_CreateStickerFragment(), ValidationListener {

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragmentBinding: FragmentCreateStickerBinding
    private val viewModel: CreateStickerViewModel by viewModels()
    /**
     * Activity-scoped, so the title written in onViewCreated is visible outside this fragment.
     */
    private val stickerSharedViewModel: StickerSharedViewModel by activityViewModels()

    /**
     * Replaced with a new instance every time the selected-images LiveData emits a non-empty list.
     */
    private lateinit var mAdapter: CreateStickerAdapter


    private val itemListener = object : StickerItemListener {
        // Removes the tapped item from the adapter's list, then rebinds the items after it so
        // their positions stay correct. The label subtracts one for the placeholder, so 3 stickers
        // plus the placeholder become size 3 after a removal and show "2".
        override fun onRemove(customStickers: ArrayList<CustomSticker>, index: Int) {
            customStickers.removeAt(index)
            mAdapter.notifyItemRemoved(index)
            mAdapter.notifyItemRangeChanged(index, customStickers.size)
            setStickersCount(customStickers.size)
            if (customStickers.size < maxImageLimit) {
                // The placeholder is found through CustomSticker equality, so a new instance with
                // a null uri and ADD_STICKER type is used as the search key.
                if (!customStickers.contains(CustomSticker(null, ViewType.ADD_STICKER))) {
                    selectedImages.add(CustomSticker(null, ViewType.ADD_STICKER))
                    viewModel.setImages(selectedImages)
                }
            }

        }

        // Opens the same photo picker as pickMultipleImages; the two log calls only record the
        // counters.
        override fun onAdd(stickers: java.util.ArrayList<CustomSticker>, index: Int) {
            Log.d(
                "STATUS_SAVER",
                "onAdd:current count $currentImagesCount"
            )
            Log.d(
                "STATUS_SAVER",
                "onAdd:max image $maxImagePickLimit"
            )
            pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }


        override fun onClick() {

        }

    }

    /**
     * Must be declared before pickMultipleMedia, because property initializers run in declaration
     * order and the picker contract reads this value when it is built.
     */
    private var maxImagePickLimit = 30
    /**
     * Holds the picked stickers plus at most one ADD_STICKER entry whose uri is null; the same
     * list instance is handed to the view model.
     */
    private var selectedImages = ArrayList<CustomSticker>()
    private var isFirst = true
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires.
     */
    private val pickMultipleMedia =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxImagePickLimit
            )
        ) { uris ->
            if (uris.isNotEmpty() && selectedImages.count { it.uri != null } + uris.size <= maxImageLimit) {

                for (uri in uris) {
                    val customSticker = CustomSticker(uri, ViewType.STICKER)

                    selectedImages.add(customSticker)
                }
                mFragmentBinding.apply {
                    stickerPackNameEt.clearFocus()
                    stickerPackAuthorEt.clearFocus()
                }
                // Keep the "add" placeholder as the last item while the limit is not exceeded
                if (selectedImages.size < maxImageLimit!! && !selectedImages.contains(CustomSticker(null, ViewType.ADD_STICKER))) {
                    selectedImages.add(CustomSticker(null, ViewType.ADD_STICKER))
                } else if (selectedImages.size <= maxImageLimit!!) {
                    selectedImages.remove(CustomSticker(null, ViewType.ADD_STICKER))
                    selectedImages.add(selectedImages.size, CustomSticker(null, ViewType.ADD_STICKER))
                } else {
                    selectedImages.remove(CustomSticker(null, ViewType.ADD_STICKER))
                }
                // Adds one because setStickersCount subtracts one for the placeholder.
                setStickersCount(selectedImages.count { it.uri != null } + 1)
                currentImagesCount = selectedImages.count { it.uri != null }
                Log.d("STATUS_SAVER", "Number of items selected: ${selectedImages.size - 1}")
                // Pushing the list makes the observer in onViewCreated rebuild the adapter.
                viewModel.setImages(selectedImages)
            } else {
                if (uris.isNotEmpty()) toast(requireActivity(), getString(R.string.max_30_images))
                Log.d("STATUS_SAVER", "No media selected")
            }
        }

    private var currentImagesCount = 0
    private var maxImageLimit: Int = 30

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mFragmentBinding = FragmentCreateStickerBinding.inflate(inflater, container, false)
        // Passing 1 makes the label read "0 sticker(s) selected" before anything is picked.
        setStickersCount(1)
        return mFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stickerSharedViewModel.destinationTitle.value = getString(R.string.create_new_sticker)

        setClickListeners()

        // An empty list leaves the grid and the button text unchanged; any non-empty emission
        // swaps the button from select to create.
        viewModel.selectedImages.observe(viewLifecycleOwner) { chooseImages ->

            Log.d("STATUS_SAVER", "currentImagesCount: $currentImagesCount")
            if (chooseImages.isNotEmpty()) {
                setUpAdapter(chooseImages)
                mFragmentBinding.selectCreateTv.text = getString(R.string.create)
            }
        }

    }

    /**
     * Expects a size that includes the placeholder, so it displays size minus one.
     */
    private fun setStickersCount(size: Int) {
        mFragmentBinding.selectedStickerTv.text = "${size - 1} ${getString(R.string.sticker_s_selected)}"
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onError(editText: EditText) {
        editText.error = getString(R.string.invalid_input)
    }

    /**
     * The !! relies on being reached only after the click handler has seen a non-empty list.
     */
    override fun onSuccess() {
        val stickerPackTitle: String =
            mFragmentBinding.stickerPackNameEt.getText().toString().trim()
        val stickerPackPublisher: String =
            mFragmentBinding.stickerPackAuthorEt.getText().toString().trim()
        val listUris = viewModel.selectedImages.value!!
        // The size includes the placeholder when it is present, so four images plus the
        // placeholder already pass the five-entry check.
        if (listUris.size >= 5) {
            saveStickerPack(listUris, stickerPackTitle, stickerPackPublisher)
        } else {
            toast(requireActivity(),getString(R.string.select_4_images))
        }

    }

    /**
     * Checks if the values of the EditTexts are valid. If all the values are valid, they are saved.
     *
     * @param editTexts the edit texts to validate
     */
    private fun validateFields(vararg editTexts: EditText) {
        // Checks every field instead of stopping at the first empty one, so all empty fields get
        // marked; success is reported only when none are empty.
        var allValid = true
        for (editText in editTexts) {
            if (TextUtils.isEmpty(editText.text)) {
                allValid = false
                onError(editText)
            }
        }
        if (allValid) {
            onSuccess()
        }
    }

    private fun setUpAdapter(chooseImage: java.util.ArrayList<CustomSticker>) {
        // The adapter receives the view model's list instance, so removals in onRemove change that
        // same list.
        mAdapter =
            CreateStickerAdapter(requireActivity(), chooseImage, itemListener)
        mFragmentBinding.createStickerRecycler.setAdapter(mAdapter)
    }

    private fun setClickListeners() {
        mFragmentBinding.selectImageView.setOnClickListener {
            // With no selection the button acts as "select images"; otherwise it acts as "create".
            if (viewModel.selectedImages.value.isNullOrEmpty()) {
                pickMultipleImages()
            } else {

                val stickerPackTitle =
                    mFragmentBinding.stickerPackNameEt.text?.toString()?.trim()
                val stickerPackPublisher =
                    mFragmentBinding.stickerPackAuthorEt.text?.toString()?.trim()
                // Trimmed length rejects input that is only whitespace. Both fields get the error
                // even when only one of them is blank.
                if (TextUtils.getTrimmedLength(mFragmentBinding.stickerPackNameEt.text) <= 0 || TextUtils.getTrimmedLength(
                        mFragmentBinding.stickerPackAuthorEt.text
                    ) <= 0
                ) {
                    mFragmentBinding.stickerPackAuthorEt.error =
                        getString(R.string.invalid_input) //we add error to the edit texts.
                    mFragmentBinding.stickerPackNameEt.error =
                        getString(R.string.invalid_input)
                } else {
                    validateFields(
                        mFragmentBinding.stickerPackNameEt,
                        mFragmentBinding.stickerPackAuthorEt
                    )

                }

            }
        }
    }



    private fun pickMultipleImages() {

        pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    }

    private fun saveStickerPack(listUris: ArrayList<CustomSticker>, stickerPackName: String, stickerPackPublisherName: String) {
        val progressDialog = ProgressDialog(requireActivity())
        progressDialog.setMessage("Please wait")
        progressDialog.setTitle("Creating stickers")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.show()
        // Once shown, the dialog cannot be dismissed by the user; only the main-thread block after
        // saving closes it.
        progressDialog.setCancelable(false)
        // Shows the real image count directly, so no placeholder adjustment is applied here.
        mFragmentBinding.selectedStickerTv.text = "${listUris.count { it.uri != null }} ${getString(R.string.sticker_s_selected)}"
        // Captured on the main thread so the IO block keeps a reference to the activity and never
        // calls requireActivity itself.
        val hostActivity = requireActivity()

        lifecycleScope.launch(Dispatchers.IO) {
            // The leading dot starts the folder name; the random identifier keeps each new pack's
            // folder separate.
            val folderName = "." + FileHandling.generateRandomIdentifier()
            val customStickerPack = StickerPack(
                folderName,
                stickerPackName,
                stickerPackPublisherName,
                "",
                "",
                "",
                "",
                "",
                false,
                false,
                "0"
            )
            var listOfImagesUri : ArrayList<Uri> = ArrayList()
            // Used only for its side effect: it copies the non-null URIs and drops the
            // placeholder.
            listUris.map {
                it.uri?.let {
                    listOfImagesUri.add(it)
                }
            }
            customStickerPack.setStickers( StickerManager.saveStickerPackFilesLocally(customStickerPack.identifier,listOfImagesUri,hostActivity,
                    Bitmap.CompressFormat.WEBP))


            val stickerPackPath = AppConstants.getCustomStickerPackDirectory(hostActivity) + folderName

            // The tray icon is built from the first real image and written inside the pack's
            // folder; this needs at least one image, since get(0) on an empty list throws.
            val trayImageFile = FileHandling.generateRandomIdentifier()+".png"
            val trayImageFileUri =Uri.parse("$stickerPackPath/$trayImageFile")
            StickerManager.createStickerPackTrayIconFile(listOfImagesUri.get(0),trayImageFileUri,hostActivity)
            customStickerPack.trayImageFile = trayImageFile

            // Each container receives the pack before its JSON is saved; the !! throws if the
            // container was never loaded.
            StickerManager.customStickerPackContainer?.apply {
                addStickerPack(customStickerPack)
            }
            StickerManager.saveCustomStickerPackJsonFile(StickerManager.customStickerPackContainer!!,hostActivity)
            StickerManager.stickerPackContainer?.apply {
                addStickerPack(customStickerPack)
            }
            StickerManager.saveAppStickerPackJsonFile(StickerManager.stickerPackContainer!!,hostActivity)
            StickerManager.insertStickerPackInContentProvider(customStickerPack,hostActivity)

            // The IO work may finish after the fragment is detached, so navigation runs only while
            // it is added, but the dialog is dismissed in either case.
            lifecycleScope.launch(Dispatchers.Main) {
                if (isAdded) {
                    findNavController().navigate(R.id.action_createStickerFragment_to_stickerShowCaseFragment)

                    // Passes the new pack and marks the launch as a custom sticker through the
                    // EXTRA_OPEN_INTENT extra.
                    Intent(hostActivity, StickerPackDetailsActivity::class.java).apply {
                        putExtra("sticker_pack", customStickerPack)
                        putExtra("EXTRA_OPEN_INTENT", "CustomSticker")
                    }.run {
                        hostActivity.startActivity(this)
                    }
                }
                progressDialog.dismiss()
            }



        }


    }


    companion object {
        fun newInstance() = CreateStickerFragment()
    }
}
