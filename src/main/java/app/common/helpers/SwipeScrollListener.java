package app.common.helpers;

import android.view.ViewTreeObserver;

import com.bralalio.livecricketmatches21.WebViewActivity;

/** Enables pull to refresh only while the web page is scrolled to its top. */
public class SwipeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final WebViewActivity activity;

    public SwipeScrollListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        activity.swipeLayout.setEnabled(activity.webView.getScrollY() == 0);
    }
}
