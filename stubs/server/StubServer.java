/*
 * Stand-in for the three outside servers the app talks to and that can't be had here: the weather API (base URL
 * in AppComponent, system property "weather.api.url"), the IP-location service of app.location2.IpLocationService
 * ("weather.iplocation.url") and the rain-radar maps service of RainRadarViewModel ("weather.radar.url"). One
 * JDK HttpServer on 127.0.0.1 answers all three; set each property to the URL printed at start.
 *
 * Start: java -cp <gson>:<classes> stubs.server.StubServer [port]   (port 0 or none = a free port)
 * In a test: StubServer server = StubServer.start(0); ... server.url() ...; server.stop();
 * The clock is the system clock unless the system property "stub.time" gives epoch seconds.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final WeatherApi weatherApi;
    private final IpLocation ipLocation;
    private final RainRadar rainRadar;

    /** One parsed request. */
    static final class Request {
        final String path;
        final Map<String, String> query;
        final String remoteAddress;
        final String host;

        Request(String path, Map<String, String> query, String remoteAddress, String host) {
            this.path = path;
            this.query = query;
            this.remoteAddress = remoteAddress;
            this.host = host;
        }

        String param(String name) {
            return query.get(name);
        }

        boolean flag(String name) {
            return "true".equalsIgnoreCase(query.get(name));
        }
    }

    /** One answer. */
    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(int status, Object value) {
            return new Response(status, "application/json; charset=utf-8",
                    GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** An error as the weather API words it: {"Code", "Message", "Reference"}. */
        static Response error(int status, String code, String message, String reference) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("Code", code);
            body.put("Message", message);
            body.put("Reference", reference);
            return json(status, body);
        }
    }

    private StubServer(HttpServer server, ExecutorService executor, Cities cities) {
        this.server = server;
        this.executor = executor;
        this.weatherApi = new WeatherApi(cities);
        this.ipLocation = new IpLocation(cities);
        this.rainRadar = new RainRadar();
    }

    /**
     * The shared server's HttpServer and executor, kept in the system properties beside the URL properties: Robolectric
     * loads this class once per sandbox (tests with other shadows get another), so a static alone would give each
     * sandbox its own server while the JVM-wide URL properties point at the last one started.
     */
    private static final String SHARED_SERVER = "stubs.server.shared";
    private static final String SHARED_PORT = "stubs.server.port";
    private static StubServer shared;

    /**
     * The one server that the tests of a run share, started on first use (again on the same port after
     * {@link #stopShared()}); the base-URL properties and the IP city (127.0.0.1 = London) point at it. The app keeps
     * some clients in statics, so the URL must not change within a run.
     */
    public static synchronized StubServer shared() throws IOException {
        Object[] running = (Object[]) System.getProperties().get(SHARED_SERVER);
        if (running == null) {
            shared = start(Integer.parseInt(System.getProperty(SHARED_PORT, "0")));
            System.getProperties().put(SHARED_SERVER, new Object[] {shared.server, shared.executor});
            System.setProperty(SHARED_PORT, String.valueOf(shared.port()));
            for (String property : new String[] {"weather.api.url", "weather.iplocation.url", "weather.radar.url"}) {
                System.setProperty(property, shared.url());
            }
            System.setProperty("stub.ip.cities", "127.0.0.1=London");
        } else if (shared == null || shared.server != running[0]) {
            // Started in another sandbox: this one's class answers with the same server.
            shared = new StubServer((HttpServer) running[0], (ExecutorService) running[1], Cities.load());
        }
        return shared;
    }

    /** Stops the shared server, e.g. to see what the app does offline; the next {@link #shared()} starts it again. */
    public static synchronized void stopShared() {
        Object[] running = (Object[]) System.getProperties().remove(SHARED_SERVER);
        if (running != null) {
            ((HttpServer) running[0]).stop(0);
            ((ExecutorService) running[1]).shutdownNow();
        }
        shared = null;
    }

    /** Starts the stub on 127.0.0.1 at the port (0 = a free one) and returns it running. */
    public static StubServer start(int port) throws IOException {
        Cities cities = Cities.load();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        StubServer stub = new StubServer(http, executor, cities);
        http.createContext("/", stub::handle);
        http.setExecutor(executor);
        http.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer stub = start(port);
        System.out.println("Stub server listening on " + stub.url());
        System.out.println("  -Dweather.api.url=" + stub.url() + " -Dweather.iplocation.url=" + stub.url()
                + " -Dweather.radar.url=" + stub.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, with the trailing slash Retrofit wants: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Now in epoch seconds: the system property "stub.time" if set, else the system clock. */
    static long now() {
        // With "stub.time" set, every service answers for that fixed moment: MinuteCast intervals,
        // radar frame times and the maps file's "generated" all derive from it. The real services
        // always answer for the actual current time.
        String fixed = System.getProperty("stub.time");
        if (fixed != null && !fixed.isEmpty()) {
            return Long.parseLong(fixed.trim());
        }
        return System.currentTimeMillis() / 1000;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getRawPath();
            Request request = new Request(decode(path), parseQuery(exchange.getRequestURI().getRawQuery()),
                    exchange.getRemoteAddress().getAddress().getHostAddress(),
                    exchange.getRequestHeaders().getFirst("Host"));
            if (!"GET".equals(exchange.getRequestMethod()) && !"HEAD".equals(exchange.getRequestMethod())) {
                response = Response.error(405, "MethodNotAllowed", "Only GET is served", request.path);
            } else {
                response = route(request);
            }
        } catch (RuntimeException e) {
            response = Response.error(500, "ServiceError", "API error has occurred: " + e, "");
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(response.status, head ? -1 : response.body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    private Response route(Request request) {
        Response response = ipLocation.handle(request);
        if (response == null) {
            response = rainRadar.handle(request);
        }
        if (response == null) {
            response = weatherApi.handle(request);
        }
        if (response == null) {
            response = Response.error(404, "ResourceNotFound", "Resource not found", request.path);
        }
        return response;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.putIfAbsent(name, value);
        }
        return query;
    }

    /** Decodes a path; a '+' stays a '+' there. */
    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
