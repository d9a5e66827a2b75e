// Stand-in for the CardStackView library (not served here): whether the user may drag cards away.
package com.yuyakaido.android.cardstackview

enum class SwipeableMethod {
    AutomaticAndManual, None;

    internal val canSwipeManually: Boolean get() = this == AutomaticAndManual
}
