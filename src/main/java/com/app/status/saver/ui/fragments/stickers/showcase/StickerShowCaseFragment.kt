/*
 * Shows the saved custom sticker packs in a list and lets the user open a pack, add it to an
 * external sticker app, or go to the sticker-creation screen. Each time the fragment resumes it
 * reads the packs from StickerManager's container and builds a new adapter over them. When a row
 * is bound, the adapter starts a background whitelist check and fills four preview images from the
 * pack's first four stickers. The check finishes on the main thread and sets the row's add label.
 * Row clicks start StickerPackDetailsActivity, and the add button fires an enable-pack intent.
 */
package com.app.status.saver.ui.fragments.stickers.showcase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.R
import com.app.status.saver.databinding.FragmentShowcaseBinding
import com.app.status.saver.models.CustomStickerPackContainer
import com.app.status.saver.models.StickerPack
import com.app.status.saver.ui.activities.stickers.StickerSharedViewModel
import com.app.status.saver.ui.activities.stickers.packdetail.StickerPackDetailsActivity
import com.app.status.saver.utilities.stickers.ImageHandling
import com.app.status.saver.utilities.stickers.StickerManager
import com.app.status.saver.utilities.stickers.WhitelistCheck
import java.lang.ref.WeakReference

class StickerShowCaseFragment : Fragment() {
    /**
     * Log tag used by onViewCreated.
     */
    private var showCaseFragment: String = "ShowCaseFragmentTag"
    /**
     * Scoped to the host activity, so the title written below is seen by the activity and by its
     * other fragments.
     */
    private val stickerSharedViewModel: StickerSharedViewModel by activityViewModels()
    /**
     * Set in onCreateView; the safe calls below do nothing while it is null.
     */
    private var binding: FragmentShowcaseBinding? = null
    private lateinit var offlineStickerPackListAdapter: OfflineStickerPackListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShowcaseBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Publishes this screen's title through the shared view model instead of setting a toolbar
        // directly.
        stickerSharedViewModel.destinationTitle.value = getString(R.string.stickers)
        Log.d(showCaseFragment, "onViewCreated: ")
        binding?.addStickerView?.setOnClickListener {
            findNavController().navigate(R.id.action_stickerShowCaseFragment_to_createStickerFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on every resume, so packs created on the create-sticker screen show
        // up after navigating back.
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // Throws if StickerManager has not loaded its container before this fragment resumes.
        val customStickerPackContainer: CustomStickerPackContainer =
            StickerManager.customStickerPackContainer!!
        val stickerPackList: List<StickerPack> = customStickerPackContainer.stickerPacks

        // A new adapter is built on each resume and holds the container's list as passed, without
        // a copy here.
        offlineStickerPackListAdapter = OfflineStickerPackListAdapter(stickerPackList)
        binding?.rvOfflineStickerList?.adapter = offlineStickerPackListAdapter
    }

    /**
     * Inner class so rows can reach the fragment's context, activity and startActivityForResult.
     */
    inner class OfflineStickerPackListAdapter(var stickerPacksList: List<StickerPack>) :
        RecyclerView.Adapter<OfflineStickerPackListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated with no parent, so the row gets no layout params from the XML; full-width
            // params are set explicitly below.
            val itemView: View =
                LayoutInflater.from(context).inflate(R.layout.item_sticker_pack, null, false)
            itemView.layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return ViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return stickerPacksList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Fails if the fragment is detached while binding.
            val stickerPackDetailsActivity: FragmentActivity = activity!!
            // A new task starts on every bind, and its result later updates this holder's add
            // label even if the holder has since been rebound to another pack.
            holder.WhiteListCheckAsyncTask(stickerPackDetailsActivity)
                .execute(stickerPacksList[position])
            holder.stickerPackNameTv.text = stickerPacksList[position].name
            // Reads stickers 0 to 3 by index, so every listed pack needs at least four stickers.
            val stickerImageUri1: Uri = ImageHandling.getCustomStickerImageAsset(
                stickerPacksList[position].identifier,
                stickerPacksList[position].stickers[0].imageFileName,
                context!!
            )
            holder.ivFirst.setImageURI(stickerImageUri1)
            val stickerImageUri2: Uri = ImageHandling.getCustomStickerImageAsset(
                stickerPacksList[position].identifier,
                stickerPacksList[position].stickers[1].imageFileName,
                context!!
            )
            holder.ivSecond.setImageURI(stickerImageUri2)
            val stickerImageUri3: Uri = ImageHandling.getCustomStickerImageAsset(
                stickerPacksList[position].identifier,
                stickerPacksList[position].stickers[2].imageFileName,
                context!!
            )
            holder.ivThird.setImageURI(stickerImageUri3)
            val stickerImageUri4: Uri = ImageHandling.getCustomStickerImageAsset(
                stickerPacksList[position].identifier,
                stickerPacksList[position].stickers[3].imageFileName,
                context!!
            )
            holder.sticker4.setImageURI(stickerImageUri4)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivFirst: ImageView = itemView.findViewById(R.id.sticker1)
            val ivSecond: ImageView = itemView.findViewById(R.id.sticker2)
            val ivThird: ImageView = itemView.findViewById(R.id.sticker3)
            val sticker4: ImageView = itemView.findViewById(R.id.sticker4)
            private val addStickerTv: TextView = itemView.findViewById(R.id.addStickerTv)
            val stickerPackNameTv: TextView = itemView.findViewById(R.id.stickerPackNameTv)
            private val mbAddToWhatsAppOnList: ConstraintLayout =
                itemView.findViewById(R.id.mbAddToWhatsAppOnList)

            /**
             * Click handlers are set once per holder and read adapterPosition at click time, so
             * they act on whichever pack the row currently shows.
             */
            init {
                // A TextView must be selected before a marquee ellipsize, if its layout sets one,
                // will scroll.
                addStickerTv.isSelected = true
                itemView.setOnClickListener {
                    val intent = Intent(context, StickerPackDetailsActivity::class.java)
                    // The detail activity receives the pack as a Parcelable under "sticker_pack",
                    // and "EXTRA_OPEN_INTENT" tells it the pack is stored offline.
                    intent.putExtra("sticker_pack", stickerPacksList[adapterPosition] as Parcelable)
                    intent.putExtra("EXTRA_OPEN_INTENT", "OFFLINE_STICKER")
                    context?.startActivity(intent)
                }
                mbAddToWhatsAppOnList.setOnClickListener {
                    addStickerPackToWhatsApp(
                        stickerPacksList[adapterPosition].identifier,
                        stickerPacksList[adapterPosition].name
                    )
                }
            }

            /**
             * Sends the pack id, a content provider authority and the pack name with the
             * enable-pack action, so the receiving app can query the stickers through that
             * provider.
             */
            private fun addStickerPackToWhatsApp(identifier: String, stickerPackName: String) {
                val intent = Intent()
                intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
                intent.putExtra("sticker_pack_id", identifier)
                intent.putExtra(
                    "sticker_pack_authority",
                    "savestatus.downloadstatus.faststatussavingapp.storysaver.stickercontentprovider"
                )
                intent.putExtra("sticker_pack_name", stickerPackName)
                try {
                    // Request code 200 sends the result to the fragment's onActivityResult.
                    startActivityForResult(intent, 200)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "R.string.error_adding_sticker_pack", Toast.LENGTH_LONG)
                        .show()
                }
            }

