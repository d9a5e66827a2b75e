/*
 * Opens a screen with two pager tabs for one content id. The "Stories" tab holds an
 * ArticulateFragment and the "Interactive Activities" tab holds an InteractiveFragment. The "pos"
 * extra chooses which tab is shown first, and swiping between pages is turned off.
 */
package com.pelrorex.ui.subjects.viewmodel

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityArticulateBinding
import com.pelrorex.ui.subjects.adapter.ArticulatesFragmentAdapter
import com.pelrorex.ui.subjects.fragment.articulates.ArticulateFragment
import com.pelrorex.ui.subjects.fragment.articulates.InteractiveFragment

class InteractiveArticulateActivity : BaseActivity() {
    private lateinit var binding: ActivityArticulateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_articulate)
        // The "id" extra must be present, because the non-null assertion throws and the screen
        // fails to open without it.
        val id = intent.extras?.getInt("id")!!
        val fragments: ArrayList<Fragment> = arrayListOf()
        fragments.add(ArticulateFragment(id))
        fragments.add(InteractiveFragment(id))

        val adapter = ArticulatesFragmentAdapter(this, fragments)
        binding.viewPager.adapter = adapter

        // Only the exact value "Articulate" selects the first page, so any other value or a
        // missing "pos" opens the second page.
        val position = if (intent.extras?.get("pos") == "Articulate") 0 else 1

        binding.viewPager.isUserInputEnabled = false

        // Labels follow the list order above, so reordering the fragments requires changing these
        // labels too.
        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = "Stories"
            } else if (position == 1) {
                tab.text = "Interactive Activities"
            }
        }.attach()
        binding.viewPager.currentItem = position
    }
}
