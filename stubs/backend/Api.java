// Stand-in for the app server's endpoints: one method per path of the app's MyApiInterface.
package backend;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each endpoint is a method named as its path, taking the {@link BackendServer.Request} and
 * returning the JSON object to send. Calls run one at a time, so the store needs no other locking.
 */
class Api {
    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    /** Runs the endpoint named by the request's path; null when there is none. */
    synchronized Object call(BackendServer.Request r) {
        Method endpoint;
        try {
            endpoint = Api.class.getDeclaredMethod(r.path, BackendServer.Request.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
        try {
            return endpoint.invoke(this, r);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Reply) throw (Reply) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends an endpoint early with this answer. */
    static class Reply extends RuntimeException {
        final Map<String, Object> body;

        Reply(int code, String text) {
            super(text, null, false, false);
            body = result(code, text);
        }
    }

    /** An answer with the app's response code and text, and the key/value pairs given. */
    static Map<String, Object> result(int code, String text, Object... keysAndValues) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("response_code", code);
        body.put("response_text", text);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    static Map<String, Object> ok(String text, Object... keysAndValues) {
        return result(200, text, keysAndValues);
    }

    /** The signed-in user the request's token names; a 203 (sign in again) when there is none. */
    private Map<String, Object> signedIn(BackendServer.Request r) {
        Map<String, Object> user = store.userByToken(r.header("token"));
        if (user == null) throw new Reply(203, "Your session has expired, please login again");
        return user;
    }

    /** A required field; 201 with the message when it is empty. */
    private static String required(BackendServer.Request r, String field, String message) {
        String value = r.field(field).trim();
        if (value.isEmpty()) throw new Reply(201, message);
        return value;
    }
}
