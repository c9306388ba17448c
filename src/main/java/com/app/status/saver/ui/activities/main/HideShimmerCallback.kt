/*
 * When invoked, hides only the shimmer layout's root in the held exit-sheet binding and leaves the
 * frame layout unchanged.
 */
package com.app.status.saver.ui.activities.main

import android.view.View
import com.app.status.saver.databinding.SheetExitBinding

internal class HideShimmerCallback(private val binding: SheetExitBinding) : () -> Unit {
    override fun invoke() {
        binding.shimmerLayout.root.visibility = View.GONE
    }
}
