/*
 * Dialog fragment whose view is only the dialog_progress_sl layout, inflated without attaching it
 * to the container. BaseActivity creates it through newInstance, sets its style and cancelability,
 * and shows it under the tag "progressDialog".
 */
package apps.sellaro.selflearnv21.video.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import apps.sellaro.selflearnv21.R

class ProgressDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_progress_sl, container, false)
    }
}
