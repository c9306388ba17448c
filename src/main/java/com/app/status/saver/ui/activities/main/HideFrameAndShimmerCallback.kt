/*
 * Callback holding an exit-sheet binding that, when invoked, sets both the frame layout and the
 * shimmer layout's root to GONE.
 */
package com.app.status.saver.ui.activities.main

import android.view.View
import com.app.status.saver.databinding.SheetExitBinding

class HideFrameAndShimmerCallback(private val binding: SheetExitBinding) : () -> Unit {
    override fun invoke() {
        binding.frameLayout.visibility = View.GONE
        binding.shimmerLayout.root.visibility = View.GONE
    }
}
