// Stand-in for the CardStackView library (not served here): what a card stack reports.
package com.yuyakaido.android.cardstackview

import android.view.View

interface CardStackListener {
    fun onCardDragging(direction: Direction, ratio: Float)

    fun onCardSwiped(direction: Direction)

    fun onCardRewound()

    fun onCardCanceled()

    fun onCardAppeared(view: View, position: Int)

    fun onCardDisappeared(view: View, position: Int)
}
