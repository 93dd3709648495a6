// Stand-in for the backend's database: seed data from data.json plus what the app sends, kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Store {
    static final String HOST = "https://api.app.example";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final JsonObject mSeed;
    final List<JsonObject> mUsers = new ArrayList<>();
    final List<JsonObject> mOrders = new ArrayList<>();
    final List<JsonObject> mTeamOrders = new ArrayList<>();
    final List<JsonObject> mComments = new ArrayList<>();
    final List<JsonObject> mAccounts = new ArrayList<>();
    final List<JsonObject> mFeedback = new ArrayList<>();
    final List<JsonObject> mPoints = new ArrayList<>();
    final List<JsonObject> mBills = new ArrayList<>();
    final Map<String, JsonObject> mTokens = new HashMap<>();
    // "event:mobile" -> code still unused, and mobile -> last code sent
    final Map<String, String> mCodes = new HashMap<>();
    final Map<String, String> mLastCodes = new HashMap<>();
    final Set<String> mFollows = new HashSet<>();
    final Map<String, byte[]> mUploads = new HashMap<>();
    private final Map<String, List<JsonObject>> mLists = new HashMap<>();
    private int mNextId = 1000;

    Store(File data) throws IOException {
        mSeed = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    int nextId() {
        return ++mNextId;
    }

    /** A seed list by name, e.g. "teachers". */
    List<JsonObject> list(String name) {
        return mLists.computeIfAbsent(name, k -> {
            List<JsonObject> l = new ArrayList<>();
            mSeed.getAsJsonArray(k).forEach(e -> l.add(e.getAsJsonObject()));
            return l;
        });
    }

    JsonObject teacher(int id) {
        return find(list("teachers"), "id", id);
    }

    String serviceName(int id) {
        JsonObject s = find(list("services"), "id", id);
        return s == null ? "" : s(s, "service_name");
    }

    /** Adds a point record and the points to the user. */
    void point(JsonObject user, int score, String memo) {
        user.addProperty("score", n(user, "score") + score);
        mPoints.add(0, obj("id", nextId(), "user_id", n(user, "id"), "score", score, "memo", memo,
                "createtime", now(), "createtime_text", time(now())));
    }

    /** A bill line of the user's spending: negative when paid, positive when refunded. */
    void bill(int userId, double money, String memo) {
        mBills.add(0, obj("id", nextId(), "user_id", userId, "money", money, "memo", memo,
                "createtime", now(), "createtime_text", time(now())));
    }

    /** An uploaded file, or a placeholder for the media and pages the data names. */
    byte[] file(String path) {
        if (mUploads.containsKey(path)) {
            return mUploads.get(path);
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": case "jpg": case "jpeg": case "gif": case "webp":
                return png(0xFF000000 | (path.hashCode() & 0x7F7F7F) + 0x404040);
            case "mp3": case "mp4": case "apk":
                return new byte[1024];
            case "html":
                return ("<html><head><meta charset=\"utf-8\"></head><body><p>" + path + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
            default:
                return null;
        }
    }

    static String type(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "html": return "text/html; charset=utf-8";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    /** A 48x48 PNG of one colour. */
    static byte[] png(int rgb) {
        try {
            int size = 48;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** A teacher as the lists read it, with the user's follow flag and the counters from the orders and follows. */
    JsonObject teacherItem(JsonObject t, JsonObject user) {
        int id = n(t, "id");
        double min = t.getAsJsonObject("prices").entrySet().stream()
                .mapToDouble(e -> e.getValue().getAsDouble()).min().orElse(0);
        List<JsonObject> types = filter(list("type_tags"), tag -> has(t, "types", n(tag, "id")));
        long done = mOrders.stream().filter(o -> n(o, "teacher_id") == id && "已完成".equals(s(o, "status_text"))).count();
        long fans = mFollows.stream().filter(f -> f.endsWith(":" + id)).count();
        return obj("id", id, "user_id", n(t, "user_id"), "modeltype", s(t, "modeltype"),
                "teacher_name", s(t, "teacher_name"), "title", s(t, "title"), "image", abs(s(t, "image")),
                "evaluate", s(t, "evaluate"), "practice_year", s(t, "practice_year"),
                "service_num", n(t, "service_num") + done, "fans_num", n(t, "fans_num") + fans,
                "is_follow", user != null && mFollows.contains(n(user, "id") + ":" + id) ? 1 : 0,
                "is_recommend", n(t, "is_recommend"), "region_id", n(t, "region_id"),
                "price_min", String.format("%.2f起", min), "type_list", types,
                "rongCloudUser", obj("rongcloud_id", "t" + id, "nickname", s(t, "teacher_name"), "status", s(t, "status")));
    }

    // JSON helpers

    static JsonObject ok(String msg, Object data) {
        return obj("code", 1, "msg", msg, "time", now(), "data", data);
    }

    /** A failure to throw: answered as {code: 0, msg}. */
    static BackendServer.Fail fail(String msg) {
        return new BackendServer.Fail(0, msg);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean has(JsonObject o, String key, int value) {
        for (JsonElement e : o.getAsJsonArray(key)) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    static JsonObject find(List<JsonObject> list, String key, int value) {
        for (JsonObject o : list) {
            if (n(o, key) == value) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(e -> a.add(tree(e)));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** A list page as the app reads it: {total, per_page, current_page, last_page, data}. */
    static JsonObject page(List<JsonObject> all, int page, int limit) {
        int from = Math.min((page - 1) * limit, all.size());
        return obj("total", all.size(), "per_page", limit, "current_page", page,
                "last_page", Math.max(1, (all.size() + limit - 1) / limit),
                "data", all.subList(from, Math.min(from + limit, all.size())));
    }

    /** A full URL for a path, for fields the app loads as they are. */
    static String abs(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : HOST + path;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
