package com.example.adssdk.advert

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Play in-app review: asks for a review flow and launches it on the activity. The launch task goes
 * to onFlow; a failed request goes to onError as text.
 */
class InAppReviewManager(private val activity: Activity) {
    private val reviewManager = ReviewManagerFactory.create(activity)

    fun giveReview(onFlow: (Task<Void>?) -> Unit, onError: (String) -> Unit) {
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                onFlow(reviewManager.launchReviewFlow(activity, request.result))
            } else {
                onError(request.exception?.message ?: "Review flow request failed")
            }
        }
    }
}
