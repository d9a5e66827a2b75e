/*
 * Clears the revise_end_dest preference, then calls the supplied pop-back callback.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import apps.sellaro.selflearnv21.utils.SLSharedPreference

internal class HistoryViewAllScreenPopBack(private val onPopBackStack: Function0<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        SLSharedPreference.setKeyValuePair(Pair("revise_end_dest", ""))
        this.onPopBackStack()
    }
}
