/*
 * Defines the fixed set of drawer menu entries, each a singleton carrying a route string, a
 * drawable resource id and a display title. Because the class is sealed, a when over NavDrawerItem
 * can cover all twelve entries without an else branch.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.R

/**
 * The properties are var, so changing a singleton's route, icon or title at runtime affects every
 * user of that object.
 */
sealed class NavDrawerItem(var route: String, var icon: Int, var title: String) {
    //Drawer Menu's
    object Notices :
        NavDrawerItem("/notices", R.drawable.ic_notices, "Notices/Circulars")

    object AcademicCalendar :
        NavDrawerItem("/academicCalendar", R.drawable.ic_bottom_sheet_calendar, "Academic Calendar")

    object TermsAndConditions :
        NavDrawerItem("/tc", R.drawable.ic_terms_conditions, "Terms & Conditions")

    object MyLibraryScreen :
        NavDrawerItem("/myLibrary", R.drawable.ic_library_hamburg, "My Library")

    object BookMarkScreen :
        NavDrawerItem("/bookMarkScreen", R.drawable.ic_bookmark, "Bookmarks")

    /**
     * This differs from BookMarkScreen in both route and icon, so the two are separate
     * destinations.
     */
    object MyBookMarkScreen :
        NavDrawerItem("/myBookMarks", R.drawable.my_book_marks_sl, "My Bookmarks")

    object HowToVideos :
        NavDrawerItem("/howToVideos", R.drawable.howtovideos, "'How To' Videos")

    object MyPaymentsScreen :
        NavDrawerItem("/myPaymentsScreen", R.drawable.ic_payments, "My Payments")

    object Notifications :
        NavDrawerItem("/notifications", R.drawable.ic_notifications, "Notifications")

    object HomeworkScreen :
        NavDrawerItem("/homeWorkScreen", R.drawable.ic_menu_home_works, "Homeworks")

    object PrivacyPolicy :
        NavDrawerItem("/pp", R.drawable.ic_privacy_policy, "Privacy Policy")

    object ReferAndEarn :
        NavDrawerItem("/ReferAndEarn", R.drawable.referandearn, "Refer and Earn")

}
