/*
 * Callback that receives a navigation event typed only as Any.
 */
package apps.sellaro.selflearnv21.utils

interface NavigateToSelfScreenListener {
    fun onNavigate(event: Any)
}
