/*
 * Checks AdHelper in Robolectric, where every ad load posts a No fill error to the main looper, so
 * results only show after the looper runs.
 */
package core.ads.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bralalio.livecricketmatches21.GridActivity;
import com.bralalio.livecricketmatches21.ListActivity;
import com.bralalio.livecricketmatches21.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @Test
    public void withoutAnAdTheScreenOpensAndOnlyTrueFinishesTheCaller() {
        // Runs once for each finish value on a fresh menu, so that a finish from the first round
        // does not carry over.
        for (boolean finish : new boolean[] {false, true}) {
            ListActivity menu = Robolectric.buildActivity(ListActivity.class).setup().get();
            Intent grid = new Intent(menu, GridActivity.class);
            AdHelper.showInterstitialAd(menu, grid, menu.getString(R.string.fb_interstitial_id), finish);
            // The error is posted rather than delivered inside loadAd, so nothing has started
            // before the looper runs.
            assertNull(shadowOf(menu).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            // After idling, onError has started the given intent, and the menu is finishing only
            // when finish is true.
            assertEquals(grid, shadowOf(menu).getNextStartedActivity());
            assertEquals(finish, menu.isFinishing());
        }
    }

    @Test
    public void adSlotsShowTheErrorWhenNoAdLoads() {
        ListActivity menu = Robolectric.buildActivity(ListActivity.class).setup().get();
        // setup() idles the main looper, so the posted errors have already reached both slot
        // listeners, which show the message and stay visible.
        for (int id : new int[] {R.id.bannerAdText, R.id.ntive_banner_ads_text}) {
            TextView status = menu.findViewById(id);
            assertEquals(View.VISIBLE, status.getVisibility());
            assertEquals("No fill", status.getText().toString());
        }
    }
}
