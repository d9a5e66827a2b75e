/*
 * Sends the solution text and the activity's current mDoubtBuddyMessageID, both as strings, to
 * activity.setDoubtBuddyAnswer as one SetDoubtBuddyRequest.
 */
package com.sellaro.doubt.aiservice

import com.sellaro.doubt.data.model.doubtbuddy.SetDoubtBuddyRequest

class FinalSolutionSaver(private val mSolution: String, private val activity: AiServiceActivity) {
    suspend operator fun invoke() {
        activity.setDoubtBuddyAnswer(
            SetDoubtBuddyRequest(
                mSolution.toString(),
                activity.mDoubtBuddyMessageID.toString()
            )
        )
    }
}
