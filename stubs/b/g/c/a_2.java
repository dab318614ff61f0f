package b.g.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the shrunk name of androidx.core's ContextCompat: it hands on to
 * ContextCompat.getColor.
 */
public class a_2 {
    public static int a(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
