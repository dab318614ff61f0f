package im.delight.android.webview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for im.delight's AdvancedWebView, which no registry serves: a plain WebView with the
 * constructors a layout needs and the onActivityResult hook that the screen hands its results to.
 */
public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This stand-in starts no activity of its own (the library's file chooser is not rebuilt), so
     * no result is meant for it and each one is let pass.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
