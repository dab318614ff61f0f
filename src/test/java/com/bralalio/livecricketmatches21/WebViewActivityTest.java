/*
 * Exercises WebViewActivity and its subclass WebView2Activity in Robolectric, starting each with a
 * newurl extra that names one page. The page's state is read through ShadowWebView: the last URL
 * loaded, the reload, back and forward counts, the installed clients and the lifecycle calls.
 * Tests reach straight into the swipeLayout and webView fields and call the chrome and web view
 * clients directly to play page events such as progress and a finished load. Timing is driven by
 * idling the main looper for set durations.
 */
package com.bralalio.livecricketmatches21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * One URL serves both as the newurl extra and as the expected loaded page.
     */
    private static final String PAGE = "https://www.cricbuzz.com/cricket-team";

    /**
     * Builds the screen from an explicit intent that carries PAGE as newurl and runs it to resumed
     * with setup(); the controller is returned so that a test can drive later lifecycle steps.
     */
    private static <T extends WebViewActivity> ActivityController<T> started(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("newurl", PAGE);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static <T extends WebViewActivity> T start(Class<T> screen) {
        return started(screen).get();
    }

    /**
     * The shadow of the activity's webView field records what the screen asked of it.
     */
    private static ShadowWebView web(WebViewActivity activity) {
        return shadowOf(activity.webView);
    }

    @Test
    public void loadsItsPage() {
        // The subclass keeps the loading of newurl unchanged.
        assertEquals(PAGE, web(start(WebView2Activity.class)).getLastLoadedUrl());
    }

    @Test
    public void loadingBarShowsUntilTheProgressIsWhole() {
        WebViewActivity activity = start(WebViewActivity.class);
        View bar = activity.findViewById(R.id.loadingImage);
        // Calls the screen's own chrome client with partial progress and then with 100; only a
        // whole load hides the bar, and it becomes INVISIBLE, not GONE.
        web(activity).getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        web(activity).getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void withoutNetworkTellsSo() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network reads as no connection; it is set before start so that the check
        // during setup sees it.
        shadowOf(manager).setActiveNetworkInfo(null);
        WebViewActivity activity = start(WebViewActivity.class);
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingImage).getVisibility());
        // Without a network the screen shows its toast, keeps the loading bar shown, and still
        // loads the page.
        assertEquals(PAGE, web(activity).getLastLoadedUrl());
    }

    @Test
    public void pullToRefreshWaitsThenReloads() {
        WebViewActivity activity = start(WebViewActivity.class);
        // SwipeRefreshLayout has no public getter for its refresh listener, so the field is read
        // by reflection and fired as a pull would fire it.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(activity.swipeLayout, "mListener");
        refresh.onRefresh();
        // The dialog opens at once, but the reload waits three seconds: 2999 ms leave it undone,
        // and one more millisecond runs it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(0, web(activity).getReloadInvocations());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, web(activity).getReloadInvocations());
        // A finished page load closes the dialog and stops the refresh spinner.
        web(activity).getWebViewClient().onPageFinished(activity.webView, PAGE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.swipeLayout.isRefreshing());
    }

    @Test
    public void roundMenuGoesBackHomeAndForward() {
        WebViewActivity activity = start(WebViewActivity.class);
        // The menu layout's first child is its item column, so its children 0, 1 and 2 are back,
        // home and forward, in the order they were added.
        ViewGroup items = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.filter_menu)).getChildAt(0);

        // With no history, back shows its toast and starts MainActivity.
        items.getChildAt(0).performClick();
        assertEquals("Back", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Two history entries give the web view a page to go back to, so back now walks the
        // history and starts nothing.
        web(activity).pushEntryToHistory(PAGE);
        web(activity).pushEntryToHistory("https://www.cricbuzz.com/");
        items.getChildAt(0).performClick();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertNull(shadowOf(activity).getNextStartedActivity());

        items.getChildAt(2).performClick();
        // The forward toast's text ends with a space, and the assert matches it exactly.
        assertEquals("Forward ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, web(activity).getGoForwardInvocations());

        // Home starts MainActivity whatever the history holds.
        items.getChildAt(1).performClick();
        assertEquals("Home", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backKeyWalksHistoryThenCloses() {
        WebViewActivity activity = start(WebViewActivity.class);
        // With two entries, the first back key steps back one page and keeps the screen open; with
        // no earlier page left, the second one finishes the screen.
        web(activity).pushEntryToHistory(PAGE);
        web(activity).pushEntryToHistory("https://www.cricbuzz.com/");
        activity.onBackPressed();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appLinksLeaveTheWebViewAndPagesStay() {
        WebViewActivity activity = start(WebViewActivity.class);
        WebViewClient client = web(activity).getWebViewClient();
        // A tel: link goes to the system as ACTION_VIEW while the web view keeps its last page;
        // true tells the web view not to load the link itself.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "tel:123456"));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:123456", call.getDataString());
        assertEquals(PAGE, web(activity).getLastLoadedUrl());

        // An https link also returns true, but the screen loads it in its own web view and shows
        // the refresh spinner, so no other app is started.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://www.cricbuzz.com/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://www.cricbuzz.com/", web(activity).getLastLoadedUrl());
        assertTrue(activity.swipeLayout.isRefreshing());
    }

    /**
     * Sets the scroll offset, then makes the view tree dispatch its scroll-changed event by
     * reflection, since that method is not public; the screen's scroll listener then runs as it
     * would on a real scroll.
     */
    private static void scrollTo(WebViewActivity activity, int y) {
        activity.webView.setScrollY(y);
        ReflectionHelpers.callInstanceMethod(activity.swipeLayout.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    @Test
    public void refreshOnlyAtTheTop() {
        WebViewActivity activity = start(WebViewActivity.class);
        // Any offset above zero, here 200, disables pull to refresh; back at 0 it is enabled
        // again.
        scrollTo(activity, 200);
        assertFalse(activity.swipeLayout.isEnabled());
        scrollTo(activity, 0);
        assertTrue(activity.swipeLayout.isEnabled());
    }

    @Test
    public void webViewFollowsTheScreen() {
        ActivityController<WebViewActivity> controller = started(WebViewActivity.class);
        WebViewActivity activity = controller.get();
        // setup() resumed the screen, and the screen resumed its web view too.
        assertTrue(web(activity).wasOnResumeCalled());
        activity.onWindowFocusChanged(true);
        // Gaining focus makes the screen set its system UI flags on the decor view, and the whole
        // flag word is compared.
        assertEquals(5895, activity.getWindow().getDecorView().getSystemUiVisibility());
        // Pausing pauses the web view; destroying both removes the web view from its parent and
        // destroys it.
        controller.pause().stop().destroy();
        assertTrue(web(activity).wasOnPauseCalled());
        assertNull(activity.webView.getParent());
        assertTrue(web(activity).wasDestroyCalled());
    }
}
