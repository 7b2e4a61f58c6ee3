// Stand-in for the app's server (the backend behind MyRetro's base URL, which can't be had here):
// a small HTTP server on loopback with an in-memory store seeded from backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves every endpoint of {@link Api} under "/". Answers are JSON objects carrying
 * {@code response_code} and {@code response_text}, as the app's StandardRes reads them; a call that
 * needs a signed-in user must carry a token this server issued (header {@code token}), else it
 * answers 203 so the app asks the user to sign in again. Start it with {@link #start(int)} (tests)
 * or {@link #main(String[])} (README), then point the app at {@link #url()} through the
 * {@code evrotia.api.base} system property.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Paths of the pictures this server serves: seeded ones and kept uploads. */
    private static final String PICTURE_PATH = "(images|uploads)/.+";

    private final HttpServer server;
    final Store store;
    private final Api api;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(int port) throws IOException {
        store = Store.seeded(this);
        api = new Api(store);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(api, exchange));
        server.start();
    }

    /** Starts a server on the loopback port given (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's log: every request, and the SMS texts that a gateway would send (OTPs). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** A copy of one table of the store as it is now (e.g. "issues", "ratings"): what the server has recorded. */
    public List<Map<String, Object>> rows(String table) {
        synchronized (api) {
            return GSON.fromJson(GSON.toJson(store.table(table)), new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
        }
    }

    /** The newest OTP texted to this mobile number, read from the log as a phone would get it. */
    public String lastOtpSentTo(String mobile) {
        List<String> lines = log();
        for (int i = lines.size() - 1; i >= 0; i--) {
            String prefix = "SMS to " + mobile + ": ";
            if (lines.get(i).startsWith(prefix) && lines.get(i).contains(" is your OTP")) {
                return lines.get(i).substring(prefix.length(), prefix.length() + 5);
            }
        }
        return null;
    }

    private void handle(Api api, HttpExchange exchange) throws IOException {
        Object reply;
        int status = 200;
        try {
            Request request = Request.read(exchange);
            log(request.method + " " + request.path + " " + request.fields.keySet());
            byte[] picture = request.path.matches(PICTURE_PATH) ? api.picture(request.path) : null;
            if (picture != null) {
                exchange.getResponseHeaders().add("Content-Type", java.net.URLConnection.guessContentTypeFromName(request.path));
                exchange.sendResponseHeaders(200, picture.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(picture);
                }
                return;
            }
            reply = api.call(request);
            if (reply == null) {
                status = 404;
                reply = Api.result(404, "No such endpoint: " + request.path);
            }
        } catch (Api.Reply r) {
            reply = r.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = Api.result(500, String.valueOf(e));
        }
        byte[] body = GSON.toJson(withUrls(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The store keeps the pictures it serves as paths (images/…, uploads/…); the app loads them by their full URL. */
    @SuppressWarnings("unchecked")
    private Object withUrls(Object value) {
        if (value instanceof String && ((String) value).matches(PICTURE_PATH)) return url() + value;
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, withUrls(v)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object v : (List<Object>) value) copy.add(withUrls(v));
            return copy;
        }
        return value;
    }

    /** One HTTP request: its path, headers, and fields from the query, a form or a multipart body. */
    static class Request {
        String method;
        String path;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> fields = new LinkedHashMap<>();
        /** JSON array fields (e.g. a list of QR codes). */
        final Map<String, List<String>> lists = new LinkedHashMap<>();
        /** Uploaded files: part name to the files received under it. */
        final Map<String, List<Upload>> files = new LinkedHashMap<>();

        /** An uploaded file: its name and its bytes. */
        static class Upload {
            final String name;
            final byte[] bytes;

            Upload(String name, byte[] bytes) {
                this.name = name;
                this.bytes = bytes;
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        static Request read(HttpExchange exchange) throws IOException {
            Request r = new Request();
            r.method = exchange.getRequestMethod();
            r.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            exchange.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            if (exchange.getRequestURI().getRawQuery() != null) {
                r.parseForm(exchange.getRequestURI().getRawQuery());
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = r.header("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                r.parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                r.parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("application/json") && body.length > 0) {
                r.parseJson(new String(body, StandardCharsets.UTF_8));
            }
            return r;
        }

        private void parseForm(String form) throws IOException {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                fields.put(key, value);
            }
        }

        private void parseJson(String json) {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<String> values = new ArrayList<>();
                    e.getValue().getAsJsonArray().forEach(v -> values.add(v.isJsonNull() ? null : v.getAsString()));
                    lists.put(e.getKey(), values);
                } else if (!e.getValue().isJsonNull()) {
                    fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            // ISO-8859-1 keeps one char per byte, so file bytes pass through unchanged.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4).replaceFirst("\r\n$", "");
                String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    String file = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(file, content.getBytes(StandardCharsets.ISO_8859_1)));
                } else {
                    fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** Runs the server until the process is stopped: {@code java backend.BackendServer [port]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.url());
    }
}
