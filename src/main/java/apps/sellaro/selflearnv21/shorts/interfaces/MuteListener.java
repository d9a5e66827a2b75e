/*
 * Callback with a single method that receives a mute state as an int.
 */
package apps.sellaro.selflearnv21.shorts.interfaces;

public interface MuteListener {
    void onMute(int state);
}
