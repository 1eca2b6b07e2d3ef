package com.renvovia.geofencing.http;

import android.os.AsyncTask;
import android.util.Log;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/**
 * Sends the handler's request in the background and hands the response body, or null when the
 * request fails, to the handler on the main thread.
 */
public class AsyncHttpTask extends AsyncTask<String, Void, String> {

    private final HttpHandler handler;

    public AsyncHttpTask(HttpHandler handler) {
        this.handler = handler;
    }

    /**
     * The params are not read, because the request comes from the handler. The body is read before
     * the response and client close, and each task uses a new client.
     */
    @Override
    protected String doInBackground(String... params) {
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(handler.getHttpRequestMethod())) {
            return EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // Only an IOException becomes a null response.
            Log.d("Geofencing", "DGGeofencing: request failed: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        handler.onResponse(response);
    }
}
