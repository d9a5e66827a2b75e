/*
 * Reacts to each tutor request result by driving the fragment's progress bar. On success it
 * reloads the message list or shows the server's error.
 */
package com.sellaro.doubt.presentation.fragment

import android.view.View
import android.widget.Toast
import com.sellaro.doubt.data.model.StandardResponse
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status
import kotlin.jvm.internal.Lambda

internal class NewChatFragmentTutorResultHandler(
    private val fragment: NewChatFragment
) : Lambda<Unit>(1),
    (Resource<StandardResponse>?) -> Unit {

    override fun invoke(tutorResult: Resource<StandardResponse>?) {
        // A null result is ignored, and the progress bar keeps whatever state it had.
        if (tutorResult != null) {
            when (tutorResult.status) {
                Status.LOADING -> {
                    fragment.mBinding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    fragment.mBinding.progressBar.visibility = View.GONE
                    Toast.makeText(fragment.requireContext(), tutorResult.message, Toast.LENGTH_LONG).show()
                }
                Status.SUCCESS -> {
                    fragment.mBinding.progressBar.visibility = View.GONE
                    // A success with no data only hides the progress bar and does nothing else.
                    tutorResult.data?.let {

                        // A success status can still carry a failed response; in that case its
                        // errorMessage is toasted instead of the messages being refreshed.
                        if(it.success) {
                            fragment.getMessageList()
                        }else { Toast.makeText(fragment.requireContext(), it.errorMessage, Toast.LENGTH_LONG).show() }
                    }

                }
                else -> {}
            }
        }

    }
}
