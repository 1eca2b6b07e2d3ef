/*
 * Gives tests a local HTTP endpoint and a way to wait for background requests. The constructor
 * binds and starts the server at once, url holds until stop, and awaitRequests is static because
 * it waits on the shared AsyncTask executor, not on one server.
 */
package com.renvovia.geofencing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The tests' own server on 127.0.0.1: keeps the path of each request and answers "got " + path.
 */
public class LoopbackServer {

    public final BlockingQueue<String> paths = new LinkedBlockingQueue<String>();
    private final HttpServer server;

    public LoopbackServer() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path is queued before the response is sent, so it is already there when the
            // client gets its answer.
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = ("got " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Delivers pending broadcasts, waits until the requests they started have ended, then runs
     * their onResponse on the main thread.
     */
    public static void awaitRequests() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs its tasks one at a time in order, so this runnable runs only
        // after every task queued before it, such as a broadcast's request, has ended.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
