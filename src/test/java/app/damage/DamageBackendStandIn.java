package app.damage;

import android.app.Application;

import app.damage.sync.UserSessionStore;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaro.vits.obj.RemoteUser;
import com.pelvaro.vits.obj.S3;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in of the VITS backend's hold-damage endpoints (v2) and of an S3-compatible photo store, on 127.0.0.1.
 * State: the VINs on hold and their damages; each answer is computed from it and the request (token "tok-42" only).
 */
public final class DamageBackendStandIn {
    public final Set<String> holdVins = ConcurrentHashMap.newKeySet();
    public final List<JsonObject> damages = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** v1 damage catalogue: id, code, damage_type (Area/Type/Severity/Position), detail */
    public final List<String[]> damageItems = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> damagesV1 = Collections.synchronizedList(new ArrayList<>());
    /** PMS shipment numbers of facility 3 */
    public final List<String> pmsShipments = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public DamageBackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/photos/", this::s3);
        server.createContext("/api/v2/hold/damages", this::damages);
        server.createContext("/api/v1/damage_items", this::damageItems);
        server.createContext("/api/v1/hold/damages", this::damagesV1);
        server.createContext("/api/v1/hold/damage_repairs/", this::repairV1);
        server.createContext("/api/v2/vessel_loading/shipment_numbers", this::shipmentNumbers);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        S3.INSTANCE.setS3Client(null);
    }

    /** Signs user 42 in to facility 3 against this server, with the S3 configuration the backend hands out. */
    public void signIn(Application app) throws Exception {
        a.g.a.a_2.b(app, "com.pelvaro.vits");
        a.g.a.a_2.b("PREF_KEY_OS", baseUrl());
        new UserSessionStore().saveCredentials(new RemoteUser(42L, "operator1", "tok-42"));
        Prefs.putLong("PREF_KEY_FACILITY_ID", 3L);
        S3.INSTANCE.initialize(app, new JSONObject("{\"S3TransferUtility\":{\"Default\":{\"Bucket\":\"photos\","
                + "\"Region\":\"local\",\"Endpoint\":\"" + baseUrl() + "\"}}}"), "key", "secret");
    }

    private void s3(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!"PUT".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "");
            return;
        }
        if (String.valueOf(exchange.getRequestHeaders().getFirst("x-amz-content-sha256")).startsWith("STREAMING")) {
            body = decodeAwsChunked(body);
        }
        objects.put(exchange.getRequestURI().getPath(), body);
        exchange.getResponseHeaders().add("ETag", "\"" + md5Hex(body) + "\"");
        respond(exchange, 200, "");
    }

    private void damages(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
            respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String vin = query(exchange, "vin");
        if (path.endsWith("/validate_vin")) {
            boolean held = holdVins.contains(vin);
            respond(exchange, held ? 200 : 404, held ? "{\"vin\":\"" + vin + "\"}" : "{\"message\":\"VIN is not on hold\"}");
        } else if ("GET".equals(method)) {
            JsonArray data = new JsonArray();
            synchronized (damages) {
                for (JsonObject damage : damages) {
                    if (damage.get("vin").getAsString().equals(vin)) {
                        JsonObject item = new JsonObject();
                        item.add("attributes", damage);
                        data.add(item);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            respond(exchange, 200, answer.toString());
        } else if ("POST".equals(method)) {
            JsonObject damage = JsonParser.parseString(body).getAsJsonObject();
            damage.addProperty("id", damages.size() + 1);
            damage.addProperty("repair_flag", false);
            damages.add(damage);
            respond(exchange, 201, "{\"message\":\"Damage " + damages.size() + " saved\"}");
        } else {
            int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            JsonObject damage = damages.get(id - 1);
            damage.addProperty("repair_flag", true);
            damage.addProperty("repair_remarks", JsonParser.parseString(body).getAsJsonObject().get("repair_remarks").getAsString());
            respond(exchange, 200, "{\"message\":\"Damage " + id + " repaired\"}");
        }
    }

    private void damageItems(HttpExchange exchange) throws IOException {
        if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
            respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            return;
        }
        JsonArray data = new JsonArray();
        synchronized (damageItems) {
            for (String[] item : damageItems) {
                JsonObject attributes = new JsonObject();
                attributes.addProperty("code", item[1]);
                attributes.addProperty("damage_type", item[2]);
                attributes.addProperty("detail", item[3]);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", Integer.parseInt(item[0]));
                entry.add("attributes", attributes);
                data.add(entry);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        respond(exchange, 200, answer.toString());
    }

    private void damagesV1(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))) {
            respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            return;
        }
        if (exchange.getRequestURI().getPath().endsWith("/validate_vin")) {
            boolean held = holdVins.contains(query(exchange, "damage%5Bvin%5D"));
            respond(exchange, held ? 200 : 404, held ? "{}" : "{\"message\":\"VIN is not on hold\"}");
            return;
        }
        if ("GET".equals(exchange.getRequestMethod())) {
            JsonArray data = new JsonArray();
            synchronized (damagesV1) {
                for (int i = 0; i < damagesV1.size(); i++) {
                    JsonObject damage = damagesV1.get(i).deepCopy();
                    damage.addProperty("id", i + 1);
                    if (damage.get("vin").getAsString().equals(query(exchange, "damage%5Bvin%5D"))) {
                        JsonObject item = new JsonObject();
                        item.add("attributes", damage);
                        data.add(item);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            respond(exchange, 200, answer.toString());
            return;
        }
        damagesV1.add(JsonParser.parseString(body).getAsJsonObject());
        respond(exchange, 201, "{\"message\":\"Damage " + damagesV1.size() + " saved\"}");
    }

    private void repairV1(HttpExchange exchange) throws IOException {
        JsonObject repair = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("damage");
        String path = exchange.getRequestURI().getPath();
        int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
        if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN")) || id > damagesV1.size()) {
            respond(exchange, 404, "{\"message\":\"No such damage\"}");
            return;
        }
        damagesV1.get(id - 1).addProperty("repair_flag", true);
        damagesV1.get(id - 1).add("repair_type_id", repair.get("repair_type_id"));
        respond(exchange, 200, "{\"message\":\"Damage " + id + " repaired\"}");
    }

    private void shipmentNumbers(HttpExchange exchange) throws IOException {
        boolean allowed = "tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))
                && "3".equals(exchange.getRequestHeaders().getFirst("ACCESS-FACILITY"));
        JsonArray data = new JsonArray();
        synchronized (pmsShipments) {
            for (int i = 0; i < pmsShipments.size(); i++) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", i + 1);
                entry.addProperty("shipment_no", pmsShipments.get(i));
                data.add(entry);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        respond(exchange, allowed ? 200 : 401, allowed ? answer.toString() : "{\"message\":\"Unauthorized\"}");
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    // SigV4 streaming body: "<hex size>;chunk-signature=...\r\n<data>\r\n" ... ending with a 0-size chunk
    private static byte[] decodeAwsChunked(byte[] raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < raw.length) {
            int eol = pos;
            while (raw[eol] != '\r') {
                eol++;
            }
            String header = new String(raw, pos, eol - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.substring(0, header.indexOf(';')), 16);
            if (size == 0) {
                break;
            }
            out.write(raw, eol + 2, size);
            pos = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] data) {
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
}
