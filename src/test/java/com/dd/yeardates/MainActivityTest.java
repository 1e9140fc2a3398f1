/*
 * Drives MainActivity under Robolectric through Exiting, whose exitApp just records the call.
 * Connectivity must be changed before setupActivity, since the page is already loaded when it
 * returns.
 */
package com.dd.yeardates;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    public static class Exiting extends MainActivity {
        boolean exited;

        @Override
        public void exitApp() {
            exited = true;
        }
    }

    @Test
    public void withNetworkLoadsDatesPage() {
        Exiting a = Robolectric.setupActivity(Exiting.class);
        assertEquals(a.URL_TO_LOAD, shadowOf(a.webView).getLastLoadedUrl());
        assertTrue(a.ws.getJavaScriptEnabled());
    }

    @Test
    public void offlineLoadsNonetPageAndBackExits() throws Exception {
        // A null active network makes the shadow report that the device is offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Exiting a = Robolectric.setupActivity(Exiting.class);
        assertEquals("file:///android_asset/nonet.html", shadowOf(a.webView).getLastLoadedUrl());
        // Throws IOException, failing the test, if the fallback page is not in the assets.
        a.getAssets().open("nonet.html");
        a.onBackPressed();
        assertTrue(a.exited);
    }

    @Test
    public void backShowsAdThenExits() {
        Exiting a = Robolectric.setupActivity(Exiting.class);
        a.onBackPressed();
        assertTrue(a.exited);
        // Only the stub's show() clears loaded, so false means back press showed the ad before
        // exiting.
        assertFalse(ReflectionHelpers.<InterstitialAd>getField(a, "interstitial").isLoaded());
    }
}
