package app.gatein;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ApiClient;
import app.api.ApiClientProvider;
import app.damage.sync.MissionQueue;
import app.damage.sync.UserSessionStore;
import app.printer.LogHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaro.vits.obj.RemoteUser;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in of the VITS backend for the gate, FB and location screens: vehicles by VIN with their gate-in state and
 * parking slot, free slots handed out in order; answers only user 42's token in facility 3.
 */
public final class GateBackend {
    public final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    public final List<String> freeSlots = new ArrayList<>();
    public final List<String> calls = new ArrayList<>();
    public final Map<Long, String> slots = new HashMap<>();
    private final HttpServer server;

    public GateBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        a.g.a.a_2.b(RuntimeEnvironment.getApplication(), "com.pelvaro.vits");
        a.g.a.a_2.b("PREF_KEY_OS", "http://127.0.0.1:" + server.getAddress().getPort());
        new UserSessionStore().saveCredentials(new RemoteUser(42L, "operator1", "tok-42"));
        Prefs.putLong("PREF_KEY_FACILITY_ID", 3L);
    }

    public JsonObject addVehicle(long id, String vin) {
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("vin", vin);
        v.addProperty("model", "SUV-X");
        v.addProperty("colour", "White");
        vehicles.put(vin, v);
        return v;
    }

    public ApiClient apiClient() {
        return new ApiClientProvider(LogHelper::new).get();
    }

    public static MissionQueue queue() {
        MissionQueue queue = new MissionQueue();
        queue.logHelper = new LogHelper();
        return queue;
    }

    public void stop() {
        server.stop(0);
    }

    /** Lets the io threads and the main looper run until the condition holds (or two seconds pass). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String method = ex.getRequestMethod();
        synchronized (this) {
            calls.add(method + " " + path + " " + q + (body.isEmpty() ? "" : " " + body));
        }
        if (!"tok-42".equals(ex.getRequestHeaders().getFirst("ACCESS-TOKEN"))
                || !"3".equals(ex.getRequestHeaders().getFirst("ACCESS-FACILITY"))) {
            respond(ex, 401, message("Unauthorized"));
            return;
        }
        if (path.startsWith("v2/transporters/")) {
            respond(ex, 200, gateOut(JsonParser.parseString(body).getAsJsonObject()));
            return;
        }
        if (path.startsWith("v2/yards")) {
            respond(ex, 200, yards(path));
            return;
        }
        JsonObject vehicle;
        synchronized (this) {
            String vin = q.get("vin");
            if (vin == null && !body.isEmpty() && body.startsWith("{")) {
                JsonObject b = JsonParser.parseString(body).getAsJsonObject();
                vin = b.has("vin") ? b.get("vin").getAsString() : null;
            }
            vehicle = vin == null ? null : vehicles.get(vin);
        }
        if (vehicle == null) {
            respond(ex, 404, message("Vehicle not found"));
            return;
        }
        synchronized (this) {
            respond(ex, 200, answer(method, path, q, body, vehicle));
        }
    }

    private String answer(String method, String path, Map<String, String> q, String body, JsonObject vehicle) {
        String vin = vehicle.get("vin").getAsString();
        boolean get = "GET".equals(method);
        switch (path) {
            case "v2/vehicle/fg_gate_in/check_parking_slot": {
                JsonObject slot = new JsonObject();
                slot.addProperty("vin", vin);
                slot.addProperty("out_result", vehicle.has("lane_slot") ? 1 : 0);
                slot.addProperty("out_message", vehicle.has("lane_slot") ? vehicle.get("lane_slot").getAsString() : "No slot");
                return slot.toString();
            }
            case "v2/vehicle/fg_gate_in":
                if (get) {
                    return vehicle.toString();
                }
                if (Long.parseLong(q.get("id")) != vehicle.get("id").getAsLong() || freeSlots.isEmpty()) {
                    return message("No free slot");
                }
                vehicle.addProperty("lane_slot", freeSlots.remove(0));
                JsonObject location = new JsonObject();
                location.addProperty("vin", vin);
                location.addProperty("lane_slot", vehicle.get("lane_slot").getAsString());
                return location.toString();
            case "v2/vehicle/buy_off":
                if (get) {
                    JsonObject data = new JsonObject();
                    data.addProperty("vin", vin);
                    data.addProperty("color_name", vehicle.get("colour").getAsString());
                    data.addProperty("damage_flag", vehicle.has("damage_flag") && vehicle.get("damage_flag").getAsBoolean());
                    data.addProperty("hold_flag", vehicle.has("hold_flag") && vehicle.get("hold_flag").getAsBoolean());
                    JsonObject answer = new JsonObject();
                    answer.add("data", data);
                    return answer.toString();
                }
                vehicle.addProperty("buy_off", body);
                return message(vin + " bought off");
            case "v2/vehicles/validate_location": {
                boolean same = q.get("location_code").equals(vehicle.has("parking_location") ? vehicle.get("parking_location").getAsString() : null);
                JsonObject result = new JsonObject();
                result.addProperty("message", same ? "Location matched" : "Vehicle is not parked at " + q.get("location_code"));
                result.addProperty("success", same);
                return result.toString();
            }
            default:
                if (!get && path.endsWith("_location")) {
                    // change / manual / scanning location: the body names the new place (a slot id is looked up)
                    JsonObject b = JsonParser.parseString(body).getAsJsonObject();
                    String place = b.has("location_code") ? b.get("location_code").getAsString()
                            : b.has("slot_id") ? slots.get(b.get("slot_id").getAsLong()) : b.get("location").getAsString();
                    vehicle.addProperty("parking_location", place);
                    JsonObject moved = new JsonObject();
                    moved.addProperty("vin", vin);
                    moved.addProperty("lane_slot", place);
                    return moved.toString();
                }
                if (get) {
                    return vehicle.toString();
                }
                // the booking endpoints (self_drive, fb_out, gamadia_out, pdi_out, back_to_plant ...) record the step on the vehicle
                String note = q.containsKey("driver_name") ? q.get("driver_name") : q.containsKey("remark") ? q.get("remark") : body.isEmpty() ? "done" : body;
                vehicle.addProperty(path.matches("v2/vehicles/\\d+") ? "inspection" : path.substring(path.lastIndexOf('/') + 1), note);
                return path.endsWith("fb_out") || path.endsWith("gamadia_out") ? vehicle.toString() : message(vin + " updated");
        }
    }

    /** Yard gate out of a truck: each vehicle id of the bay leaves once, in its lane sequence. */
    private synchronized String gateOut(JsonObject lane) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = 0; i < lane.getAsJsonArray("vehicle_ids").size(); i++) {
            long id = lane.getAsJsonArray("vehicle_ids").get(i).getAsLong();
            JsonObject vehicle = vehicles.values().stream().filter(v -> v.get("id").getAsLong() == id).findFirst().orElse(null);
            boolean ok = vehicle != null && !vehicle.has("yard_gate_out");
            if (ok) {
                vehicle.addProperty("yard_gate_out", lane.get("truck_no").getAsString() + "#" + lane.getAsJsonArray("sequences").get(i).getAsInt());
            }
            JsonObject result = new JsonObject();
            result.addProperty("message", ok ? "Vehicle " + id + " out" : "Vehicle " + id + " already out");
            result.addProperty("is_success", ok);
            data.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer.toString();
    }

    /** One yard (1, "North Yard") with lane 11 "L1"; its slots are the ids and numbers put into {@link #slots}. */
    private synchronized String yards(String path) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        if (path.endsWith("/slots")) {
            slots.forEach((id, no) -> data.add(item("id", id, "slot_no", no)));
        } else if (path.endsWith("/lanes")) {
            data.add(item("id", 11L, "lane_name", "L1"));
        } else {
            data.add(item("id", 1L, "yard_name", "North Yard"));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer.toString();
    }

    private static JsonObject item(String idName, long id, String nameKey, String name) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty(idName, id);
        attributes.addProperty(nameKey, name);
        JsonObject item = new JsonObject();
        item.add("attributes", attributes);
        return item;
    }

    private static String message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        return m.toString();
    }

    private static void respond(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
