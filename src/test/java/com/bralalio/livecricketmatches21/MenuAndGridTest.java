/*
 * Drives the menu (ListActivity) and the grid (GridActivity) through Robolectric. Each test taps a
 * view or presses back, then checks the intent that the screen started: its target class, its
 * newurl extra, or the Custom Tabs extras it carries. The tap helper runs queued main-looper work
 * before it reads the intent, so a start that is posted to the main looper is recorded as well.
 */
package com.bralalio.livecricketmatches21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuAndGridTest {

    /**
     * Clicks the view, idles the main looper, then takes the next started intent; it returns null
     * when the tap started nothing.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null url asserts that the newurl extra is absent, since getStringExtra gives null for a
     * missing key.
     */
    private static void assertOpens(Class<?> screen, String url, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("newurl"));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        ListActivity menu = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertOpens(WebView2Activity.class, "https://www.cricbuzz.com/cricket-team", tap(menu, R.id.tvTeam));
        // The cricket entry opens the grid without a page of its own, so its newurl is null.
        assertOpens(GridActivity.class, null, tap(menu, R.id.tvCricket));
    }

    @Test
    public void gridButtonOpensItsPage() {
        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        // Each grid button opens WebViewActivity with its own fixed page.
        assertOpens(WebViewActivity.class, "https://cricket.crichd.com/web4", tap(grid, R.id.btn_2));
    }

    @Test
    public void imageLinksOpenCustomTabs() {
        ListActivity menu = Robolectric.buildActivity(ListActivity.class).setup().get();
        // A Custom Tabs intent holds its settings as extras, so each builder option is checked
        // through its extra key; the defaults 0, false and -1 make a missing extra fail the
        // assert.
        Intent tab = tap(menu, R.id.quiz);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(menu.getString(R.string.url), tab.getDataString());
        assertEquals(menu.getColor(R.color.colorPrimaryDark), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        assertTrue(tab.getBooleanExtra(CustomTabsIntent.EXTRA_DEFAULT_SHARE_MENU_ITEM, false));
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, tab.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1));
        // The action button is a nested bundle that holds its description and its icon.
        Bundle button = tab.getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE);
        assertEquals("Android", button.getString(CustomTabsIntent.KEY_DESCRIPTION));
        assertNotNull(button.getParcelable(CustomTabsIntent.KEY_ICON));

        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        // The grid's image link uses a second url string from resources.
        assertEquals(grid.getString(R.string.url2), tap(grid, R.id.quiz3).getDataString());
    }

    @Test
    public void backLeadsUpOneScreen() {
        ListActivity menu = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Back on the menu starts MainActivity, and that start is recorded as an intent.
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        grid.onBackPressed();
        assertOpens(ListActivity.class, null, shadowOf(grid).getNextStartedActivity());
        assertOpens(ListActivity.class, null, tap(grid, R.id.textBack));
        // Back and textBack each started exactly one intent, so the queue is now empty.
        assertNull(shadowOf(grid).getNextStartedActivity());
    }
}
