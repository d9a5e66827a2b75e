/*
 * Dashboards a search opens from; the constant name comes in the intent, and value goes to
 * requests.
 */
package apps.sellaro.lms.search

enum class SearchFromDashboard(val value : String) {
    HomeDashboard("homeDashboard"),
    PelrorexDashboard("pelrorexDashboard"),
    LiveClassDashboard("liveClassDashboard")
}
