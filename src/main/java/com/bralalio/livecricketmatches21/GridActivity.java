/*
 * Shows a fullscreen screen with eighteen buttons that each open a web page, plus three images
 * that open a web address in a browser custom tab, and loads a native banner and a banner ad when
 * it is created. onCreate does all of the setup in one pass. It inflates the layout, wires the
 * three image handlers, starts both ad loads through AdHelper, and then looks up and wires the
 * back text and the eighteen buttons. Every button handler puts a new Intent for WebViewActivity
 * into the shared intent field, stores the page address under the "newurl" extra, and hands the
 * intent to AdHelper.showInterstitialAd instead of starting it. Back navigation, from the Back key
 * or from the back text, leads to ListActivity.
 */
package com.bralalio.livecricketmatches21;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import core.ads.helper.AdHelper;

import com.facebook.ads.NativeAdLayout;

public class GridActivity extends AppCompatActivity {
    /**
     * The three image views are only read inside onCreate. They differ only in the string resource
     * their tab opens: the first two use url and the third uses url2.
     */
    public ImageView quizImage;
    public ImageView quizImage2;
    public ImageView quizImage3;
    /**
     * onBackPressed, textBack and every button handler share this field. Each of them writes a new
     * Intent here right before using it, so no handler reads an Intent left behind by another.
     */
    public Intent intent;
    /**
     * These rows act as buttons and are looked up from btn_1 to btn_18 in onCreate. If an id is
     * missing from activity_grid, its field stays null and setOnClickListener fails on it.
     */
    public LinearLayout btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10,
            btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18;
    public TextView textBack;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes this activity with the ListActivity below it, so each press
     * leaves one ListActivity and the stack does not grow.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never simply finishes this screen. When no
        // ListActivity is in the task, CLEAR_TOP has nothing to clear and a new ListActivity is
        // pushed on top instead.
        intent = new Intent(getApplicationContext(), ListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The order of steps matters here. The window feature and the fullscreen flag go in before
     * setContentView, and every findViewById comes after it, because views can only be found once
     * the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature throws if it is called after content has been added, so it has to
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_grid);
        // The quiz images open their URL in a custom tab with an "Android" action button
        quizImage = findViewById(R.id.quiz);
        quizImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new builder is made on each click, so the toolbar color, share item, action
                // button and title flag are set from scratch every time and nothing carries over
                // between taps.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                // ContextCompat turns the color resource into an ARGB int on any API level, and
                // setToolbarColor takes that int, not the resource id.
                builder.setToolbarColor(ContextCompat.getColor(GridActivity.this, R.color.colorPrimaryDark));

                // Adds the browser's own share entry to the tab's overflow menu.
                builder.addDefaultShareMenuItem();

                // This comes from a fresh builder, so nothing set on builder carries over to it.
                // Only its intent is used, as the target of the PendingIntent.
                CustomTabsIntent actionTabsIntent = new CustomTabsIntent.Builder().build();
                // The icon is decoded again on every click and becomes the action button icon in
                // the tab's toolbar.
                Bitmap actionButtonIcon = BitmapFactory.decodeResource(GridActivity.this.getResources(), R.drawable.ic_launcher_background);
                actionTabsIntent.intent.setData(Uri.parse(getResources().getString(R.string.url)));
                // Uses request code 100 with FLAG_UPDATE_CURRENT. PendingIntents are matched on
                // request code and on the intent's action, data and categories, not on its extras.
                // So the first two images, which both set url, reuse one PendingIntent, while the
                // third, with url2, gets its own whenever the two strings differ. The final true
                // asks the browser to tint the icon.
                builder.setActionButton(actionButtonIcon, "Android",
                        PendingIntent.getActivity(GridActivity.this, 100, actionTabsIntent.intent, PendingIntent.FLAG_UPDATE_CURRENT),
                        true);

                // Shows the page title in the toolbar rather than only the address.
                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();

