package com.galnoria.arenacatering;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.webkit.WebView;

import com.renvovia.geofencing.DGGeofencing;
import com.renvovia.geofencing.LoopbackServer;
import com.renvovia.geofencing.ProximityReceiver;
import com.renvovia.geofencing.http.HttpClientTestRunner;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The start, on Robolectric as the Android host (`mvn test` leaves it out; the README gives its
 * command): launches MainActivity as the launcher does, registers one region as the page's
 * script would, then sends the broadcast that Android sends on entering it.
 */
@RunWith(HttpClientTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // setup() runs the create, start and resume steps, as a launch would.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(100);
        System.out.println("MainActivity loaded " + shadowOf(webView).getLastLoadedUrl());

        // This execute overload parses the string as a JSON array: region "north-stand", geofence
        // 17, device "device-42", 51.556, -0.2796, radius 150 metres.
        DGGeofencing.getInstance().execute("startMonitoringRegion",
                "[\"north-stand\",\"17\",\"device-42\",51.556,-0.2796,150]",
                new CallbackContext("page", null) {
                    @Override
                    public void sendPluginResult(PluginResult result) {
                        System.out.println("DGGeofencing sends the page: " + result.getMessage());
                    }
                });
        // Carries the extras of the registered alert, plus the entering flag that Android adds.
        activity.sendBroadcast(new Intent(activity, ProximityReceiver.class)
                .putExtra("GEOid", "north-stand")
                .putExtra("GEOgeofenceId", "17")
                .putExtra("GEOdeviceId", "device-42")
                .putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
        // Lets the broadcast and the request it starts finish before the test ends.
        LoopbackServer.awaitRequests();
    }
}
