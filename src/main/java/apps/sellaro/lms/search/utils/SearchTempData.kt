/*
 * Process-wide holder for search state. The config list, the visibility flag and the text-switcher
 * position live in one object shared by every caller.
 */
package apps.sellaro.lms.search.utils

import android.content.Context

import apps.sellaro.lms.search.model.SearchAsset

import com.google.gson.Gson

object SearchTempData {
   var mSearchEventsList: ArrayList<String>? = null
   private var searchConfigData: ArrayList<SearchAsset>? = null
   var isSearchVisible: Boolean = false
   private var currentIndexTextSwitcher = 0
   var flagForSingleAssetTextSwitcher = true
   private fun setSearchConfigTemp(context: Context) {
      try {
         Gson()
      } catch (e: Exception) {
         searchConfigData = null
      }
   }

   /**
    * Resets the switcher index, then returns the home assets of the first entry whose exam and
    * grade names contain the arguments. For example, grade "10" matches "Class 10". The result is
    * also stored in mSearchEventsList and is null when nothing matches or no config is loaded.
    */
   fun updateSearchConfigByExamGrade(
      examName: String,
      gradeName: String,
      context: Context,
   ): ArrayList<String>? {
      currentIndexTextSwitcher = 0
      try {
         setSearchConfigTemp(context)
         mSearchEventsList = searchConfigData?.find { asset ->
            (asset.uamExamName?.contains(examName) == true) && (asset.uamGradeName?.contains(
               gradeName
            ) == true)
         }?.searchHomeAssets
      } catch (e: Exception) {
         mSearchEventsList = null
      }
      return mSearchEventsList
   }
}
