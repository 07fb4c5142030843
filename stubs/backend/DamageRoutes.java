// Stand-in: the VITS backend's endpoints for damage catalogues, hold damages (v1, v2) and their repair (see VitsBackend).
// State read: vehicles {id, vin, hold} (a damage screen takes only a vehicle on hold; hold release clears it),
// damage_items {id, code, damage_type (Area|Type|Severity|Position), detail}, pdi_repair_items {id, item_name,
// item_type ("repair" for a repair type)}, s3.Bucket and the S3 store (a damage's photos must be stored objects).
// State written: damages {id, kind, vehicle_detail_id, vin, damage_remarks, damage_photos [{id, file_name, file_path}],
// repair_flag, repair_remarks, repair_screen_name, screen_name, facility_id, and by kind: "port" (v1, the port screens)
// damage_area_id, damage_type_id, damage_severity_id, damage_position_id, repair_type_id; "pms" (v2, the GM/PMS
// screens) damage_location, damage_location_remarks, zone, parts_name, parts_point, severity, damage_code,
// damage_cause}. A damage of the same kind and fields that is not repaired yet answers 409.
package backend;

import backend.VitsBackend.ApiError;
import backend.VitsBackend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class DamageRoutes {
    private static final String[] PMS_FIELDS = {"damage_location", "damage_location_remarks", "zone", "parts_name",
        "parts_point", "severity", "damage_code", "damage_cause", "damage_remarks"};
    private static final String[] V1_ITEMS = {"damage_area", "damage_type", "damage_severity", "damage_position"};
    private static final String[] V1_TYPES = {"Area", "Type", "Severity", "Position"};

    private DamageRoutes() {
    }

    static void register(VitsBackend b) {
        // ---- v2: GM/PMS damages (DamageGMActivity, the offline GM damages of FB in / Gamadia in)
        b.on("GET", "v2/hold/damages/validate_vin", call -> onHold(b, call.need("vin"), call.need("screen_name")));
        b.on("GET", "v2/hold/damages", call -> VitsBackend.data(of(b, "pms", call.vehicle())));
        b.on("POST", "v2/hold/damages", call -> {
            JsonObject body = call.json();
            JsonObject vehicle = b.vehicle(text(body, "vin"));
            if (text(body, "parts_name").isEmpty() || text(body, "damage_code").isEmpty()) {
                throw new ApiError(422, "parts_name and damage_code are missing");
            }
            JsonObject damage = new JsonObject();
            for (String field : PMS_FIELDS) {
                damage.addProperty(field, text(body, field));
            }
            return record(b, call, "pms", vehicle, damage, body);
        });
        b.on("PUT", "v2/hold/damages/{damageId}", call -> {
            JsonObject body = call.json();
            JsonObject damage = open(b, "pms", call.pathId("damageId"));
            if (!damage.get("vin").getAsString().equals(text(body, "vin"))) {
                throw new ApiError(422, "Damage " + damage.get("id") + " is not a damage of " + text(body, "vin"));
            }
            if (text(body, "repair_remarks").trim().isEmpty()) {
                throw new ApiError(422, "repair_remarks is missing");
            }
            return repair(damage, call, text(body, "repair_remarks"));
        });

        // ---- v1: the port damages (PIP DamageActivity, the offline port damages of the receiving screens)
        b.on("GET", "v1/damage_items", call -> VitsBackend.data(items(b, "damage_items")));
        b.on("GET", "v1/pdi_repair_items", call -> VitsBackend.data(items(b, "pdi_repair_items")));
        b.on("GET", "v1/hold/damages/validate_vin", call -> onHold(b, call.need("damage[vin]"), call.need("screen_name")));
        b.on("GET", "v1/hold/damages", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject damage : of(b, "port", b.vehicle(call.need("damage[vin]")))) {
                JsonObject item = new JsonObject();
                item.add("id", damage.get("id"));
                for (int i = 0; i < V1_ITEMS.length; i++) {
                    JsonObject catalogued = b.find("damage_items", "id", damage.get(V1_ITEMS[i] + "_id").getAsLong());
                    item.add(V1_ITEMS[i], catalogued.get("detail"));
                }
                item.add("damage_remarks", damage.get("damage_remarks"));
                item.add("damage_photos", damage.get("damage_photos"));
                item.add("repair_flag", damage.get("repair_flag"));
                items.add(item);
            }
            return VitsBackend.data(items);
        });
        b.on("POST", "v1/hold/damages", call -> {
            JsonObject body = call.json();
            JsonObject vehicle = b.vehicle(text(body, "vin"));
            JsonObject damage = new JsonObject();
            for (int i = 0; i < V1_ITEMS.length; i++) {
                String field = V1_ITEMS[i] + "_id";
                JsonObject catalogued = body.has(field) ? b.find("damage_items", "id", body.get(field).getAsLong()) : null;
                if (catalogued == null || !V1_TYPES[i].equals(catalogued.get("damage_type").getAsString())) {
                    throw new ApiError(422, "Unknown damage " + V1_TYPES[i].toLowerCase() + " " + body.get(field));
                }
                damage.add(field, body.get(field));
            }
            damage.addProperty("damage_remarks", text(body, "damage_remarks"));
            return record(b, call, "port", vehicle, damage, body);
        });
        b.on("PUT", "v1/hold/damage_repairs/{damageId}", call -> {
            JsonObject repair = call.json().getAsJsonObject("damage");
            JsonObject damage = open(b, "port", call.pathId("damageId"));
            JsonObject type = repair == null || !repair.has("repair_type_id") ? null
                    : b.find("pdi_repair_items", "id", repair.get("repair_type_id").getAsLong());
            if (type == null || !"repair".equals(type.get("item_type").getAsString())) {
                throw new ApiError(422, "Choose a repair type");
            }
            damage.add("repair_type_id", type.get("id"));
            return repair(damage, call, text(repair, "repair_remarks"));
        });
    }

    /** validate_vin: the vehicle must be known and on hold. */
    private static JsonObject onHold(VitsBackend b, String vin, String screen) {
        JsonObject vehicle = b.vehicle(vin);
        if (!vehicle.has("hold") || !vehicle.get("hold").getAsBoolean()) {
            throw new ApiError(422, "Vehicle " + vin + " is not on hold");
        }
        JsonObject answer = VitsBackend.message("Vehicle " + vin + " is on hold");
        answer.addProperty("vin", vin);
        answer.addProperty("screen_name", screen);
        return answer;
    }

    /** The damages of this kind of the vehicle. */
    private static List<JsonObject> of(VitsBackend b, String kind, JsonObject vehicle) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : b.list("damages")) {
            JsonObject damage = e.getAsJsonObject();
            if (kind.equals(text(damage, "kind")) && damage.get("vin").equals(vehicle.get("vin"))) {
                found.add(damage);
            }
        }
        return found;
    }

    private static List<JsonObject> items(VitsBackend b, String list) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : b.list(list)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /**
     * Adds the reported damage (its fields already in damage) to the list: a same damage of the vehicle that is not
     * repaired yet answers 409; each photo must name an object of the S3 store.
     */
    private static JsonObject record(VitsBackend b, Call call, String kind, JsonObject vehicle, JsonObject damage,
                                     JsonObject body) {
        String vin = vehicle.get("vin").getAsString();
        for (JsonObject other : of(b, kind, vehicle)) {
            boolean same = !other.get("repair_flag").getAsBoolean();
            for (String field : damage.keySet()) {
                same &= field.endsWith("remarks") || Objects.equals(other.get(field), damage.get(field));
            }
            if (same) {
                throw new ApiError(409, "This damage of " + vin + " is already reported (damage " + other.get("id") + ")");
            }
        }
        JsonArray photos = new JsonArray();
        long photoId = 1;
        for (JsonElement d : b.list("damages")) {
            JsonArray stored = d.getAsJsonObject().getAsJsonArray("damage_photos");
            photoId += stored == null ? 0 : stored.size();
        }
        String bucket = b.state.getAsJsonObject("s3").get("Bucket").getAsString();
        for (JsonElement p : body.has("damage_photos") ? body.getAsJsonArray("damage_photos") : new JsonArray()) {
            String path = text(p.getAsJsonObject(), "file_path");
            if (!b.objects.containsKey("/" + bucket + "/" + path)) {
                throw new ApiError(422, "Photo " + path + " is not uploaded");
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", photoId++);
            photo.addProperty("file_name", text(p.getAsJsonObject(), "file_name"));
            photo.addProperty("file_path", path);
            photos.add(photo);
        }
        damage.addProperty("id", b.nextId("damages"));
        damage.addProperty("kind", kind);
        damage.add("vehicle_detail_id", vehicle.get("id"));
        damage.addProperty("vin", vin);
        damage.add("damage_photos", photos);
        damage.addProperty("repair_flag", false);
        damage.addProperty("screen_name", call.need("screen_name"));
        damage.addProperty("facility_id", call.facilityId);
        b.list("damages").add(damage);
        return VitsBackend.message("Damage " + damage.get("id") + " of " + vin + " is saved");
    }

    /** The damage of this kind with this id, not yet repaired. */
    private static JsonObject open(VitsBackend b, String kind, long id) {
        JsonObject damage = b.find("damages", "id", id);
        if (damage == null || !kind.equals(text(damage, "kind"))) {
            throw new ApiError(404, "Damage " + id + " not found");
        }
        if (damage.get("repair_flag").getAsBoolean()) {
            throw new ApiError(422, "Damage " + id + " is already repaired");
        }
        return damage;
    }

    private static JsonObject repair(JsonObject damage, Call call, String remarks) {
        damage.addProperty("repair_flag", true);
        damage.addProperty("repair_remarks", remarks);
        damage.addProperty("repair_screen_name", call.need("screen_name"));
        return VitsBackend.message("Damage " + damage.get("id") + " of " + damage.get("vin").getAsString() + " is repaired");
    }

    private static String text(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : "";
    }
}
