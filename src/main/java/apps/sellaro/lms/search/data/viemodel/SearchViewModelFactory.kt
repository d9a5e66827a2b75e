/*
 * Builds the SearchViewModel for ViewModelProvider, wrapping each of the three SearchAPIHelper
 * instances in its own repository: the first in SearchRepository, the second in
 * SearchLiveClassRepository, the third in SearchPelrorexRepository.
 */
package apps.sellaro.lms.search.data.viemodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import apps.sellaro.lms.search.data.SearchAPIHelper
import apps.sellaro.lms.search.data.SearchLiveClassRepository
import apps.sellaro.lms.search.data.SearchRepository
import apps.sellaro.lms.search.data.SearchPelrorexRepository

class SearchViewModelFactory(
    private val searchAPIHelper: SearchAPIHelper,
    private val searchLiveClassAPIHelper: SearchAPIHelper,
    private val searchPelrorexAPIHelper: SearchAPIHelper
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches requests for a supertype of SearchViewModel, so the
        // unchecked cast to T holds; any other class falls through to the exception.
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(
                SearchRepository(searchAPIHelper),
                SearchLiveClassRepository(searchLiveClassAPIHelper),
                SearchPelrorexRepository(searchPelrorexAPIHelper)
            ) as T
        }
        throw IllegalArgumentException("UNKNOWN_CLASS_NAME")
    }
}