                // This must stay the same string as the data set on actionTabsIntent.intent above.
                // Otherwise the action button and the opened page point at different addresses.
                customTabsIntent.launchUrl(GridActivity.this, Uri.parse(getResources().getString(R.string.url)));
            }
        });

        // Same flow as the first image, using the same url resource for both the action button and
        // the page that opens.
        quizImage2 = findViewById(R.id.quiz2);
        quizImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                builder.setToolbarColor(ContextCompat.getColor(GridActivity.this, R.color.colorPrimaryDark));

                builder.addDefaultShareMenuItem();

                CustomTabsIntent actionTabsIntent = new CustomTabsIntent.Builder().build();
                Bitmap actionButtonIcon = BitmapFactory.decodeResource(GridActivity.this.getResources(), R.drawable.ic_launcher_background);
                actionTabsIntent.intent.setData(Uri.parse(getResources().getString(R.string.url)));
                builder.setActionButton(actionButtonIcon, "Android",
                        PendingIntent.getActivity(GridActivity.this, 100, actionTabsIntent.intent, PendingIntent.FLAG_UPDATE_CURRENT),
                        true);

                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();

                customTabsIntent.launchUrl(GridActivity.this, Uri.parse(getResources().getString(R.string.url)));
            }
        });

        // Only this image uses url2. Any change has to be made in both places below, the action
        // button data and the launchUrl call, to keep them pointing at the same address.
        quizImage3 = findViewById(R.id.quiz3);
        quizImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                builder.setToolbarColor(ContextCompat.getColor(GridActivity.this, R.color.colorPrimaryDark));

                builder.addDefaultShareMenuItem();

                CustomTabsIntent actionTabsIntent = new CustomTabsIntent.Builder().build();
                Bitmap actionButtonIcon = BitmapFactory.decodeResource(GridActivity.this.getResources(), R.drawable.ic_launcher_background);
                actionTabsIntent.intent.setData(Uri.parse(getResources().getString(R.string.url2)));
                builder.setActionButton(actionButtonIcon, "Android",
                        PendingIntent.getActivity(GridActivity.this, 100, actionTabsIntent.intent, PendingIntent.FLAG_UPDATE_CURRENT),
                        true);

                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();

                customTabsIntent.launchUrl(GridActivity.this, Uri.parse(getResources().getString(R.string.url2)));
            }
        });

        // Both ad loads start here, after setContentView, with their containers found in this
        // layout. The placement ids come from string resources, and the activity keeps no
        // reference to either ad afterward.
        TextView adStatusTextView = findViewById(R.id.ntive_banner_ads_text); //native_banner_Ads
        AdHelper.loadNativeBannerAd(this,
                (NativeAdLayout) findViewById(R.id.native_banner_ad_container), adStatusTextView,
                getString(R.string.fb_nativebanner_id));
        // The banner is loaded into banner_container, with bannerAdText passed as the third
        // argument in the same position as the status text of the native banner call.
        AdHelper.loadBannerAd(this,
                (RelativeLayout) findViewById(R.id.banner_container),
                (TextView) findViewById(R.id.bannerAdText),
                getResources().getString(R.string.fb_banner_id));

        // These lookups must stay after setContentView. The cast to each field's type is implicit,
        // so an id bound to a different kind of view in activity_grid fails here with
        // ClassCastException.
        textBack = findViewById(R.id.textBack);
        btn1 = findViewById(R.id.btn_1);
        btn2 = findViewById(R.id.btn_2);
        btn3 = findViewById(R.id.btn_3);
        btn4 = findViewById(R.id.btn_4);
        btn5 = findViewById(R.id.btn_5);
        btn6 = findViewById(R.id.btn_6);
        btn7 = findViewById(R.id.btn_7);
        btn8 = findViewById(R.id.btn_8);
        btn9 = findViewById(R.id.btn_9);
        btn10 = findViewById(R.id.btn_10);
        btn11 = findViewById(R.id.btn_11);
        btn12 = findViewById(R.id.btn_12);
        btn13 = findViewById(R.id.btn_13);
        btn14 = findViewById(R.id.btn_14);
        btn15 = findViewById(R.id.btn_15);
        btn16 = findViewById(R.id.btn_16);
        btn17 = findViewById(R.id.btn_17);
        btn18 = findViewById(R.id.btn_18);

        textBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity runs on the activity, not on the application context, so no
                // FLAG_ACTIVITY_NEW_TASK is needed. Unlike onBackPressed, this activity stays
                // underneath.
                intent = new Intent(getApplicationContext(), ListActivity.class);
                startActivity(intent);
            }
        });

        // All eighteen handlers follow this pattern and differ only in the "newurl" value. That
        // key is the only data passed, so its name has to match whatever the receiving activity
        // reads.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://livescore.example/score/");
                // The intent goes to AdHelper together with the second interstitial placement id.
                // This handler never calls startActivity itself, so whether and when the page
                // opens is left to AdHelper.
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://cricket.crichd.com/web4");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://cricket.willow.tv/");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://livescore.example/score/");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.espncricinfo.com/ci/content/video_audio/index.html");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click builds a new Intent, so an extra put on it never reaches the intent
                // of a later button, even though the field is shared.
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.geosuper.tv/");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);

            }
        });

        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://livescore.example/score/");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);

            }
        });

        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://www.skysports.com/cricket");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://sports.ndtv.com/cricket");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // The address is a literal string inside the handler, unlike the image addresses,
                // which come from string resources. Changing it means editing this handler.
                intent.putExtra("newurl", "https://www.cricingif.com/");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://ssl.ustreamix.com/");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.bbc.com/sport/cricket");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://livescore.example/score/");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://www.espn.in/cricket/");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // The false argument is the same in every button handler on this screen, so every
                // button hands AdHelper identical options apart from the intent.
                intent.putExtra("newurl", "https://www.sonyliv.com/custompage/cricket_page");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://www.sonypicturessportsnetwork.com/sports-details/15/cricket");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });

        btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.nexgtv.com/live-tv.html");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);

            }
        });

        btn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the last of the eighteen handlers. Adding a button takes a new field, a
                // findViewById call after setContentView, and a handler in this same form.
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://livescore.example/score/");
                AdHelper.showInterstitialAd(GridActivity.this, intent, getString(R.string.fb_interstitial_id2), false);
            }
        });
    }
}
