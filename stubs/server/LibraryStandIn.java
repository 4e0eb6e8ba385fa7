// Stand-in on 127.0.0.1 for the drawing library's servers: the licence (SDK account) server, which
// has no activated user, valid card or issued token, so it always refuses; the house project server
// (zip upload, plan id of an uploaded house); the model shop, whose lists are empty.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kc.libtest.draw.utils.Constans;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class LibraryStandIn {
    private static final String IV = "qd9=b3$2+3~20&=c"; // the licence protocol's AES/CBC vector
    private static final Pattern FILE = Pattern.compile("name=\"house_file\"; filename=\"([^\"]*)\\.zip\"");
    private final Map<String, byte[]> uploads = new HashMap<>(); // house id -> zip

    /** Starts one stand-in per JVM and points the licence check (kclf.sdk.url) and Constans at it. */
    public static synchronized String startForLibrary() throws IOException {
        String b = System.getProperty("kclf.sdk.url");
        if (b == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", new LibraryStandIn()::handle);
            server.start();
            System.setProperty("kclf.sdk.url", b = "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        Constans.uploadProjectUrl = b + "Api/App/UploadProjects";
        Constans.getProjectUrl = b + "Api/App/GetProject";
        Constans.modelListUrl = b + "ModelApi/GetModelList";
        Constans.categoryListUrl = b + "ModelApi/GetCategoryList";
        Constans.ossBaseUrl = b;
        return b;
    }

    private void handle(HttpExchange x) throws IOException {
        byte[] body = ApiStandIn.readAll(x.getRequestBody());
        x.setStreams(new ByteArrayInputStream(body), null);
        Map<String, byte[]> f = ApiStandIn.form(x);
        Map<String, String> q = f.isEmpty() ? ApiStandIn.query(new String(body, UTF_8)) : new HashMap<>();
        String r;
        switch (x.getRequestURI().getPath()) {
            case "/api/Account/SDKLogin": // a user it can read is known, not activated, with no trial days left
                String user = userId(q.get("params"), q.get("imei"));
                r = user == null ? json("State", "0", "IsActivation", "false", "Data", "", "ValidPeriod", "0")
                        : json("State", "1", "IsActivation", "false", "Data", aes(Cipher.ENCRYPT_MODE, user, q.get("imei")), "ValidPeriod", "0");
                break;
            case "/api/Account/UserActivation":
                r = json("State", "0", "Data", "");
                break;
            case "/api/Account/Logout":
                r = json("State", "0", "Data", "");
                break;
            case "/Api/App/UploadProjects":
                Matcher m = FILE.matcher(new String(body, ISO_8859_1));
                if (!m.find() || f.get("house_file").length == 0) {
                    send(x, 400, "no house_file");
                    return;
                }
                synchronized (uploads) {
                    uploads.put(m.group(1), f.get("house_file"));
                }
                r = "{\"code\":1,\"message\":\"" + m.group(1) + ".zip\"}";
                break;
            case "/Api/App/GetProject":
                String id = q.get("ProjectId");
                synchronized (uploads) {
                    r = id != null && uploads.containsKey(id) ? "{\"planId\":\"P-" + id + "\",\"dataBean\":{\"name\":\"P-" + id + "\"}}"
                            : "{\"planId\":\"\"}";
                }
                break;
            case "/ModelApi/GetModelList":
                r = "{\"Data\":[]}";
                break;
            case "/ModelApi/GetCategoryList":
                r = "[]";
                break;
            default:
                send(x, 404, "");
                return;
        }
        send(x, 200, r);
    }

    /** The UserId in the login params, which are encrypted with the imei as key; null if unreadable. */
    private static String userId(String params, String imei) {
        try {
            JsonObject o = JsonParser.parseString(aes(Cipher.DECRYPT_MODE, params, imei)).getAsJsonObject();
            return o.has("UserId") && !o.get("UserId").getAsString().isEmpty() ? o.get("UserId").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String aes(int mode, String text, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key.getBytes(UTF_8), "AES"), new IvParameterSpec(IV.getBytes(UTF_8)));
            return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(UTF_8)))
                    : new String(c.doFinal(Base64.getMimeDecoder().decode(text)), UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o.toString();
    }

    private static void send(HttpExchange x, int status, String s) throws IOException {
        byte[] b = s.getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}
