package apps.sellaro.lms.ui.screens

// ---------- Content Type ----------
val DrawerItemsDefaultContentType: (Any?) -> Any? = { item -> null }
