/*
 * Shows a fullscreen menu screen whose ten rows either open the grid screen or open a web page in
 * WebView2Activity, and whose three images open a web address in a browser custom tab. onCreate
 * inflates the layout, wires the image handlers with the same custom tab flow as GridActivity,
 * starts the native banner and banner ad loads, and then wires the rows. Every row handler writes
 * a new Intent into the shared intent field and passes it to AdHelper.showInterstitialAd with the
 * first interstitial placement id, rather than starting it directly. Back leads to MainActivity.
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

public class ListActivity extends AppCompatActivity {
    public ImageView quizImage;
    public ImageView quizImage2;
    public ImageView quizImage3;
    /**
     * onBackPressed and every row handler share this field. Each one assigns a new Intent here
     * before passing it on.
     */
    public Intent intent;

    /**
     * These ten rows are looked up after setContentView. Each handler sends either GridActivity
     * with no extra or WebView2Activity with an address under "newurl".
     */
    public LinearLayout tvCricket,tvScore,tvHigh,tvSchedule,tvRecent,tvNews,tvTeam,tvPoint,tvSquad,tvHistory;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes this activity with the MainActivity below it, so each Back
     * press leaves one MainActivity and the stack does not grow.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never just finishes this screen. If no
        // MainActivity is in the task, CLEAR_TOP finds nothing to clear and a new MainActivity is
        // pushed on top.
        intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, which adds the content, or
        // the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list);

        // The quiz images open their URL in a custom tab with an "Android" action button
        quizImage=findViewById(R.id.quiz);
        quizImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();

                builder.setToolbarColor(ContextCompat.getColor(ListActivity.this,R.color.colorPrimaryDark));

                builder.addDefaultShareMenuItem();

                // Same two-builder flow as GridActivity. Only the intent of this separately
                // built one carries the URL into the PendingIntent.
                CustomTabsIntent actionTabsIntent=new CustomTabsIntent.Builder().build();
                Bitmap actionButtonIcon = BitmapFactory.decodeResource(ListActivity.this.getResources(), R.drawable.ic_launcher_background);
                actionTabsIntent.intent.setData(Uri.parse(getResources().getString(R.string.url)));
                // Uses request code 100 like GridActivity. PendingIntents are matched on request
                // code and on the intent's data, and both screens build the same intent for url,
                // so a tap here updates the same PendingIntent that GridActivity's first two
                // images use.
                builder.setActionButton(actionButtonIcon,"Android",
                        PendingIntent.getActivity(ListActivity.this,100,actionTabsIntent.intent,PendingIntent.FLAG_UPDATE_CURRENT),
                        true);

                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent=builder.build();

                customTabsIntent.launchUrl(ListActivity.this,Uri.parse(getResources().getString(R.string.url)));
            }
        });

        quizImage2=findViewById(R.id.quiz2);
        quizImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();

                builder.setToolbarColor(ContextCompat.getColor(ListActivity.this,R.color.colorPrimaryDark));

                builder.addDefaultShareMenuItem();

                CustomTabsIntent actionTabsIntent=new CustomTabsIntent.Builder().build();
                Bitmap actionButtonIcon = BitmapFactory.decodeResource(ListActivity.this.getResources(), R.drawable.ic_launcher_background);
                actionTabsIntent.intent.setData(Uri.parse(getResources().getString(R.string.url)));
                builder.setActionButton(actionButtonIcon,"Android",
                        PendingIntent.getActivity(ListActivity.this,100,actionTabsIntent.intent,PendingIntent.FLAG_UPDATE_CURRENT),
                        true);

                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent=builder.build();

                customTabsIntent.launchUrl(ListActivity.this,Uri.parse(getResources().getString(R.string.url)));
            }
        });

        // Only the third image reads url2. The action button data and launchUrl must use the same
        // resource so both point at one address.
        quizImage3=findViewById(R.id.quiz3);
        quizImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();

                builder.setToolbarColor(ContextCompat.getColor(ListActivity.this,R.color.colorPrimaryDark));

                builder.addDefaultShareMenuItem();

                CustomTabsIntent actionTabsIntent=new CustomTabsIntent.Builder().build();
                Bitmap actionButtonIcon = BitmapFactory.decodeResource(ListActivity.this.getResources(), R.drawable.ic_launcher_background);
                actionTabsIntent.intent.setData(Uri.parse(getResources().getString(R.string.url2)));
                builder.setActionButton(actionButtonIcon,"Android",
                        PendingIntent.getActivity(ListActivity.this,100,actionTabsIntent.intent,PendingIntent.FLAG_UPDATE_CURRENT),
                        true);

                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent=builder.build();

                customTabsIntent.launchUrl(ListActivity.this,Uri.parse(getResources().getString(R.string.url2)));
            }
        });

        // The ad placement ids and container ids match those in GridActivity, so both layouts need
        // views with these ids and these types, or the casts fail.
        TextView adStatusTextView = findViewById(R.id.ntive_banner_ads_text); //native_banner_Ads
        AdHelper.loadNativeBannerAd(this,
                (NativeAdLayout) findViewById(R.id.native_banner_ad_container), adStatusTextView,
                getString(R.string.fb_nativebanner_id));
        AdHelper.loadBannerAd(this,
                (RelativeLayout) findViewById(R.id.banner_container),
                (TextView) findViewById(R.id.bannerAdText),
                getResources().getString(R.string.fb_banner_id));

        // A missing id leaves its field null, and the setOnClickListener call below then throws.
        tvCricket=findViewById(R.id.tvCricket);
        tvScore=findViewById(R.id.tvScore);
        tvHigh=findViewById(R.id.tvHigh);
        tvRecent=findViewById(R.id.tvRecent);
        tvNews=findViewById(R.id.tvNews);
        tvSchedule=findViewById(R.id.tvSchedule);
        tvTeam=findViewById(R.id.tvTeam);
        tvPoint=findViewById(R.id.tvPoint);
        tvSquad=findViewById(R.id.tvSquad);
        tvHistory=findViewById(R.id.tvHistory);

        // Opens the grid with no extra. This screen passes the first interstitial placement id,
        // while GridActivity's buttons pass the second.
        tvCricket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), GridActivity.class);
                // The handler does not start the activity itself; whether and when the grid opens
                // is left to AdHelper.
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

        tvScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // WebView2Activity, not the WebViewActivity that GridActivity uses, receives the
                // address under the same "newurl" key.
                intent = new Intent(getApplicationContext(), WebView2Activity.class);
                intent.putExtra("newurl", "https://livescore.example/score/");
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

        tvSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebView2Activity.class);
                intent.putExtra("newurl", "https://www.cricbuzz.com/cricket-schedule/");
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

        tvHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebView2Activity.class);
                intent.putExtra("newurl", "https://www.cricbuzz.com/cricket-scorecard-archives");
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

        tvRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same target as tvCricket: the grid, with no extra attached.
                intent = new Intent(getApplicationContext(), GridActivity.class);
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

        tvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebView2Activity.class);
                intent.putExtra("newurl", "http://www.bbc.com/sport/cricket");
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

        tvTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebView2Activity.class);
                intent.putExtra("newurl", "https://www.cricbuzz.com/cricket-team");
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

        tvPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebView2Activity.class);
                intent.putExtra("newurl", "https://www.cricbuzz.com/cricket-stats/icc-rankings/men/batting");
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

        tvSquad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(getApplicationContext(), WebView2Activity.class);
                // The addresses are literal strings in the handlers, not resources, so changing a
                // page means editing its handler.
                intent.putExtra("newurl", "https://www.cricbuzz.com/cricket-series/2697/icc-cricket-world-cup-2019/squads");
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the last row handler. A new row needs a field, a lookup after
                // setContentView, and a handler in this same form.
                intent = new Intent(getApplicationContext(), WebView2Activity.class);
                intent.putExtra("newurl", "https://www.cricbuzz.com/cricket-series/2697/icc-cricket-world-cup-2019/history");
                AdHelper.showInterstitialAd(ListActivity.this, intent, getString(R.string.fb_interstitial_id), false);
            }
        });

    }
}
