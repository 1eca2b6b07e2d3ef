/*
 * Checks HttpHandler's execute through a handler whose request is a GET and whose onResponse
 * records the body and the thread it ran on. One test calls execute twice on the same handler
 * against a LoopbackServer; the other aims at a port where nothing listens, so the request fails.
 */
package com.renvovia.geofencing.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.renvovia.geofencing.LoopbackServer;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(HttpClientTestRunner.class)
public class HttpHandlerTest {

    private final List<String> responses = new ArrayList<String>();
    private final List<Thread> threads = new ArrayList<Thread>();

    private HttpHandler get(final String url) {
        return new HttpHandler() {
            @Override
            public HttpUriRequest getHttpRequestMethod() {
                return new HttpGet(url);
            }

            @Override
            public void onResponse(String response) {
                responses.add(response);
                threads.add(Thread.currentThread());
            }
        };
    }

    @Test
    public void eachExecuteSendsTheRequestAndHandsTheBodyBackOnTheMainThread() throws Exception {
        LoopbackServer server = new LoopbackServer();
        try {
            HttpHandler handler = get(server.url() + "/menu");
            // Executing the same handler twice sends two requests, and each one's body is handed
            // back.
            handler.execute();
            handler.execute();
            LoopbackServer.awaitRequests();
            assertEquals(Arrays.asList("got /menu", "got /menu"), responses);
            assertEquals(Arrays.asList("/menu", "/menu"), new ArrayList<String>(server.paths));
            // onResponse runs on the main looper's thread, not on the background thread that made
            // the request.
            assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedRequestHandsBackNull() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket leaves a loopback port that was free a moment ago
        // and now has no listener, so the connection is refused and the body handed back is null.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        get("http://127.0.0.1:" + closedPort + "/menu").execute();
        LoopbackServer.awaitRequests();
        assertEquals(Arrays.asList((String) null), responses);
    }
}
