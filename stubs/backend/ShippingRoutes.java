// Stand-in: the VITS backend's endpoints for vessel shipments: import, loading and export, normal and PMS (see VitsBackend).
// State: shipments {id, shipment_no, vessel_name, voyage, facility_id, pms (boolean: the v2 "PMS" flow, else v1),
// vins: [VINs planned for the shipment; the post PDI out release (VelsaRen) adds to it], loaded: [{vin, deck, hold,
// in_update_time, user_id, process_id}: the vehicles an export reported aboard]}; reads vehicles {id, vin}.
// The import lists hand out each planned VIN with its vehicle id; an export checks every VIN it sends (a known vehicle,
// planned for that shipment) before it records the ones that were scanned aboard (in_update_time set).
package backend;

import backend.VitsBackend.ApiError;
import backend.VitsBackend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShippingRoutes {
    private ShippingRoutes() {
    }

    static void register(VitsBackend b) {
        b.on("GET", "v1/shipment_numbers", call -> list(b, false, 0));
        b.on("GET", "v2/vessel_loading/shipment_numbers", call -> list(b, true, call.facilityId));
        b.on("GET", "v1/vessel_loading/shipment_numbers/{id}", call -> vins(b, shipment(b, call, false)));
        b.on("GET", "v2/vessel_loading/shipment_numbers/{id}", call -> vins(b, shipment(b, call, true)));
        b.on("PUT", "v1/vessel_loading/shipment_numbers/{id}/export", call -> export(b, call, shipment(b, call, false)));
        b.on("PUT", "v2/vessel_loading/shipment_numbers/{id}/export", call -> export(b, call, shipment(b, call, true)));
    }

    // {"data": [{id, shipment_no, vessel_name, voyage}]}: the shipments of the flow (PMS ones of the call's facility)
    private static JsonObject list(VitsBackend b, boolean pms, long facilityId) {
        JsonArray data = new JsonArray();
        for (JsonElement e : b.list("shipments")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("pms").getAsBoolean() == pms && (!pms || s.get("facility_id").getAsLong() == facilityId)) {
                JsonObject item = new JsonObject();
                for (String field : new String[] {"id", "shipment_no", "vessel_name", "voyage"}) {
                    item.add(field, s.get(field));
                }
                data.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    // the shipment of the {id} path parameter, in the flow (and for PMS, the facility) of the call; else 404
    private static JsonObject shipment(VitsBackend b, Call call, boolean pms) {
        JsonObject s = b.find("shipments", "id", call.pathId("id"));
        if (s == null || s.get("pms").getAsBoolean() != pms
                || pms && s.get("facility_id").getAsLong() != call.facilityId) {
            throw new ApiError(404, "Shipment " + call.path("id") + " not found");
        }
        return s;
    }

    // {"data": [{id (the vehicle's), vin, shipment_id}]}: the VINs planned for the shipment
    private static JsonObject vins(VitsBackend b, JsonObject shipment) {
        JsonArray data = new JsonArray();
        for (JsonElement vin : shipment.getAsJsonArray("vins")) {
            JsonObject item = new JsonObject();
            item.add("id", b.vehicle(vin.getAsString()).get("id"));
            item.add("vin", vin);
            item.add("shipment_id", shipment.get("id"));
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    // {"vehicles": [{id, vin, deck?, hold?, in_update_time}]}: records the scanned ones as loaded; {"message"}
    private static JsonObject export(VitsBackend b, Call call, JsonObject shipment) {
        List<JsonObject> scanned = new ArrayList<>();
        JsonArray vehicles = call.json().getAsJsonArray("vehicles");
        if (vehicles == null) {
            throw new ApiError(422, "vehicles is missing");
        }
        for (JsonElement e : vehicles) {
            JsonObject sent = e.getAsJsonObject();
            String vin = sent.get("vin").getAsString();
            b.vehicle(vin);
            if (!shipment.getAsJsonArray("vins").contains(sent.get("vin"))) {
                throw new ApiError(422, "VIN " + vin + " is not planned for shipment " + shipment.get("shipment_no").getAsString());
            }
            JsonElement time = sent.get("in_update_time");
            if (time != null && !time.isJsonNull() && time.getAsLong() > 0) {
                scanned.add(sent);
            }
        }
        JsonArray loaded = shipment.has("loaded") ? shipment.getAsJsonArray("loaded") : new JsonArray();
        shipment.add("loaded", loaded);
        for (JsonObject sent : scanned) {
            for (int i = loaded.size() - 1; i >= 0; i--) {
                if (loaded.get(i).getAsJsonObject().get("vin").equals(sent.get("vin"))) {
                    loaded.remove(i);
                }
            }
            JsonObject record = new JsonObject();
            record.add("vin", sent.get("vin"));
            record.add("deck", sent.get("deck"));
            record.add("hold", sent.get("hold"));
            record.add("in_update_time", sent.get("in_update_time"));
            record.add("user_id", call.user.get("id"));
            record.addProperty("process_id", call.param("process_id"));
            loaded.add(record);
        }
        return VitsBackend.message(scanned.size() + " of " + vehicles.size() + " vehicles loaded on "
                + shipment.get("vessel_name").getAsString() + " " + shipment.get("voyage").getAsString());
    }
}
