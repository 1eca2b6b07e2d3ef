package com.renvovia.geofencing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Cordova plug-in that registers regions with Android's LocationManager, so that ProximityReceiver
 * gets their proximity alerts, and passes each region change on to the page.
 */
public class DGGeofencing extends CordovaPlugin {

    /**
     * Set in pluginInitialize, so it is null until Cordova has initialized the plug-in, and a
     * later plug-in instance replaces an earlier one.
     */
    private static DGGeofencing instance;

    // The callback of the last startMonitoringRegion call, kept open for region events
    private CallbackContext regionCallback;

    public static DGGeofencing getInstance() {
        return instance;
    }

    @Override
    protected void pluginInitialize() {
        instance = this;
    }

    /**
     * startMonitoringRegion takes [id, geofenceId, deviceId, latitude, longitude, radius in metres].
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Any other action returns false, which Cordova reports to the page as an invalid action.
        if (!"startMonitoringRegion".equals(action)) {
            return false;
        }
        String id = args.getString(0);
        String geofenceId = args.getString(1);
        String deviceId = args.getString(2);
        Context context = cordova.getActivity().getApplicationContext();

        // The receiver's fallback when an alert carries no region data
        context.getSharedPreferences("GEOPREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("GEOid", id)
                .putString("GEOgeofenceId", geofenceId)
                .putString("GEOdeviceId", deviceId)
                .apply();

        // With FLAG_UPDATE_CURRENT, registering the same id again, or an id with an equal
        // hashCode, reuses that PendingIntent and replaces its extras with these.
        Intent intent = new Intent(context, ProximityReceiver.class)
                .putExtra("GEOid", id)
                .putExtra("GEOgeofenceId", geofenceId)
                .putExtra("GEOdeviceId", deviceId);
        // One request code per region, so that the alerts of several regions stand side by side
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Arguments 3 to 5 must be numbers, or a JSONException is thrown after the preferences are
        // already written. An expiration of -1 means the alert never expires.
        locationManager.addProximityAlert(args.getDouble(3), args.getDouble(4), (float) args.getDouble(5), -1, pendingIntent);

        // Only the latest callback gets events. NO_RESULT with keepCallback keeps it open without
        // sending the page a value.
        regionCallback = callbackContext;
        PluginResult result = new PluginResult(PluginResult.Status.NO_RESULT);
        result.setKeepCallback(true);
        callbackContext.sendPluginResult(result);
        return true;
    }

    /**
     * Sends the region id and "enter" or "exit" to the page.
     */
    public void fireRegionChangedEvent(Intent intent) {
        // Alerts that arrive before the first registration are dropped.
        if (regionCallback == null) {
            return;
        }
        Map<String, String> event = new HashMap<String, String>();
        event.put("id", intent.getStringExtra("GEOid"));
        // An alert without the entering flag counts as an exit.
        event.put("event", intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false) ? "enter" : "exit");
        PluginResult result = new PluginResult(PluginResult.Status.OK, new JSONObject(event));
        result.setKeepCallback(true);
        regionCallback.sendPluginResult(result);
    }
}
