// Stand-in for the app's HTTP API (user, location, layout search, card and measure services, the
// partner phone lookup and the ServiceApi calls) on 127.0.0.1. Works on standin-data.json and
// preview.png in -Dstandin.dir (default stubs/server); state is kept in memory, uploads in a temp dir.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiStandIn {
    static final String SALT = "YOUR_SIGN_SALT";
    private static final Gson GSON = new Gson();
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private final Path dir = Paths.get(System.getProperty("standin.dir", "stubs/server"));
    private final JsonObject db;
    private final Path uploads = Files.createTempDirectory("standin");
    private final Map<String, String> codes = new HashMap<>();      // phone -> sms code
    private final Map<String, JsonObject> users = new HashMap<>();  // phone -> user
    private final Map<String, String> tokens = new HashMap<>();     // token -> phone
    private final JsonArray owners = new JsonArray(), houses = new JsonArray();

    private ApiStandIn() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("standin-data.json")), UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        String b = "http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8000) + "/";
        System.out.println("API stand-in at " + b + "  app flags: -Djdlf.api.url=" + b + " -Djdlf.service.url=" + b
                + " -Djdlf.fangyou.url=" + b + "fangyou/phone/");
    }

    /** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
    public static int start(int port) throws IOException {
        final ApiStandIn api = new ApiStandIn();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Starts one stand-in per JVM and points the app's base URL settings at it, with the library's
     *  (LibraryStandIn); returns its base URL. */
    public static synchronized String startForApp() throws IOException {
        String b = System.getProperty("standin.url");
        if (b == null) {
            System.setProperty("standin.url", b = "http://127.0.0.1:" + start(0) + "/");
            System.setProperty("jdlf.api.url", b);
            System.setProperty("jdlf.service.url", b);
            System.setProperty("jdlf.fangyou.url", b + "fangyou/phone/");
        }
        LibraryStandIn.startForLibrary();
        return b;
    }

    private void handle(HttpExchange x) throws IOException {
        String p = x.getRequestURI().getPath();
        try {
            if (p.startsWith("/images/")) {
                send(x, 200, "image/png", Files.readAllBytes(dir.resolve("preview.png")));
                return;
            }
            byte[] b = p.startsWith("/files/") ? file(p.substring(7))
                    : bytes(route(x, p, query(x.getRequestURI().getRawQuery()), form(x)));
            send(x, b == null ? 404 : 200, p.startsWith("/files/") ? "application/octet-stream" : "application/json; charset=utf-8",
                    b == null ? new byte[0] : b);
        } catch (Exception e) {
            send(x, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private JsonObject route(HttpExchange x, String p, Map<String, String> q, Map<String, byte[]> f) throws Exception {
        String host = "http://" + x.getRequestHeaders().getFirst("Host"), now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String phone = text(f, "phone");
        boolean validPhone = phone != null && phone.matches("1\\d{10}");
        switch (p) {
            case "/location/address/":
                JsonObject c = arr("cities").get(0).getAsJsonObject();
                return ok(10000, o("city_id", c.get("id"), "city_name", c.get("name")));
            case "/location/province/list/":
                return ok(10000, o("records", arr("provinces")));
            case "/location/city/list/":
                return ok(10000, o("records", cities(id(q, "province_id"))));
            case "/location/community/search/":
                return ok(10000, o("records", communities(id(q, "city_id"), q.get("query"), (int) num(q, "count", 10))));
            case "/fangyou/phone/":
                return o("phone", q.get("phone") != null && q.get("phone").matches("1\\d{10}") ? q.get("phone") : "null");
            case "/api/v2/statistics/":
                return ok(0, new JsonObject());
            case "/api/v2/user/sms-code/":
                if (!validPhone) return err(10001, "手机号格式错误");
                codes.put(phone, String.format("%06d", new Random().nextInt(1000000)));
                System.out.println("stand-in SMS code for " + phone + ": " + codes.get(phone));
                return ok(0, o("code", codes.get(phone)));
            case "/api/v2/user/login/":
                if (!validPhone || !codes.containsKey(phone) || !codes.get(phone).equals(text(f, "code"))) return err(10002, "验证码错误");
                return ok(0, login(phone));
            case "/api/v2/user/login_by_phone/":
                if (!validPhone || !md5(phone + SALT).equals(text(f, "sign"))) return err(10003, "签名错误");
                return ok(0, login(phone));
        }
        JsonObject u = user(x);
        if (u == null) return err(10004, "登录已失效，请重新登录");
        String num = text(f, "house_num");
        JsonObject house = find(houses, "house_num", num == null ? p.replaceAll(".*/detail/([^/]*)/?", "$1") : num);
        switch (p) {
            case "/api/v2/user/info/":
                return ok(0, o("nickname", u.get("nickname"), "avatar", host + "/images/avatar.png", "phone", u.get("phone"),
                        "coin", u.get("coin"), "point", 0, "level", "1", "tags", new JsonArray(), "work", new JsonArray()));
            case "/api/v2/user/logout/":
                tokens.remove(x.getRequestHeaders().getFirst("User-Token"));
                return ok(0, new JsonObject());
            case "/api/v2/config/huxing-layout/":
                return ok(0, o("results", arr("layout_types")));
            case "/api/v2/huxing/search/":
                return ok(0, search(q, host));
            case "/api/v2/card/accept/":
                return err(10020, "您没有可用的绘图卡");
            case "/api/v2/card/number/":
                return ok(0, new JsonObject());
            case "/measure/chief/detail/":
                JsonArray list = new JsonArray();
                for (JsonElement e : owners) {
                    if (!e.getAsJsonObject().get("chief_id").getAsString().equals(u.get("user_id").getAsString())) continue;
                    JsonObject owner = e.getAsJsonObject().deepCopy();
                    JsonArray hs = new JsonArray();
                    for (JsonElement h : houses) if (h.getAsJsonObject().get("owner_mobile").equals(owner.get("mobile"))) hs.add(h);
                    owner.add("house_list", hs);
                    list.add(owner);
                }
                return ok(0, o("chief_id", u.get("user_id"), "name", u.get("nickname"), "mobile", u.get("phone"), "state", 1,
                        "create_time", u.get("create_time"), "modify_time", u.get("create_time"), "owner_list", list));
            case "/measure/owner/add/":
                owners.add(o("work_order_id", owners.size() + 1, "chief_id", text(f, "chief_id"), "house_num", num,
                        "name", text(f, "owner_name"), "mobile", text(f, "owner_mobile"), "district", text(f, "district"),
                        "address", text(f, "address"), "building_area", text(f, "area"), "house_type", text(f, "house_type"),
                        "is_new", Integer.valueOf(text(f, "is_new")), "decorate_type", text(f, "decorate_type"), "state", 1,
                        "create_time", now, "modify_time", now));
                return ok(0, o("work_order_id", owners.size()));
            case "/measure/house/save/":
                if (house != null) houses.remove(house);
                houses.add(house = o("house_num", num, "no", num, "name", text(f, "chief_name"), "owner_mobile", text(f, "owner_mobile"),
                        "chief_id", text(f, "chief_id"), "is_copy", Integer.valueOf(text(f, "is_copy")),
                        "work_order_id", Integer.valueOf(text(f, "work_order_id")), "state", 1,
                        "lf_file", host + "/files/" + num + ".lf", "pic_file", host + "/files/" + num + ".ppng",
                        "create_time", now, "modify_time", now));
                return ok(0, o("house_num", num, "lf_file", house.get("lf_file")));
            case "/measure/zipfile/upload/":
                Files.write(uploads.resolve(num.replaceAll("[^\\w-]", "") + ".zip"), f.get("file"));
                return ok(0, o("file_url", host + "/files/" + num + ".zip"));
            case "/measure/house/update/":
                if (house == null) return err(10030, "户型不存在");
                house.addProperty("pkg", text(f, "file_url"));
                house.addProperty("modify_time", now);
                return ok(0, o("house_num", num, "lf_file", house.get("lf_file")));
        }
        if (!p.startsWith("/measure/house/detail/")) return null;
        if (house == null || !house.get("chief_id").getAsString().equals(u.get("user_id").getAsString())) return err(10030, "户型不存在");
        JsonObject d = house.deepCopy();
        d.add("obj_pkg", house.get("pkg"));
        return ok(0, d);
    }

    private JsonObject login(String phone) {
        JsonObject u = users.get(phone);
        if (u == null) users.put(phone, u = o("user_id", users.size() + 1, "phone", Long.parseLong(phone),
                "nickname", "用户" + phone.substring(7), "coin", 0, "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return o("user_id", u.get("user_id"), "token", token, "expires", 7 * 24 * 3600);
    }

    private JsonObject user(HttpExchange x) {
        String phone = tokens.get(String.valueOf(x.getRequestHeaders().getFirst("User-Token")));
        JsonObject u = phone == null ? null : users.get(phone);
        return u != null && u.get("user_id").getAsString().equals(x.getRequestHeaders().getFirst("User-Id")) ? u : null;
    }

    private JsonArray cities(Integer province) {
        JsonArray r = new JsonArray();
        for (JsonElement e : arr("cities")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (province != null && province != c.get("province_id").getAsInt()) continue;
            c.add("province_name", find(arr("provinces"), "id", c.get("province_id").getAsString()).get("name"));
            r.add(c);
        }
        return r;
    }

    private JsonArray communities(Integer city, String query, int count) {
        JsonArray r = new JsonArray();
        for (JsonElement e : arr("communities")) {
            JsonObject c = e.getAsJsonObject();
            if (r.size() >= count || city != null && city != c.get("city_id").getAsInt()
                    || query != null && !c.get("name").getAsString().contains(query)) continue;
            int n = 0;
            for (JsonElement l : arr("layouts")) if (l.getAsJsonObject().get("community_id").equals(c.get("id"))) n++;
            r.add(o("id", c.get("id"), "name", c.get("name"), "huxing_count", n,
                    "city_name", find(arr("cities"), "id", c.get("city_id").getAsString()).get("name")));
        }
        return r;
    }

    /** Ids of 0 or less name nothing and filter nothing; layout 99 is the app's "不限". */
    private JsonObject search(Map<String, String> q, String host) {
        Integer city = id(q, "city_id"), community = id(q, "community_id"), layout = id(q, "layout");
        String query = q.get("query");
        double min = num(q, "min_area", 0), max = num(q, "max_area", Double.MAX_VALUE);
        JsonArray all = new JsonArray(), page = new JsonArray();
        for (JsonElement e : arr("layouts")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            JsonObject c = find(arr("communities"), "id", l.get("community_id").getAsString());
            JsonObject ci = find(arr("cities"), "id", c.get("city_id").getAsString());
            double area = l.get("area").getAsDouble();
            if (city != null && city != ci.get("id").getAsInt() || community != null && community != c.get("id").getAsInt()
                    || layout != null && layout != 99 && layout != l.get("layout").getAsInt() || area < min || area > max
                    || query != null && !(l.get("name").getAsString() + c.get("name").getAsString()).contains(query)) continue;
            l.add("city_id", ci.get("id"));
            l.add("city_name", ci.get("name"));
            l.add("community_name", c.get("name"));
            l.add("layout_label", find(arr("layout_types"), "id", l.get("layout").getAsString()).get("name"));
            l.addProperty("preview_url", host + "/images/" + l.get("no").getAsString() + ".png");
            l.addProperty("standard", true);
            l.addProperty("create_time", "2018-06-01 10:00:00");
            l.addProperty("modify_time", "2018-06-01 10:00:00");
            all.add(l);
        }
        int start = (int) num(q, "start_index", 0), count = (int) num(q, "count", 10);
        for (int i = start; i < Math.min(all.size(), start + count); i++) page.add(all.get(i));
        return o("total_count", all.size(), "start_index", start, "count", page.size(), "city_id", city == null ? 0 : city,
                "query", query, "records", page);
    }

    /** /files/NUM.zip is the uploaded zip; /files/NUM.EXT is the first entry of it named *.EXT. */
    private byte[] file(String name) throws IOException {
        int dot = name.lastIndexOf('.');
        Path zip = uploads.resolve(name.substring(0, Math.max(dot, 0)).replaceAll("[^\\w-]", "") + ".zip");
        if (dot < 0 || !Files.exists(zip)) return null;
        if (name.endsWith(".zip")) return Files.readAllBytes(zip);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) if (e.getName().endsWith(name.substring(dot))) return readAll(in);
        }
        return null;
    }

    /** multipart/form-data: part name -> content bytes. */
    static Map<String, byte[]> form(HttpExchange x) throws IOException {
        Map<String, byte[]> f = new HashMap<>();
        String type = x.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return f;
        byte[] d = ("\r\n--" + type.substring(at + 9).split(";")[0].replace("\"", "")).getBytes(ISO_8859_1);
        byte[] body = readAll(x.getRequestBody()), crlf2 = "\r\n\r\n".getBytes(ISO_8859_1);
        body = concat("\r\n".getBytes(ISO_8859_1), body);
        for (int i = indexOf(body, d, 0), next; i >= 0 && body[i + d.length] != '-'; i = next) {
            next = indexOf(body, d, i + d.length);
            int h = indexOf(body, crlf2, i + d.length);
            if (next < 0 || h < 0) break;
            Matcher m = NAME.matcher(new String(body, i + d.length, h - i - d.length, UTF_8));
            if (m.find()) f.put(m.group(1), Arrays.copyOfRange(body, h + 4, next));
        }
        return f;
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] s = kv.split("=", 2);
            q.put(URLDecoder.decode(s[0], "UTF-8"), s.length > 1 ? URLDecoder.decode(s[1], "UTF-8") : "");
        }
        return q;
    }

    private JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static Integer id(Map<String, String> q, String key) {
        Integer v = q.containsKey(key) ? Integer.valueOf(q.get(key)) : null;
        return v != null && v > 0 ? v : null;
    }

    private static double num(Map<String, String> q, String key, double def) {
        return q.containsKey(key) ? Double.parseDouble(q.get(key)) : def;
    }

    private static String text(Map<String, byte[]> f, String key) {
        return f.containsKey(key) ? new String(f.get(key), UTF_8) : null;
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject ok(int code, JsonObject data) {
        return o("code", code, "msg", "", "data", data);
    }

    private static JsonObject err(int code, String msg) {
        return o("code", code, "msg", msg);
    }

    private static byte[] bytes(JsonObject o) {
        return o == null ? null : GSON.toJson(o).getBytes(UTF_8);
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}
