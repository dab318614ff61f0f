package com.bralalio.livecricketmatches21;

/**
 * The web page screen that the menu's entries open: the same screen as WebViewActivity.
 */
public class WebView2Activity extends WebViewActivity {
}
