/*
 * Reads the color and book solution id extras from the launching intent and saves a supplied color
 * as the shared Helper.themeColor. It then applies the theme and hosts
 * BookSolutionsChapterListFragment in R.id.frameLayout, passing both values as fragment arguments.
 */
package com.pelrorex.ui.bookSolutions

import android.os.Bundle
import android.util.Log
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.utils.Helper

class BookSolutionChapterListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_solution_chapter_list)


        // getting colorType
        val colorType = intent.getStringExtra("color")
        // A missing id defaults to 0, and that 0 is passed to the fragment unchanged.
        val booksSolutionId = intent.getIntExtra("bookSolutionId",0)

        // Logs "123" when the intent carries no color.
        Log.d("colorTest", colorType ?: "123")

        // Only a supplied color overwrites the shared value; otherwise the previously stored
        // Helper.themeColor is reused for the theme.
        if (colorType != null) {
            Helper.themeColor = colorType
        }

        // setting theme color
        setThemeColor(colorType ?: Helper.themeColor)

        // setting fragment
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val bookSolutionsChapterListFragment = BookSolutionsChapterListFragment()
        val bundle = Bundle()
        bundle.putString("color", colorType)
        bundle.putInt("bookSolutionId",booksSolutionId)
        bookSolutionsChapterListFragment.arguments = bundle
        // The fragment is added only on first creation, so a restored activity keeps the fragment
        // the system recreated instead of stacking a second one; commitNow applies the add
        // synchronously.
        if (savedInstanceState == null) fragmentTransaction.add(R.id.frameLayout, bookSolutionsChapterListFragment).commitNow()


    }

}
