/*
 * Drives DGGeofencing as the page's script would, through Cordova's string-argument execute, and
 * checks what registration leaves behind and what an alert reports. Each test launches
 * MainActivity against a fresh LoopbackServer named in the stadium.api.url property, registers
 * regions, then sends the broadcast Android would send. Results sent to the page collect in a
 * list, and the server's queue of request paths shows the report made for the alert.
 */
package com.renvovia.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.galnoria.arenacatering.MainActivity;
import com.renvovia.geofencing.http.HttpClientTestRunner;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(HttpClientTestRunner.class)
public class DGGeofencingTest {

    /**
     * Messages handed to the page in the order they were sent, so the last entry is the newest
     * event.
     */
    private final List<String> page = new ArrayList<String>();
    private LoopbackServer server;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        server = new LoopbackServer();
        // Set before launch so the expected report lands on this test's server; stop clears it so
        // later tests do not inherit a port that is closed.
        System.setProperty("stadium.api.url", server.url());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        System.clearProperty("stadium.api.url");
        server.stop();
    }

    // As Cordova's bridge calls the plug-in for the page's script
    private boolean call(String action, String rawArgs) throws Exception {
        return DGGeofencing.getInstance().execute(action, rawArgs, new CallbackContext("page", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                page.add(result.getMessage());
            }
        });
    }

    private Intent registeredAlert(String id) {
        // FLAG_NO_CREATE looks up the PendingIntent registered under the region's request code
        // without making one; extras take no part in the match, so a bare intent for the same
        // receiver finds it, and getSavedIntent gives back the registered intent with its extras.
        PendingIntent alert = PendingIntent.getBroadcast(activity, id.hashCode(),
                new Intent(activity, ProximityReceiver.class), PendingIntent.FLAG_NO_CREATE);
        return shadowOf(alert).getSavedIntent();
    }

    @Test
    public void registeringStoresTheIdsAndLeavesAnAlertPerRegion() throws Exception {
        // Any action other than startMonitoringRegion is refused with false.
        assertFalse(call("stopMonitoringRegion", "[]"));
        call("startMonitoringRegion", "[\"north\",\"17\",\"device-42\",51.556,-0.2796,150]");
        call("startMonitoringRegion", "[\"south\",\"18\",\"device-42\",51.554,-0.2796,150]");

        // The preferences hold only the last registration, so south has overwritten north, while
        // each region still keeps its own alert with its own extras.
        SharedPreferences stored = activity.getSharedPreferences("GEOPREFERENCES", Context.MODE_PRIVATE);
        assertEquals("south", stored.getString("GEOid", null));
        assertEquals("18", stored.getString("GEOgeofenceId", null));
        assertEquals("device-42", stored.getString("GEOdeviceId", null));

        Intent north = registeredAlert("north");
        assertEquals("north", north.getStringExtra("GEOid"));
        assertEquals("17", north.getStringExtra("GEOgeofenceId"));
        assertEquals("device-42", north.getStringExtra("GEOdeviceId"));
        assertEquals("18", registeredAlert("south").getStringExtra("GEOgeofenceId"));
    }

    @Test
    public void enteringAlertIsReportedAndSentToThePage() throws Exception {
        call("startMonitoringRegion", "[\"north\",\"17\",\"device-42\",51.556,-0.2796,150]");
        // Android fills the entering flag into the registered intent
        activity.sendBroadcast(registeredAlert("north").putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
        // Delivers the broadcast, waits for the HTTP request it started, and runs its response
        // before the assertions.
        LoopbackServer.awaitRequests();

        // The path carries geofence 17, device device-42 and the event; poll waits up to five
        // seconds instead of failing at once.
        assertEquals("/stadiums/geofence/17/device/device-42/event/enter", server.paths.poll(5, TimeUnit.SECONDS));
        JSONObject event = new JSONObject(page.get(page.size() - 1));
        assertEquals("north", event.getString("id"));
        assertEquals("enter", event.getString("event"));
    }

    @Test
    public void alertWithoutRegionReportsTheStoredIdsAsExit() throws Exception {
        call("startMonitoringRegion", "[\"north\",\"17\",\"device-42\",51.556,-0.2796,150]");
        // With no GEO extras the report falls back to the ids stored by the last start call, and a
        // false entering flag is reported as exit.
        activity.sendBroadcast(new Intent(activity, ProximityReceiver.class)
                .putExtra(LocationManager.KEY_PROXIMITY_ENTERING, false));
        LoopbackServer.awaitRequests();

        assertEquals("/stadiums/geofence/17/device/device-42/event/exit", server.paths.poll(5, TimeUnit.SECONDS));
    }
}
