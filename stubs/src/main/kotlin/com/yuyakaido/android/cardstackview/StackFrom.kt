// Stand-in for the CardStackView library (not served here): where the cards below the top one show.
// With None they lie right under it, only scaled down.
package com.yuyakaido.android.cardstackview

enum class StackFrom { None }
