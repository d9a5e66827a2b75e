/*
 * Each speed pairs an index equal to its ordinal with a float rate.
 */
package apps.sellaro.selflearnv21.video.model

enum class PlayBackSpeed(val value : Pair<Int, Float>) {
    SPEED_0_5(Pair(0, 0.5f)),
    SPEED_1(Pair(1,1.0f)),
    SPEED_1_5(Pair(2,1.5f)),
    SPEED_2(Pair(3,2.0f)),
    SPEED_3(Pair(4,3.0f)),

}
