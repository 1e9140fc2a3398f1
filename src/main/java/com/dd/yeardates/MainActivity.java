/*
 * Shows a remote page in a WebView when a connection exists, otherwise a bundled offline page, and
 * preloads an interstitial ad only on the online path. A back press shows that ad if it has
 * loaded, and closing it ends the app; without a loaded ad, back ends the app at once.
 */
package com.dd.yeardates;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    private InterstitialAd interstitial;
    private String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    String URL_TO_LOAD = "http://content.example/dphal/KanDinPhal.php";
    WebView webView = null;
    WebSettings ws = null;
    String url_content = "";
    private boolean SHOW_AD = true;
    private boolean AD_LOADED = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.webView);
        // Connectivity is checked once, at creation; when offline, no ad is requested, so
        // interstitial stays null.
        if (isNetworkAvailable()) {
            ws = webView.getSettings();
            ws.setPluginState(WebSettings.PluginState.ON);
            ws.setJavaScriptEnabled(true);
            webView.loadUrl(URL_TO_LOAD);
            showAd();
        } else {
            webView.loadUrl("file:///android_asset/nonet.html");
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null test must come
        // before isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void showAd() {
        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(adUnitId);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Only records the load; onBackPressed asks interstitial.isLoaded() directly
                    // instead.
                    AD_LOADED = true;
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad finishes the back press that showed it, so the app exits
                    // rather than returning to the page.
                    exitApp();
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        } catch (Exception e) {
            // Ad setup failures are ignored.
        }
    }

    @Override
    public void onBackPressed() {
        // Null when offline or when ad setup threw, both of which fall through to a plain exit.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            exitApp();
        }
    }

    public void exitApp() {
        finish();
        // Ends the whole process after finishing the activity.
        System.exit(0);
    }

    @Override
    protected void onResume() {
        SHOW_AD = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        SHOW_AD = false;
        super.onPause();
    }

    private String getPageForOption(String ele_selected) {
        // Matching ignores case, so "Ekadashi" gives "a02.html"; any other value gives an empty
        // string, and a null argument throws.
        return ele_selected.equalsIgnoreCase("sankashti") ? "a01.html" :
                ele_selected.equalsIgnoreCase("ekadashi") ? "a02.html" :
                        ele_selected.equalsIgnoreCase("amavasya") ? "a03.html" :
                                ele_selected.equalsIgnoreCase("purnima") ? "a04.html" :
                                        ele_selected.equalsIgnoreCase("shasti") ? "a05.html" : "";

    }
}
