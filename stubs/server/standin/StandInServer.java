// Stand-in for the servers that the app calls (the notes servers, the api host and the SMS
// gateway), which do not exist here. It listens on this machine, http on 80 and https on 443;
// stubs/hosts points the servers' names at it. Every answer is computed from what it stores.
// Settings (system properties): standin.admins, the admins' mobile numbers, comma-separated;
// standin.dir, the folder of page.png and server.p12.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    private static final String AES_KEY = "Hw12ChemNotesKey";
    private static final String AES_IV = "Hw12ChemNotesIv0";
    private static final Gson gson = new Gson();

    private static boolean started;
    private static final Map<String, String> crnByNumber = new HashMap<>();
    private static final Map<String, String> nameByCrn = new HashMap<>();
    private static final Map<Integer, Map<String, Object>> waiting = new LinkedHashMap<>();
    private static final Map<Integer, Map<String, Object>> approved = new LinkedHashMap<>();
    private static final Map<String, String> lastSms = new HashMap<>();
    private static int nextId = 1;

    /** Starts both listeners once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (started) return;
        String dir = System.getProperty("standin.dir", "stubs");
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(dir + "/server.p12")) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "standin".toCharArray());
        // Under Robolectric, Conscrypt is the first provider and the JDK's own TLS fails beside it.
        SSLContext ssl = Security.getProvider("Conscrypt") != null
                ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        byte[] page = Files.readAllBytes(Paths.get(dir, "page.png"));
        for (HttpServer server : Arrays.asList(http, https)) {
            server.createContext("/", exchange -> {
                try {
                    handle(exchange, page);
                } catch (Exception e) {
                    reply(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
                }
            });
            server.start();
        }
        started = true;
    }

    /** The last text message that the SMS gateway took for a number, or null. */
    public static synchronized String lastSms(String number) {
        return lastSms.get(number);
    }

    private static void handle(HttpExchange exchange, byte[] page) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body = null;
        if (exchange.getRequestMethod().equals("POST")) {
            body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        }
        if (path.equals("/api/Image/getImageNotes")) {
            reply(exchange, 200, "image/png", page);
            return;
        }
        if (path.equals("/api/SendSMS")) {
            String number = query.get("phonenumber"), text = query.get("textmessage");
            synchronized (StandInServer.class) {
                lastSms.put(number, text);
            }
            System.out.println("SMS to " + number + ": " + text);
            json(exchange, map("status", "S"));
            return;
        }
        String key = body != null && body.has("key") ? body.get("key").getAsString() : query.get("key");
        if (!keyDecodes(key)) {
            reply(exchange, 403, "text/plain", "refused: bad key".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String op = path.substring(path.lastIndexOf('/') + 1);
        synchronized (StandInServer.class) {
            switch (op) {
                case "GetQuestions":
                    json(exchange, envelope("questionData", new ArrayList<>(approved.values())));
                    return;
                case "GetRequestedQuestions":
                    if (isAdmin(query.get("endUsrCrn"))) {
                        json(exchange, envelope("questionData", new ArrayList<>(waiting.values())));
                    } else {
                        json(exchange, map("success", "0"));
                    }
                    return;
                case "ApproveQuestion":
                case "RejectQuestion": {
                    Integer id = Integer.valueOf(query.get("questionId"));
                    boolean done = isAdmin(query.get("endUsrCrn")) && waiting.containsKey(id);
                    if (done) {
                        Map<String, Object> q = waiting.remove(id);
                        if (op.equals("ApproveQuestion")) {
                            approved.put(id, map("QUESTION_ID", id, "QUESTION", q.get("QUESTION"), "ANSWER", q.get("ANSWER"),
                                    "IMAGE_URL", q.get("IMAGE_URL"), "USERNAME", nameByCrn.get(q.get("USERCRN")),
                                    "UP_VOTE", 0, "DOWN_VOTE", 0));
                        }
                    }
                    reply(exchange, 200, "text/plain", (done ? "1" : "0").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                case "UpDownQuestionVote": {
                    Map<String, Object> q = approved.get(Integer.valueOf(query.get("questionId")));
                    if (q == null) {
                        json(exchange, map("success", "0"));
                        return;
                    }
                    q.put("UP_VOTE", (Integer) q.get("UP_VOTE") + Integer.parseInt(query.get("isUp")));
                    q.put("DOWN_VOTE", (Integer) q.get("DOWN_VOTE") + Integer.parseInt(query.get("isDown")));
                    json(exchange, envelope("questionData", Arrays.asList(map("UP_VOTE", q.get("UP_VOTE"), "DOWN_VOTE", q.get("DOWN_VOTE")))));
                    return;
                }
                case "addUser": {
                    String number = body.get("contactNumber").getAsString();
                    String crn = crnByNumber.get(number);
                    if (crn == null) {
                        crn = "CRN" + (1000 + crnByNumber.size() + 1);
                        crnByNumber.put(number, crn);
                    }
                    nameByCrn.put(crn, body.get("endUserName").getAsString());
                    json(exchange, envelope("userData", Arrays.asList(map("USERCRN", crn, "IS_ADMIN", isAdmin(crn)))));
                    return;
                }
                case "addQuestion": {
                    String crn = body.get("endUserCrn").getAsString();
                    if (!nameByCrn.containsKey(crn)) {
                        json(exchange, map("success", "0"));
                        return;
                    }
                    int id = nextId++;
                    waiting.put(id, map("REQ_ID", id, "QUESTION", body.get("question").getAsString(),
                            "ANSWER", body.get("answer").getAsString(), "IMAGE_URL", "", "USERCRN", crn));
                    json(exchange, map("success", "1"));
                    return;
                }
                default:
                    reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static boolean isAdmin(String crn) {
        for (String number : System.getProperty("standin.admins", "").split(",")) {
            if (crn != null && crn.equals(crnByNumber.get(number.trim()))) return true;
        }
        return false;
    }

    /** True when the key is what the app's encodeSecurityAES makes of some text. */
    private static boolean keyDecodes(String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            cipher.doFinal(Base64.getUrlDecoder().decode(key));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, Object> envelope(String name, List<Map<String, Object>> rows) {
        return map("success", "1", name, rows);
    }

    private static void json(HttpExchange exchange, Map<String, Object> answer) throws IOException {
        reply(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
