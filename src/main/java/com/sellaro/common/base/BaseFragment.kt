/*
 * Lets a fragment toggle its host's progress dialog. Throws when detached or when the host is not
 * a BaseActivity.
 */
package com.sellaro.common.base

import androidx.fragment.app.Fragment
import com.pelrorex.common.base.BaseActivity

open class BaseFragment : Fragment() {

    fun showHideLoader(b: Boolean) {
        if (b) (requireActivity() as BaseActivity).showProgressDialog() else (requireActivity() as BaseActivity).dismissProgressDialog()
    }
}
