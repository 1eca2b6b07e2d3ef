/*
 * Launches MainActivity under Robolectric and checks that it loads the bundled start page and that
 * Cordova has created the DGGeofencing plug-in bound to that same activity.
 */
package com.galnoria.arenacatering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.renvovia.geofencing.DGGeofencing;
import com.renvovia.geofencing.http.HttpClientTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(HttpClientTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLoadsTheStartPageAndCreatesThePlugin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Cordova gives its WebView the id 100
        WebView webView = activity.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if www/index.html is not packaged, so the loaded URL must point
        // at a real file.
        activity.getAssets().open("www/index.html").close();
        assertSame(activity, DGGeofencing.getInstance().cordova.getActivity());
    }
}
