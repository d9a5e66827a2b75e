/*
 * Handles a banner tap by reading the banner in the shared reference and routing its CTA link one
 * of three ways: in-app navigation, the embedded web view activity, or a Custom Tab. The flags are
 * checked in that order, so the first true one wins. If the banner is null or no flag is true, the
 * tap does nothing.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavController
import apps.sellaro.lms.LmsWebViewActivity
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.homepage.domain.model.BannerRepoResponse
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import kotlin.jvm.internal.Ref

/**
 * The ObjectRef is read on every invoke, so a banner set into element after construction is used
 * by later taps.
 */
class CustomDynamicBannerClickAction(
    private val bannerDataForBannerId: Ref.ObjectRef<BannerRepoResponse?>,
    private val context: Context,
    private val navController: NavController,
    private val scheduleViewModel: ScheduleViewModel,
    private val test: () -> Unit,
    private val schedule: () -> Unit,
    private val slearn:() -> Unit,
    private val assignmentsViewModel: AssignmentsViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit

): () -> Unit {

    override fun invoke() {
            //to open link in Lms app
            if (bannerDataForBannerId.element?.is_open_link_in_app == true) {
                // navigateToCtaLink gets the callbacks and view models passed in here; a null
                // cta_link becomes an empty string.
                navigateToCtaLink(navController = navController, scheduleViewModel = scheduleViewModel, onTest = test, onSchedule = schedule, openFeePaidSheet = openSheet,onPaid=slearn,viewModel = assignmentsViewModel,ctaLink = bannerDataForBannerId.element?.cta_link?:"")
            } //to open link in Embedded webview
            else if(bannerDataForBannerId.element?.is_open_link_in_webview == true){
                val intent = Intent(context, LmsWebViewActivity::class.java)
                // Unlike the mweb branch, an empty link is not checked here and is passed to the
                // activity as is.
                val temp = bannerDataForBannerId.element?.cta_link ?: ""
                intent.putExtra("src", temp)
                context.startActivity(intent)
            }
            //to open link in MWeb
            else if (bannerDataForBannerId.element?.is_open_link_in_mweb == true) {
                val mWebUrl = bannerDataForBannerId.element?.cta_link ?: ""
                if (mWebUrl.isNotEmpty()) {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    //Chrome custom tabs to open mweb url
                    try {
                        // launchUrl throws ActivityNotFoundException when no app can handle the
                        // URI, which the catch below turns into a toast.
                        customTabsIntent.launchUrl(context, Uri.parse(mWebUrl))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context, "Sorry, No browser available to open this",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    //if invalid url then
                    Toast.makeText(context, "Sorry, Invalid URL", Toast.LENGTH_SHORT).show()
                }
            }

    }
}
