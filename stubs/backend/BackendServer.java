// Stand-in for the app's backend on api.app.example and the other *.example hosts: HTTPS on 127.0.0.1:443 (plain HTTP on :80 for http:// media).
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import io.rong.imlib.TokenRegistry;

/**
 * Settings (system properties): backend.dir (folder of data.json, default stubs/backend),
 * backend.keystore (PKCS12 key, default target/backend/server.p12), backend.keystore.password
 * (default "backend").
 */
public final class BackendServer {
    // Name of the thread that stops the running server when interrupted: a copy of this class in
    // another class loader (another Robolectric sandbox) finds it by name.
    private static final String KEEPER = "backend-server-keeper";
    private static HttpServer sHttps;
    private static HttpServer sHttp;
    private static volatile Thread sKeeper;
    private static Store sStore;
    private static final Map<String, Handler> sRoutes = new HashMap<>();

    interface Handler {
        /** A JsonObject answer, or a String for a plain-text one. */
        Object handle(Req req);
    }

    private BackendServer() {
    }

    /** Starts the server with fresh state; does nothing when it already runs. */
    public static synchronized void start() {
        if (sHttps != null) {
            return;
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (KEEPER.equals(t.getName())) {
                t.interrupt();
                try {
                    t.join(5000);
                } catch (InterruptedException ignored) {
                }
            }
        }
        try {
            sStore = new Store(new File(System.getProperty("backend.dir", "stubs/backend"), "data.json"));
            sRoutes.clear();
            new Routes(sStore).register(sRoutes);
            new OrderRoutes(sStore).register(sRoutes);
            new CourseRoutes(sStore).register(sRoutes);
            // listen where the hosts file sends the app's names
            InetAddress address = InetAddress.getByName("api.app.example");
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            sHttps = serve(https);
            try {
                sHttp = serve(HttpServer.create(new InetSocketAddress(address, 80), 0));
            } catch (IOException e) {
                log("no plain HTTP on port 80: " + e);
            }
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("backend stand-in cannot start", e);
        }
        sKeeper = new Thread(() -> {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                // interrupted by stop() (no longer current) or by another copy (still current)
                if (sKeeper == Thread.currentThread()) {
                    stop();
                }
            }
        }, KEEPER);
        sKeeper.setDaemon(true);
        sKeeper.start();
        log("listening on https://" + sHttps.getAddress());
    }

    public static synchronized void stop() {
        if (sHttps != null) {
            sHttps.stop(0);
        }
        if (sHttp != null) {
            sHttp.stop(0);
        }
        sHttps = null;
        sHttp = null;
        if (sKeeper != null && sKeeper != Thread.currentThread()) {
            sKeeper.interrupt();
        }
        sKeeper = null;
    }

    /** The last SMS code sent to a mobile number, or null. */
    public static String lastCode(String mobile) {
        synchronized (sStore) {
            return sStore.mLastCodes.get(mobile);
        }
    }

    /** The counsellor takes an order (their side has no client here): a paid order or a waiting team order goes to 咨询中. */
    public static boolean acceptOrder(int orderId) {
        synchronized (sStore) {
            JsonObject o = Store.find(sStore.mOrders, "id", orderId);
            if (o == null || !"预约中".equals(Store.s(o, "status_text"))) {
                o = Store.find(sStore.mTeamOrders, "id", orderId);
                if (o == null || !"待接单".equals(Store.s(o, "status_text"))) {
                    return false;
                }
            }
            o.addProperty("status_text", "咨询中");
            return true;
        }
    }

    /** The feedback users sent, oldest first, as staff read it. */
    public static List<JsonObject> feedback() {
        synchronized (sStore) {
            List<JsonObject> copies = new ArrayList<>();
            sStore.mFeedback.forEach(f -> copies.add(f.deepCopy()));
            return copies;
        }
    }

    /** Tells the IM stand-in which user a chat token belongs to. */
    static void issueImToken(String ryToken, String ryUserId) {
        TokenRegistry.issue(ryToken, ryUserId);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = System.getProperty("backend.keystore.password", "backend").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        // Robolectric's Conscrypt breaks the JDK's own TLS engine in the same JVM
        SSLContext ssl = Security.getProvider("Conscrypt") != null
                ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private static HttpServer serve(HttpServer server) throws InterruptedException {
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-worker");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread, so its dispatcher thread is a daemon too and lets the JVM end
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        return server;
    }

    private static void handle(HttpExchange ex) {
        try {
            // "index.php/api/user/mobilelogin" and "api/user/mobilelogin" are the same route
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").replaceFirst("^index\\.php/", "");
            Req req = new Req(ex, path);
            Handler h = sRoutes.get(path);
            if (h != null) {
                Object answer;
                synchronized (sStore) {
                    try {
                        answer = h.handle(req);
                    } catch (Fail f) {
                        answer = Store.obj("code", f.mCode, "msg", f.getMessage(), "time", Store.now(), "data", null);
                    }
                }
                String text = answer instanceof String ? (String) answer : Store.GSON.toJson(answer);
                log(ex.getRequestMethod() + " " + path + " " + req.mForm + " -> " + (text.length() > 300 ? text.substring(0, 300) + "..." : text));
                reply(ex, 200, answer instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file;
            synchronized (sStore) {
                file = sStore.file("/" + path);
            }
            if (file != null) {
                reply(ex, 200, Store.type(path), file);
            } else {
                log(ex.getRequestMethod() + " " + path + " -> 404");
                reply(ex, 404, "application/json; charset=utf-8", "{\"code\":0,\"msg\":\"接口不存在\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            log("error on " + ex.getRequestURI() + ": " + t);
            t.printStackTrace();
            try {
                reply(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            ex.getResponseBody().write(body);
        }
    }

    /** A failed call: answered as {code, msg, data: null}. */
    static final class Fail extends RuntimeException {
        final int mCode;

        Fail(int code, String msg) {
            super(msg);
            mCode = code;
        }
    }

    /** One request: its form fields (query, urlencoded or multipart), uploaded files and token. */
    static final class Req {
        final String mPath;
        final String mToken;
        final Map<String, String> mForm = new HashMap<>();
        final List<Upload> mFiles = new ArrayList<>();

        Req(HttpExchange ex, String path) throws IOException {
            mPath = path;
            mToken = ex.getRequestHeaders().getFirst("token");
            fields(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && m.find()) {
                multipart(body, ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1));
            } else {
                fields(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void fields(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                mForm.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, byte[] delim) {
            int at = indexOf(body, delim, 0);
            while (at >= 0 && at + delim.length + 2 <= body.length && body[at + delim.length] != '-') {
                int start = at + delim.length + 2;
                int next = indexOf(body, delim, start);
                int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || split < 0 || split > next) {
                    return;
                }
                String head = new String(body, start, split - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, split + 4, next - 2);
                String name = header(head, ";\\s*name=\"([^\"]*)\"");
                String fileName = header(head, "filename=\"([^\"]*)\"");
                if (fileName == null) {
                    mForm.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    mFiles.add(new Upload(name, fileName, content));
                }
                at = next;
            }
        }

        private static String header(String head, String regex) {
            Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = from; i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** A form field, trimmed; "" when absent. */
        String s(String key) {
            String v = mForm.get(key);
            return v == null ? "" : v.trim();
        }

        /** A numeric form field; 0 when absent or not a number. */
        int i(String key) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() {
            return Math.max(1, i("page"));
        }

        int limit(int byDefault) {
            return i("limit") > 0 ? i("limit") : byDefault;
        }

        /** The user the token header belongs to, or null. */
        JsonObject userOrNull() {
            return mToken == null ? null : sStore.mTokens.get(mToken);
        }

        /** The user the token header belongs to; fails with 401 when there is none. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) {
                throw new Fail(401, "请先登录");
            }
            return u;
        }
    }

    static final class Upload {
        final String mName;
        final String mFileName;
        final byte[] mBytes;

        Upload(String name, String fileName, byte[] bytes) {
            mName = name;
            mFileName = fileName;
            mBytes = bytes;
        }
    }
}
