// Stand-in for the tastytoast library (not served here; the app imports it under this package):
// shows the message as a toast, short for length 0 and long for 1. The styled look per type is not
// drawn; the type is only taken.
package com.meldaro.infinity_games_quiz.toast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    private TastyToast() {
    }

    public static Toast makeText(Context context, String msg, int length, int type) {
        Toast toast = Toast.makeText(context, msg, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
