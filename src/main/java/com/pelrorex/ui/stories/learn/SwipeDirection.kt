/*
 * Swipe options: all directions, left only, right only, or none.
 */
package com.pelrorex.ui.stories.learn

enum class SwipeDirection {
    ALL, LEFT, RIGHT, NONE
}
