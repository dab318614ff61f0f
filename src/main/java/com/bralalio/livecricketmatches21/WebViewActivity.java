/*
 * Shows the web page named by the "newurl" intent extra in a full-screen WebView, together with a
 * native banner ad, a scrolling warning text, pull-to-refresh and a three-item floating menu for
 * back, home and forward. onCreate configures the WebView and then installs the client that stays
 * in effect. That client records each finished URL, hides the dialog and the refresh spinner, and
 * sends matching links to other apps through ExternalLinkClient.openExternally.
 * LoadingBarChromeClient shows or hides the loadingImage bar as the page loads and counts finished
 * loads in pageLoadCount. The lifecycle methods pass pause, resume and activity results to the
 * WebView, swap the scroll listener between onResume and onStop, and clear the cache on restart
 * and stop.
 */
package com.bralalio.livecricketmatches21;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.helpers.SwipeScrollListener;

import com.facebook.ads.NativeAdLayout;
import com.linroid.filtermenu.library.FilterMenu;
import com.linroid.filtermenu.library.FilterMenuLayout;

import core.ads.helper.AdHelper;

import im.delight.android.webview.AdvancedWebView;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Shown when a pull-to-refresh starts; dismissed in onPageFinished, in
     * shouldOverrideUrlLoading and in onDestroy.
     */
    public ProgressDialog progressDialog;
    public AdvancedWebView webView;
    /**
     * swipeLayout and swipeRefreshView are both looked up from R.id.swipeContainer, so they refer
     * to the same view.
     */
    public SwipeRefreshLayout swipeLayout;
    /**
     * Starts as the "newurl" extra and is overwritten with the URL of each finished page.
     */
    public String currentUrl;
    public SwipeRefreshLayout swipeRefreshView;
    public FilterMenuLayout filterMenu;
    public Intent navIntent;
    /**
     * A delay in seconds, shared by every instance because it is static. When it is positive
     * during onCreate, ResetDelayTask sets it back to 0 after that many seconds.
     */
    public static int autoRefreshDelay;
    public TextView warningText;
    public SwipeScrollListener scrollListener;
    /**
     * Raised by LoadingBarChromeClient on each report of 100 percent progress and reset to 0 when
     * it reaches 6, so it stays between 0 and 5 between reports.
     */
    public int pageLoadCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web_view);
        TextView adStatusTextView = findViewById(R.id.ntive_banner_ads_text);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        AdHelper.loadNativeBannerAd(WebViewActivity.this,nativeAdLayout,adStatusTextView,getString(R.string.fb_nativebanner_id));

        warningText=findViewById(R.id.txtWarning);
        // A marquee scrolls only while the view is selected, so setSelected(true) starts the
        // scrolling.
        warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        warningText.setSelected(true);

        this.webView = findViewById(R.id.webview);
        this.swipeLayout = findViewById(R.id.swipeContainer);
        this.filterMenu = findViewById(R.id.filter_menu);
        this.progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        this.progressDialog.setMessage("Waiting...");
        this.swipeLayout.setColorSchemeResources(R.color.colorAccent);
        // The order in which items are added sets the positions navListener receives: 0 is back, 1
        // is home and 2 is forward.
        FilterMenu.Builder filterMenuBuilder = new FilterMenu.Builder(this);
        filterMenuBuilder.addItem(R.drawable.ic_arrow_back_grey_24dp);
        filterMenuBuilder.addItem(R.drawable.ic_home_blue_24dp);
        filterMenuBuilder.addItem(R.drawable.ic_arrow_forward_grey_24dp);
        filterMenuBuilder.attach(this.filterMenu);
        filterMenuBuilder.withListener(this.navListener);
        filterMenuBuilder.build();
        // JavaScript and DOM storage are turned on here. Pinch zoom is enabled while the on-screen
        // zoom buttons stay hidden.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setAppCacheEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.getSettings().setAppCacheEnabled(true);
        this.webView.setFocusable(true);
        this.webView.setFocusableInTouchMode(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // With LOAD_NO_CACHE pages always come from the network, not the HTTP cache.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // getActiveNetworkInfo returns null when no network is active, so a null result and a
        // network that is not connected both take the offline branch.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Offline, the loading bar is shown and a toast appears, yet the URL is still loaded. No
        // chrome client is attached in this branch, so nothing here hides the bar again.
        if (networkInfo == null || !networkInfo.isConnected()) {

            ProgressBar loadingBar = findViewById(R.id.loadingImage);
            loadingBar.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), R.string.no_internet, Toast.LENGTH_LONG).show();
            this.currentUrl = getIntent().getStringExtra("newurl");
            this.webView.loadUrl(this.currentUrl);
        } else {
            this.currentUrl = getIntent().getStringExtra("newurl");
            this.webView.loadUrl(this.currentUrl);
            this.webView.loadUrl(this.webView.getUrl());
            this.webView.setWebChromeClient(new LoadingBarChromeClient(this));
            this.swipeRefreshView = findViewById(R.id.swipeContainer);
        }
        this.webView.setWebViewClient(new ExternalLinkClient(this));
        if (autoRefreshDelay > 0) {
            // The delay is given in seconds and converted to milliseconds; for example, 5 becomes
            // 5000 ms. A Handler built without arguments posts to the looper of the current
            // thread, which is the main thread in onCreate.
            new Handler().postDelayed(new ResetDelayTask(this), autoRefreshDelay * 1000);
        }
        this.swipeRefreshView = findViewById(R.id.swipeContainer);
        this.swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                WebViewActivity.this.webView.loadUrl(WebViewActivity.this.webView.getUrl());
                WebViewActivity.this.webView.setWebChromeClient(new LoadingBarChromeClient(WebViewActivity.this));
            }
        });

        // setWebViewClient keeps only the last client, so this anonymous client is the one in
        // effect after onCreate. It reuses ExternalLinkClient.openExternally to decide which links
        // leave the app.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onLoadResource(WebView webView, String url) {
                super.onLoadResource(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // Recording the URL here keeps currentUrl in step with redirects and in-page
                // navigation. The dismiss and setRefreshing calls are harmless when nothing is
                // showing.
                WebViewActivity.this.currentUrl = url;
                WebViewActivity.this.progressDialog.dismiss();
                WebViewActivity.this.swipeLayout.setRefreshing(false);
                super.onPageFinished(webView, WebViewActivity.this.currentUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // External links are checked first. Any other link is loaded in this WebView with
                // the spinner on until onPageFinished turns it off, and returning true stops the
                // WebView from also running its own navigation.
                if (new ExternalLinkClient(WebViewActivity.this).openExternally(url)) return true;
                WebViewActivity.this.progressDialog.dismiss();
                WebViewActivity.this.swipeLayout.setRefreshing(true);
                webView.loadUrl(url);
                return true;
            }
        });
        // swipeLayout is the same view as swipeRefreshView, and a SwipeRefreshLayout holds one
        // refresh listener, so this listener replaces the one set earlier.
        this.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ConnectivityManager connectivityManager = (ConnectivityManager) WebViewActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                    networkInfo.getType();
                }
                // The dialog stays up until onPageFinished dismisses it, after the reload that
                // runs 3000 ms later.
                WebViewActivity.this.progressDialog.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The isFinishing check skips the reload when the activity is closing
                        // during the wait.
                        if (!WebViewActivity.this.isFinishing()) {
                            WebViewActivity.this.webView.reload();
                        }
                    }
                }, 3000);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is destroyed. An exception, such as a
        // null parent, is ignored so teardown carries on.
        try {
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
        } catch (Exception unused) {
        }
        try {
            this.webView.removeAllViews();
        } catch (Exception unused) {
        }
        this.progressDialog.dismiss();
        // clearCache(true) also removes the disk cache files, not only the memory cache.
        this.webView.clearCache(true);
        this.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the result so the AdvancedWebView can handle the outcome of activities it
        // started.
        this.webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history and closes the activity only when there
        // is no earlier page.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onPause() {
        // The WebView is paused before super.onPause and resumed after super.onResume, so it is
        // active only while the activity is.
        this.webView.onPause();
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        this.webView.clearCache(true);
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onResume() {
        super.onResume();
        this.webView.onResume();
        // A new listener replaces the previous one on every resume. onStop removes it.
        ViewTreeObserver viewTreeObserver = swipeLayout.getViewTreeObserver();
        viewTreeObserver.removeOnScrollChangedListener(this.scrollListener);
        this.scrollListener = new SwipeScrollListener(this);
        viewTreeObserver.addOnScrollChangedListener(this.scrollListener);
    }

    @Override
    public void onStop() {
        ViewTreeObserver viewTreeObserver = swipeLayout.getViewTreeObserver();
        // Removes the listener that onResume added, keeping one listener at most on the tree at a
        // time.
        viewTreeObserver.removeOnScrollChangedListener(this.scrollListener);
        super.onStop();
        this.webView.clearCache(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // KITKAT is the first level with immersive mode. The flags are reapplied on every focus
        // gain, for example after a dialog closes.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With IMMERSIVE_STICKY, an edge swipe shows the system bars only briefly before they
            // hide again.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    /**
     * Decides from substrings of a URL whether the link opens in another app through an
     * ACTION_VIEW intent.
     */
    public class ExternalLinkClient extends WebViewClient {
        public final WebViewActivity hostActivity;

        public ExternalLinkClient(WebViewActivity hostActivity) {
            this.hostActivity = hostActivity;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return openExternally(webResourceRequest.getUrl().toString());
        }

        // Hands app links, media and special schemes to other apps instead of the WebView.
        public final boolean openExternally(String url) {
            if (!url.contains("market://") && !url.contains("tv.") && !url.contains(".m3u8") && !url.contains(".mp3") && !url.contains(".mp4") && !url.contains("mailto:") && !url.contains("play.google") && !url.contains("tel:") && !url.contains("vid:") && !url.contains("youtube") && !url.contains("sms:") && !url.contains("whatsapp:") && !url.contains("fb-messenger:") && !url.contains("?s=") && !url.contains("?target=external")) {
                return false;
            }
            this.hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("?target=external", ""))));
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return openExternally(url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        }
    }

    /**
     * When run, it sets the static autoRefreshDelay to 0, so a later onCreate posts no task until
     * the value is made positive again. Its constructor argument is not stored.
     */
    public class ResetDelayTask implements Runnable {

        public ResetDelayTask(WebViewActivity hostActivity) {
        }

        @Override
        public void run() {
            WebViewActivity.autoRefreshDelay = 0;
        }
    }

    /**
     * WebView reports progress as a value from 0 to 100. Each report looks up the loadingImage bar
     * again and disables pull-to-refresh on both paths.
     */
    public class LoadingBarChromeClient extends WebChromeClient {
        public final WebViewActivity hostActivity;

        public LoadingBarChromeClient(WebViewActivity hostActivity) {
            this.hostActivity = hostActivity;
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            ProgressBar progressBar = this.hostActivity.findViewById(R.id.loadingImage);
            if (progress == 100) {
                this.hostActivity.swipeRefreshView.setEnabled(false);
                // INVISIBLE keeps the bar's layout space.
                progressBar.setVisibility(View.INVISIBLE);
                this.hostActivity.pageLoadCount++;
                // Both branches return. The count runs 1 to 5, and on the sixth finished load it
                // goes back to 0.
                if (this.hostActivity.pageLoadCount >= 6) {
                    this.hostActivity.pageLoadCount = 0;
                    return;
                }
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            this.hostActivity.swipeRefreshView.setEnabled(false);
        }
    }

    public FilterMenu.OnMenuChangeListener navListener = new FilterMenu.OnMenuChangeListener() {
        @Override
        public void onMenuCollapse() {
        }

        @Override
        public void onMenuExpand() {
        }

        // Positions follow the order set in onCreate, and every choice shows a toast with its
        // label.
        @Override
        public void onMenuItemClick(View view, int position) {
            String toastText;
            if (position == 0) {
                if (WebViewActivity.this.webView.canGoBack()) {
                    WebViewActivity.this.webView.goBack();
                } else {
                    // With no earlier page, back starts MainActivity instead, and this activity
                    // stays in the back stack because finish is not called.
                    WebViewActivity.this.navIntent = new Intent(WebViewActivity.this.getApplicationContext(), MainActivity.class);
                    WebViewActivity.this.startActivity(WebViewActivity.this.navIntent);
                }
                toastText = "Back";
            } else if (position == 1) {
                WebViewActivity.this.navIntent=new Intent(WebViewActivity.this.getApplicationContext(),MainActivity.class);
                WebViewActivity.this.startActivity(WebViewActivity.this.navIntent);
                toastText = "Home";
            } else {
                // Forward moves only when there is forward history, but the toast appears either
                // way.
                if (WebViewActivity.this.webView.canGoForward()) {
                    WebViewActivity.this.webView.goForward();
                }
                toastText = "Forward ";
            }
            Toast.makeText(WebViewActivity.this, toastText, Toast.LENGTH_SHORT).show();
        }
    };
}
