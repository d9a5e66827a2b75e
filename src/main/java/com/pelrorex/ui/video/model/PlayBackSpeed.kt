/*
 * Pairs each playback multiplier with a sequential index from 0 to 4.
 */
package com.pelrorex.ui.video.model

enum class PlayBackSpeed(val value: Pair<Int,Float>) {
    SPEED_0_5(Pair(0, 0.5f)),
    SPEED_1(Pair(1, 1f)),
    SPEED_1_5(Pair(2, 1.5f)),
    SPEED_2(Pair(3, 2f)),
    SPEED_3(Pair(4, 3f))
}