            /**
             * Shows "Added" when the check passes, and otherwise the localized add string.
             */
            private fun updateAddUI(isWhitelisted: Boolean) {
                if (isWhitelisted) {
                    addStickerTv.text = "Added"
                } else {
                    addStickerTv.text = itemView.resources.getString(R.string.add)
                }
            }

            inner class WhiteListCheckAsyncTask(stickerPackDetailsActivity: FragmentActivity) :
                AsyncTask<StickerPack?, Void, Boolean>() {
                /**
                 * A weak reference lets the activity be collected while the check runs;
                 * doInBackground then returns false.
                 */
                private val stickerPackDetailsActivityWeakReference: WeakReference<FragmentActivity>

                /**
                 * Runs on the main thread, so the label can be changed here.
                 */
                override fun onPostExecute(isWhitelisted: Boolean) {
                    updateAddUI(isWhitelisted)
                }

                override fun doInBackground(vararg params: StickerPack?): Boolean {
                    val pack = params[0]
                    // A collected activity counts as not whitelisted, so the row shows the add
                    // label.
                    val stickerPackDetailsActivity =
                        stickerPackDetailsActivityWeakReference.get()
                            ?: return false
                    return WhitelistCheck.isWhitelisted(
                        stickerPackDetailsActivity,
                        pack!!.identifier
                    )
                }

                init {
                    stickerPackDetailsActivityWeakReference =
                        WeakReference(stickerPackDetailsActivity)
                }
            }
        }
    }
}
