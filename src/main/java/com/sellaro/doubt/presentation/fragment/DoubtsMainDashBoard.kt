/*
 * Fragment that inflates its dashboard layout through view binding and returns its root; the
 * binding field is only usable once onCreateView has run.
 */
package com.sellaro.doubt.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBinding

class DoubtsMainDashBoard : Fragment() {

    lateinit var binding: FragmentDoubtsMainDashBoardBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // the container itself.
        binding = FragmentDoubtsMainDashBoardBinding.inflate(inflater,container,false)
        return binding.root
    }

}
