package b.d.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Stand-in for the shrunk name of androidx.browser's CustomTabsIntent, with its Builder as a_2:
 * both hand on to androidx.browser.
 */
public class i {
    /** The custom tab's intent. */
    public final Intent a;
    private final CustomTabsIntent customTabsIntent;

    i(CustomTabsIntent customTabsIntent) {
        this.customTabsIntent = customTabsIntent;
        this.a = customTabsIntent.intent;
    }

    /** Opens the page in a custom tab. */
    public void a(Context context, Uri url) {
        customTabsIntent.launchUrl(context, url);
    }

    public static class a_2 {
        private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        /** Toolbar colour. */
        public a_2 e(int color) {
            builder.setToolbarColor(color);
            return this;
        }

        /** The default share menu item. */
        public a_2 a() {
            builder.addDefaultShareMenuItem();
            return this;
        }

        /** The action button. */
        public a_2 c(Bitmap icon, String description, PendingIntent pendingIntent, boolean shouldTint) {
            builder.setActionButton(icon, description, pendingIntent, shouldTint);
            return this;
        }

        /** Whether the page title shows. */
        public a_2 d(boolean showTitle) {
            builder.setShowTitle(showTitle);
            return this;
        }

        public i b() {
            return new i(builder.build());
        }
    }
}
