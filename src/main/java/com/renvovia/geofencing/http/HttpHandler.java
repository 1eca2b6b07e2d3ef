/*
 * Subclasses supply a request and a response callback, and execute passes this handler to a new
 * AsyncHttpTask.
 */
package com.renvovia.geofencing.http;

import org.apache.http.client.methods.HttpUriRequest;

public abstract class HttpHandler {

    public abstract HttpUriRequest getHttpRequestMethod();

    public abstract void onResponse(String response);

    public void execute() {
        new AsyncHttpTask(this).execute();
    }
}
