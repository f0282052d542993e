/*
 * Stand-in for the one member of the Android support library that the code calls (the support
 * library is not served by any registry here).
 */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    /**
     * Needs API 21; the library also handles older releases.
     */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
