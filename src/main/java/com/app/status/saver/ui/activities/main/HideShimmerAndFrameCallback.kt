/*
 * Sets the shimmer root to GONE first, then the frame layout, ending in the same state as
 * HideFrameAndShimmerCallback.
 */
package com.app.status.saver.ui.activities.main

import android.view.View
import com.app.status.saver.databinding.SheetExitBinding

class HideShimmerAndFrameCallback(private val binding: SheetExitBinding) : () -> Unit {
    override fun invoke() {
        binding.shimmerLayout.root.visibility = View.GONE
        binding.frameLayout.visibility = View.GONE
    }
}
