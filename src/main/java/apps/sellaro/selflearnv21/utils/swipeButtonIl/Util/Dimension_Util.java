/*
 * Converts sp values to pixels through the context's display metrics, so the result follows both
 * screen density and font scale.
 */
package apps.sellaro.selflearnv21.utils.swipeButtonIl.Util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class Dimension_Util {

    public static float spToPx(int sp, Context ctx) {
        Resources r = ctx.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

}
