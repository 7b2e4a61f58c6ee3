// Stand-in for the app server's database: the in-memory store of the backend stand-in.
package backend;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables of rows (String-keyed maps, String values, as the app's models read them), seeded from
 * the data file backend/seed.json; sign-in state (OTPs texted, tokens issued) and uploaded files
 * live beside them.
 * Every access goes through the server's one handler at a time (see {@link Api#call}).
 */
class Store {
    private final BackendServer server;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    private Store(BackendServer server) {
        this.server = server;
    }

    static Store seeded(BackendServer server) {
        Store store = new Store(server);
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> seed = BackendServer.GSON.fromJson(in,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            store.tables.putAll(seed);
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json can't be read", e);
        }
        return store;
    }

    /** Keeps an uploaded file; the path it is served under (uploads/…). */
    String keep(BackendServer.Request.Upload file) {
        String path = "uploads/" + (nextId++) + "-" + file.name.replaceAll("[^\\w.-]", "_");
        uploads.put(path, file.bytes);
        return path;
    }

    /** The bytes of a kept upload, or null. */
    byte[] upload(String path) {
        return uploads.get(path);
    }

    /** The rows of a table (created empty when the seed has none); changes stay in the store. */
    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of the table whose column holds the value, or null. */
    Map<String, Object> find(String table, String column, String value) {
        for (Map<String, Object> row : table(table)) {
            if (value != null && value.equals(String.valueOf(row.get(column)))) return row;
        }
        return null;
    }

    /** The rows of the table whose column holds the value. */
    List<Map<String, Object>> where(String table, String column, String value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (value != null && value.equals(String.valueOf(row.get(column)))) rows.add(row);
        }
        return rows;
    }

    /** Adds a row with a fresh "id" and returns it. */
    Map<String, Object> insert(String table, Map<String, Object> row) {
        row.put("id", String.valueOf(nextId++));
        table(table).add(row);
        return row;
    }

    /** A fresh five-digit OTP for the mobile number, texted through the log (the SMS gateway's stand-in). */
    String sendOtp(String mobile) {
        String otp = String.valueOf(10000 + random.nextInt(90000));
        otps.put(mobile, otp);
        server.log("SMS to " + mobile + ": " + otp + " is your OTP to sign in.");
        return otp;
    }

    /** True once when the OTP matches the last one sent to the mobile number. */
    boolean checkOtp(String mobile, String otp) {
        if (otp == null || !otp.equals(otps.get(mobile))) return false;
        otps.remove(mobile);
        return true;
    }

    /** Texts a message to the mobile number through the log. */
    void text(String mobile, String message) {
        server.log("SMS to " + mobile + ": " + message);
    }

    String issueToken(Map<String, Object> user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user);
        user.put("token", token);
        return token;
    }

    /** Ends every session of the user: its tokens stop working. */
    void endSessions(Map<String, Object> user) {
        tokens.values().removeIf(u -> u == user);
        user.remove("token");
    }

    Map<String, Object> userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }
}
