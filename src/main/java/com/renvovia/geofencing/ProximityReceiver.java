/*
 * Handles proximity alerts by working out a region id, geofence id, device id and whether the
 * device entered or left. The ids come from the intent extras or, if those lack a region id, from
 * a private preferences store. If a DGGeofencing instance exists, the whole intent is passed to
 * it. In every case a GET request reporting the geofence, device and event is sent through an
 * HttpHandler, and the response is ignored.
 */
package com.renvovia.geofencing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.util.Log;

import com.renvovia.geofencing.http.HttpHandler;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Receives proximity broadcasts for registered regions, relays them to DGGeofencing
 * if an instance exists, and reports the event to the server
 */
public class ProximityReceiver extends BroadcastReceiver {

    /**
     * The stadium API's base URL; the system property stadium.api.url points it at another server.
     */
    static String apiUrl() {
        // The property is read on every call, so setting it at runtime changes later requests.
        return System.getProperty("stadium.api.url", "https://stadium-api.example");
    }

    @Override
	public void onReceive(Context context, Intent intent) {

        String idtemp = (String)intent.getExtras().get("GEOid");
        String id;
        String geofenceid;
        String deviceid;
        // Only the GEOid extra picks the source. When it is missing, all three values come from
        // preferences, and each defaults to "0" if it was never stored.
        if (idtemp == null){
            // No region data in the intent: fall back to the stored values
            SharedPreferences settings = context.getSharedPreferences("GEOPREFERENCES", Context.MODE_PRIVATE);
            id = settings.getString("GEOid", "0");
            geofenceid = settings.getString("GEOgeofenceId", "0");
            deviceid = settings.getString("GEOdeviceId","0");
        }else{
            id = (String) intent.getExtras().get("GEOid");
            geofenceid = (String) intent.getExtras().get("GEOgeofenceId");
            deviceid = (String) intent.getExtras().get("GEOdeviceId");
        }

        Log.d("Geofencing", "DGGeofencing: received proximity alert for region " + id);

        String event;
        // The extra defaults to false, so an intent without it counts as "exit".
        if (intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false)) {
        	event = "enter";
        } else {
        	event = "exit";
        }

        // The branches differ only in passing the event to DGGeofencing. Both send the same
        // report.
        if (DGGeofencing.getInstance() != null) {
            Log.d("Geofencing","DGGeofencing: Found instance of DGGeofencing: " + DGGeofencing.getInstance());
            DGGeofencing.getInstance().fireRegionChangedEvent(intent);

            // The anonymous handler below reads these final copies when it builds its request.
            final String geofenceId = geofenceid;
            final String deviceId = deviceid;
            final String eventType = event;
            new HttpHandler(){
                @Override
                public HttpUriRequest getHttpRequestMethod() {
                    // For example, geofence "7", device "d1" and event "enter" produce the base
                    // URL followed by /stadiums/geofence/7/device/d1/event/enter.
                    String theurl = apiUrl() + "/stadiums/geofence/" + geofenceId + "/device/" + deviceId + "/event/" + eventType;
                    Log.d("Geofencing", "DGGeofencing: theurl: " + theurl);
                    return new HttpGet(theurl);
                }
                @Override
                public void onResponse(String response) {

                }
            }.execute();
        } else {
            Log.d("Geofencing","DGGeofencing: Not found instance of DGGeofencing. Getting... " + DGGeofencing.getInstance());

            final String geofenceId = geofenceid;
            final String deviceId = deviceid;
            final String eventType = event;
            new HttpHandler(){
                @Override
                public HttpUriRequest getHttpRequestMethod() {
                    String theurl = apiUrl() + "/stadiums/geofence/" + geofenceId + "/device/" + deviceId + "/event/" + eventType;
                    Log.d("Geofencing", "DGGeofencing: theurl: " + theurl);
                    return new HttpGet(theurl);
                }
                @Override
                public void onResponse(String response) {

                }
            }.execute();
        }

    }
}
