// Stand-in for the app's remote API server (api.php), started by tests and by the README's start
// command. It listens on a free loopback port, decodes the Base64 "info" field of every POST to
// api.php, hands it to ApiState and answers with JSON; it also serves uploaded files and the seed's
// pictures over HTTP.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class ApiServer {

    private final HttpServer http;
    private final ApiState state;
    private final String url;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        InputStream seed = ApiServer.class.getResourceAsStream("/stubserver/seed.json");
        if (seed == null) throw new IOException("stubserver/seed.json is not on the classpath");
        try (InputStreamReader reader = new InputStreamReader(seed, StandardCharsets.UTF_8)) {
            state = new ApiState(JsonParser.parseReader(reader).getAsJsonObject(), url);
        }
        http.createContext("/", this::serve);
    }

    /** Starts on a free loopback port and points the app's ApiClient at it. */
    public static ApiServer start() {
        return start(0);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            System.setProperty("api.base.url", server.url);
            com.privonor.fancyquotesmaker.rest.ApiClient.retrofit = null;
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in API server did not start", e);
        }
    }

    public void stop() {
        http.stop(0);
        if (url.equals(System.getProperty("api.base.url"))) System.clearProperty("api.base.url");
        com.privonor.fancyquotesmaker.rest.ApiClient.retrofit = null;
    }

    public String url() { return url; }

    public ApiState state() { return state; }

    // ---- hooks for tests ----

    /** Changes a splash setting, e.g. ("otp_verify", Constant.statusTrue) or ("ad_type", "unity"). */
    public void setSetting(String key, Object value) { state.setSetting(key, value); }

    public void verifyKyc(String userId) { state.setKyc(userId, true, ""); }

    public void rejectKyc(String userId, String reason) { state.setKyc(userId, false, reason); }

    public ApiState.User user(String email) { return state.userByEmail(email); }

    /** An email account as the register call makes it (referredBy: another user's referral code, or ""). */
    public ApiState.User register(String name, String email, String password, String referredBy) {
        synchronized (state) {
            ApiState.User u = state.newUser(name, email, com.privonor.fancyquotesmaker.include.Constant.NORMAL_LOGIN, referredBy);
            u.password = password;
            return u;
        }
    }

    public int points(String userId) { return state.user(userId).points; }

    public void addPoints(String userId, int points, String title) { state.credit(state.user(userId), points, title); }

    public List<ApiState.Entry> history(String userId) { return state.user(userId).history; }

    /** Support thread of one user (userId) or the group chat (null). */
    public List<ApiState.Message> messages(String userId) { return state.thread(userId); }

    /** Posts a reply from the support team into the user's support thread. */
    public void supportReply(String userId, String text) { state.supportReply(userId, text); }

    public String lastOtp(String email) { return state.otps.get(email); }

    public List<Map<String, String>> logs() { return state.logs; }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("/api.php") && "POST".equals(ex.getRequestMethod())) {
                Object reply = api(ex);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/uploads/") && state.uploads.containsKey(path.substring(9))) {
                ApiState.Upload up = state.uploads.get(path.substring(9));
                send(ex, 200, up.contentType, up.bytes);
            } else if (path.startsWith("/media/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", picture(path.substring(7)));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object api(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String info = null;
        ApiState.Upload file = null;
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            for (Part part : multipart(body, boundary)) {
                if (part.filename != null) {
                    // The app labels its file parts "multipart/form-data": serve them by their name.
                    String guessed = java.net.URLConnection.guessContentTypeFromName(part.filename);
                    file = new ApiState.Upload(part.filename, guessed != null ? guessed : part.contentType, part.data);
                }
                else if ("info".equals(part.name)) info = new String(part.data, StandardCharsets.UTF_8);
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals("info")) {
                    info = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(decode(info)).getAsJsonObject();
        } catch (RuntimeException e) {
            return state.fail("The request has no readable info field");
        }
        try {
            return state.handle(request, file);
        } catch (RuntimeException e) {
            return state.fail("The server could not handle the request: " + e);
        }
    }

    /** Base64 of the standard or URL-safe alphabet, wrapped or not, padded or not. */
    static String decode(String info) {
        String s = info.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        while (s.length() % 4 != 0) s += "=";
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** A plain square whose colour follows the file name, for the seed's pictures. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static final class Part {
        String name, filename, contentType = "application/octet-stream";
        byte[] data;
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new java.util.ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            Part part = new Part();
            Map<String, String> headers = new HashMap<>();
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String disposition = headers.getOrDefault("content-disposition", "");
            part.name = attribute(disposition, "name");
            part.filename = attribute(disposition, "filename");
            if (headers.containsKey("content-type")) part.contentType = headers.get("content-type");
            int dataEnd = next - 2; // the CRLF before the delimiter
            part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, dataEnd));
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String attribute(String header, String key) {
        for (String item : header.split(";")) {
            String[] kv = item.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(key)) return kv[1].replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in API server running at " + server.url() + " (POST " + server.url() + "api.php)");
        Thread.currentThread().join();
    }
}
