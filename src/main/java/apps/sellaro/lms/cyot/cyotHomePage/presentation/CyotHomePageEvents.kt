/*
 * Declares the one request the home-page view model handles.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation

sealed class CyotHomePageEvents{
    object GetCyotHomePage:CyotHomePageEvents()

}
