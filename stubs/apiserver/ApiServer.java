/*
 * Stand-in for the servers the API code reaches and that can't be had here: Baidu AI (token,
 * image recognition, OCR, body segmentation, speech) and the maker's key and app-switch server.
 * It runs on this machine and answers from what it receives: it decodes the picture it is sent and
 * names what it measured, times the recording it is sent, and hands out keys for the type asked.
 * Start it, then point the setting stark.api.server (and the key server's base url) at url().
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class ApiServer {

    private static final String[] COLOUR_NAMES = {"红", "绿", "蓝", "黄", "白", "黑"};
    private static final int[][] COLOURS = {{255, 0, 0}, {0, 255, 0}, {0, 0, 255}, {255, 255, 0}, {255, 255, 255}, {0, 0, 0}};

    private final HttpServer mServer;
    private volatile int mDailyLimit;
    private final Map<String, AtomicInteger> mCallsByToken = new ConcurrentHashMap<>();
    private final Set<String> mTokens = ConcurrentHashMap.newKeySet();
    private final AtomicInteger mKeysIssued = new AtomicInteger();

    /**
     * @param dailyLimit recognition calls a token may make
     */
    public static ApiServer start(int dailyLimit) throws IOException {
        return new ApiServer(dailyLimit);
    }

    private ApiServer(int dailyLimit) throws IOException {
        mDailyLimit = dailyLimit;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void setDailyLimit(int dailyLimit) {
        mDailyLimit = dailyLimit;
    }

    /** Keys handed out so far. */
    public int keysIssued() {
        return mKeysIssued.get();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject answer;
        if (path.endsWith("/oauth/2.0/token")) {
            answer = token(params);
        } else if (path.endsWith("/keyManage/getKeyInfoByType")) {
            answer = key(params);
        } else if (path.endsWith("/appSwitch/getAppSwitch")) {
            answer = appServer(new Gson().toJsonTree(params).getAsJsonObject());
        } else if (path.endsWith("/server_api")) {
            answer = speech(params, type, body);
        } else if (path.contains("/rest/2.0/")) {
            answer = image(path.substring(path.lastIndexOf('/') + 1), params);
        } else {
            answer = error("no such api: " + path);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", 216100);
        answer.addProperty("error_msg", message);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = error(message);
        answer.addProperty("error_code", code);
        return answer;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject token(Map<String, String> params) {
        JsonObject answer = new JsonObject();
        String id = params.get("client_id");
        String secret = params.get("client_secret");
        if (!"client_credentials".equals(params.get("grant_type")) || id == null || id.isEmpty()
                || secret == null || secret.isEmpty()) {
            answer.addProperty("error", "invalid_client");
            answer.addProperty("error_description", "unknown client id");
            return answer;
        }
        // Any non-empty client id and secret get a token here, whereas the real token endpoint
        // rejects credentials it does not know; tokens live only in this process, and the
        // advertised 30-day life is never checked.
        String token = "24." + md5((id + ":" + secret + ":" + mTokens.size()).getBytes(StandardCharsets.UTF_8));
        mTokens.add(token);
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 2592000);
        return answer;
    }

    private static JsonObject appServer(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer;
    }

    private JsonObject key(Map<String, String> params) {
        String type = params.get("type");
        if (type == null || !type.matches("\\d+")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 1);
            answer.addProperty("message", "no key type");
            return answer;
        }
        int n = mKeysIssued.incrementAndGet();
        JsonObject key = new JsonObject();
        key.addProperty("api_key", "key-" + type + "-" + n);
        key.addProperty("api_secret", "secret-" + type + "-" + n);
        return appServer(key);
    }

    private boolean badToken(String token) {
        return token == null || !mTokens.contains(token);
    }

    private JsonObject speech(Map<String, String> params, String type, byte[] audio) {
        JsonObject answer = new JsonObject();
        int rate = type == null || !type.contains("rate=") ? 0 : Integer.parseInt(type.substring(type.indexOf("rate=") + 5));
        if (badToken(params.get("token"))) {
            answer.addProperty("err_no", 3302);
            answer.addProperty("err_msg", "authentication failed");
        } else if (rate <= 0 || audio.length == 0) {
            answer.addProperty("err_no", 3300);
            answer.addProperty("err_msg", "no audio or rate");
        } else {
            answer.addProperty("err_no", 0);
            answer.addProperty("err_msg", "success.");
            JsonArray result = new JsonArray();
            // 16-bit mono samples
            result.add(String.format("录音%.2f秒", audio.length / (rate * 2.0)));
            answer.add("result", result);
        }
        return answer;
    }

    private JsonObject image(String api, Map<String, String> params) throws IOException {
        String token = params.get("access_token");
        if (badToken(token)) {
            return error(110, "Access token invalid or no longer valid");
        }
        // The per-token count never resets, so unlike the real daily quota a token that passes the
        // limit stays refused until setDailyLimit raises it.
        if (mCallsByToken.computeIfAbsent(token, t -> new AtomicInteger()).incrementAndGet() > mDailyLimit) {
            return error(17, "Open api daily request limit reached");
        }
        if (params.containsKey("url")) {
            return error(216202, "image url can not be fetched here");
        }
        byte[] bytes;
        BufferedImage picture;
        try {
            bytes = Base64.getDecoder().decode(params.getOrDefault("image", ""));
            picture = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException e) {
            picture = null;
            bytes = null;
        }
        if (picture == null) {
            return error(216201, "image format error");
        }
        JsonObject answer = new JsonObject();
        // log_id is the number of tokens issued so far, so it repeats across requests, unlike the
        // real per-request log id.
        answer.addProperty("log_id", mTokens.size());
        String size = picture.getWidth() + "x" + picture.getHeight();
        switch (api) {
            case "animal":
            case "plant":
            case "car": {
                JsonObject item = colour(picture);
                if ("car".equals(api)) {
                    item.addProperty("year", "无年份信息");
                }
                JsonArray result = new JsonArray();
                result.add(item);
                answer.add("result", result);
                break;
            }
            case "body_seg":
                if (!"foreground".equals(params.get("type"))) {
                    return error(216100, "invalid type");
                }
                foreground(picture, answer);
                break;
            case "bankcard": {
                JsonObject card = new JsonObject();
                // the digits of the picture's checksum stand in for the number read
                card.addProperty("bank_card_number", md5(bytes).replaceAll("\\D", "").concat("0000000000000000").substring(0, 16));
                card.addProperty("valid_date", "");
                // The card type comes from the picture's shape, not from reading the card as the
                // real service does.
                card.addProperty("bank_card_type", picture.getWidth() > picture.getHeight() ? 1 : 0);
                card.addProperty("bank_name", "");
                card.addProperty("holder_name", "");
                answer.add("result", card);
                break;
            }
            case "idcard":
                if (!"front".equals(params.get("id_card_side")) && !"back".equals(params.get("id_card_side"))) {
                    return error(216101, "param id_card_side not exist");
                }
                // fall through: both documents answer with what was measured
            case "business_license": {
                JsonObject words = new JsonObject();
                JsonObject measured = new JsonObject();
                measured.addProperty("words", size);
                words.add("尺寸", measured);
                answer.add("words_result", words);
                answer.addProperty("words_result_num", 1);
                break;
            }
            default:
                return error("no such api: " + api);
        }
        return answer;
    }

    /** Names the picture by the colour most of its pixels are nearest to. */
    private static JsonObject colour(BufferedImage picture) {
        int[] counts = new int[COLOURS.length];
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                int best = 0;
                long bestDistance = Long.MAX_VALUE;
                for (int c = 0; c < COLOURS.length; c++) {
                    long dr = ((rgb >> 16) & 0xff) - COLOURS[c][0];
                    long dg = ((rgb >> 8) & 0xff) - COLOURS[c][1];
                    long db = (rgb & 0xff) - COLOURS[c][2];
                    long distance = dr * dr + dg * dg + db * db;
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = c;
                    }
                }
                counts[best]++;
            }
        }
        int top = 0;
        for (int c = 1; c < counts.length; c++) {
            if (counts[c] > counts[top]) top = c;
        }
        JsonObject item = new JsonObject();
        item.addProperty("name", COLOUR_NAMES[top] + "色 " + picture.getWidth() + "x" + picture.getHeight());
        item.addProperty("score", String.format("%.4f", counts[top] / (double) (picture.getWidth() * picture.getHeight())));
        return item;
    }

    /** Keeps the pixels that differ from the top-left corner, the background, and clears the rest. */
    private static void foreground(BufferedImage picture, JsonObject answer) throws IOException {
        int background = picture.getRGB(0, 0);
        BufferedImage cut = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_ARGB);
        int kept = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                if ((rgb & 0xffffff) != (background & 0xffffff)) {
                    cut.setRGB(x, y, rgb | 0xff000000);
                    kept++;
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(cut, "png", png);
        answer.addProperty("foreground", Base64.getEncoder().encodeToString(png.toByteArray()));
        answer.addProperty("person_num", kept > 0 ? 1 : 0);
    }
}
