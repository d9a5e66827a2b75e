/*
 * Callback contract for a swipe button view, with one method per swipe direction, each receiving
 * the button.
 */
package apps.sellaro.selflearnv21.utils.swipeButtonIl.Controller;

import apps.sellaro.selflearnv21.utils.swipeButtonIl.View.Swipe_Button_View;

public interface OnSwipeCompleteListener {

    void onSwipe_Forward(Swipe_Button_View btn);

    void onSwipe_Reverse(Swipe_Button_View btn);

}
