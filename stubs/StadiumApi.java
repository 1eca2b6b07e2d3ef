/*
 * Stand-in for the stadium API server (https://stadium-api.example), which can't be had here.
 * Run: java stubs/StadiumApi.java PORT   (listens on 127.0.0.1)
 * Answers GET /stadiums/geofence/{geofenceId}/device/{deviceId}/event/{event}: prints one line per
 * report and answers 200 with it. Other paths get 404.
 */

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StadiumApi {

    private static final Pattern REPORT = Pattern.compile("/stadiums/geofence/([^/]+)/device/([^/]+)/event/([^/]+)");

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            Matcher report = REPORT.matcher(exchange.getRequestURI().getPath());
            String line = "not found";
            int status = 404;
            if ("GET".equals(exchange.getRequestMethod()) && report.matches()) {
                line = "geofence " + report.group(1) + ", device " + report.group(2) + ": " + report.group(3);
                status = 200;
                System.out.println(line);
            }
            byte[] body = line.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Stadium API stand-in on http://127.0.0.1:" + args[0]);
    }
}
