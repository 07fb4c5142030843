// Stand-in: the VITS backend's endpoints for yards, lanes and slots, change/manual/scanning location, parking validation, PDI out (see VitsBackend).
// State read: yards [{id, facility_id, name, special (boolean: the "Vintage" storage site of change location), lanes:
// [{id, name, slots: [{id, code, vin}]}]}]; vehicles {id, vin, model, colour, variant, vessel_name, location}.
// State written: a slot's vin and a vehicle's location (through VitsBackend.park); a vehicle's pdi_out (the check list
// sent by PDI out, once per vehicle).
package backend;

import backend.VitsBackend.ApiError;
import backend.VitsBackend.Call;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LocationRoutes {
    private LocationRoutes() {
    }

    static void register(VitsBackend b) {
        b.on("GET", "v2/yards", call -> {
            List<JsonObject> yards = new ArrayList<>();
            for (JsonElement y : b.list("yards")) {
                JsonObject yard = y.getAsJsonObject();
                if (yard.get("facility_id").getAsLong() == call.facilityId) {
                    yards.add(item(yard.get("id"), "yard_name", yard.get("name").getAsString()));
                }
            }
            return VitsBackend.data(yards);
        });
        b.on("GET", "v2/yards/{yardId}/lanes", call -> {
            List<JsonObject> lanes = new ArrayList<>();
            for (JsonElement l : yard(b, call).getAsJsonArray("lanes")) {
                lanes.add(item(l.getAsJsonObject().get("id"), "lane_name", l.getAsJsonObject().get("name").getAsString()));
            }
            return VitsBackend.data(lanes);
        });
        // the free slots of the lane, numbered by the digits that end their code
        b.on("GET", "v2/yards/{yardId}/lanes/{laneId}/slots", call -> {
            JsonObject lane = null;
            for (JsonElement l : yard(b, call).getAsJsonArray("lanes")) {
                if (l.getAsJsonObject().get("id").getAsLong() == call.pathId("laneId")) {
                    lane = l.getAsJsonObject();
                }
            }
            if (lane == null) {
                throw new ApiError(404, "Lane " + call.path("laneId") + " not found");
            }
            List<JsonObject> slots = new ArrayList<>();
            for (JsonElement s : lane.getAsJsonArray("slots")) {
                JsonObject slot = s.getAsJsonObject();
                if (free(slot)) {
                    String number = slot.get("code").getAsString().replaceAll("^.*?(\\d+)$", "$1");
                    slots.add(item(slot.get("id"), "slot_no", String.valueOf(Integer.parseInt(number))));
                }
            }
            return VitsBackend.data(slots);
        });
        b.on("GET", "v2/vehicle/change_location", call -> vehicle(call.vehicle()));
        b.on("POST", "v2/vehicle/change_location", call -> {
            JsonObject body = call.json();
            JsonObject vehicle = b.vehicle(body.get("vin").getAsString());
            if (body.get("is_spl").getAsBoolean()) {
                for (JsonElement y : b.list("yards")) {
                    JsonObject yard = y.getAsJsonObject();
                    if (yard.get("facility_id").getAsLong() != call.facilityId || !yard.has("special")
                            || !yard.get("special").getAsBoolean()) {
                        continue;
                    }
                    for (JsonElement l : yard.getAsJsonArray("lanes")) {
                        for (JsonElement s : l.getAsJsonObject().getAsJsonArray("slots")) {
                            if (free(s.getAsJsonObject())) {
                                return location(b.park(vehicle, call.facilityId, s.getAsJsonObject()), vehicle);
                            }
                        }
                    }
                }
                throw new ApiError(409, "No free Vintage slot");
            }
            String code = body.get("location").getAsString();
            return location(b.park(vehicle, call.facilityId, b.slot(call.facilityId, code)), vehicle);
        });
        b.on("POST", "v2/vehicles/{id}/manual_location", call -> {
            JsonObject vehicle = b.vehicle(call.pathId("id"));
            long slotId = call.json().get("slot_id").getAsLong();
            for (JsonObject slot : b.slots(call.facilityId)) {
                if (slot.get("id").getAsLong() == slotId) {
                    return location(b.park(vehicle, call.facilityId, slot), vehicle);
                }
            }
            throw new ApiError(404, "Slot " + slotId + " not found");
        });
        b.on("POST", "v2/vehicles/{id}/scanning_location", call -> {
            JsonObject vehicle = b.vehicle(call.pathId("id"));
            String code = call.json().get("location_code").getAsString();
            return location(b.park(vehicle, call.facilityId, b.slot(call.facilityId, code)), vehicle);
        });
        // is the vehicle in the slot of the scanned code?
        b.on("GET", "v2/vehicles/validate_location", call -> {
            JsonObject vehicle = call.vehicle();
            JsonObject slot = b.slot(call.facilityId, call.need("location_code"));
            String code = slot.get("code").getAsString();
            boolean there = vehicle.get("vin").equals(slot.get("vin"));
            JsonObject answer = VitsBackend.message(there ? "Vehicle is parked at " + code
                    : "Vehicle is not parked at " + code + (vehicle.has("location")
                    ? ", it is at " + vehicle.get("location").getAsString() : ", it has no parking location"));
            answer.addProperty("success", there);
            return answer;
        });
        b.on("GET", "v2/vehicle/pdi_out", call -> vehicle(pdiOutPending(call.vehicle())));
        b.on("POST", "v2/vehicle/pdi_out", call -> {
            JsonObject checks = call.json();
            JsonObject vehicle = pdiOutPending(b.vehicle(checks.get("id").getAsLong()));
            checks.addProperty("process_id", call.need("process_id"));
            vehicle.add("pdi_out", checks);
            return VitsBackend.message("PDI out saved for " + vehicle.get("vin").getAsString());
        });
    }

    /** The yard of the path's yardId in the caller's facility, else a 404. */
    private static JsonObject yard(VitsBackend b, Call call) {
        JsonObject yard = b.find("yards", "id", call.pathId("yardId"));
        if (yard == null || yard.get("facility_id").getAsLong() != call.facilityId) {
            throw new ApiError(404, "Yard " + call.path("yardId") + " not found");
        }
        return yard;
    }

    private static boolean free(JsonObject slot) {
        return !slot.has("vin") || slot.get("vin").isJsonNull();
    }

    private static JsonObject pdiOutPending(JsonObject vehicle) {
        if (vehicle.has("pdi_out")) {
            throw new ApiError(409, "PDI out of " + vehicle.get("vin").getAsString() + " is already done");
        }
        return vehicle;
    }

    private static JsonObject item(JsonElement id, String field, String value) {
        JsonObject item = new JsonObject();
        item.add("id", id);
        item.addProperty(field, value);
        return item;
    }

    /** RemotePMSVehicle: the vehicle as the location and PDI screens show it. */
    private static JsonObject vehicle(JsonObject vehicle) {
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"id", "vin", "vessel_name", "model", "variant", "colour"}) {
            if (vehicle.has(field)) {
                answer.add(field, vehicle.get(field));
            }
        }
        if (vehicle.has("location")) {
            answer.add("parking_location", vehicle.get("location"));
        }
        return answer;
    }

    /** RemoteLocation: the vehicle's VIN and the code of the slot it now holds. */
    private static JsonObject location(JsonObject slot, JsonObject vehicle) {
        JsonObject answer = new JsonObject();
        answer.add("vin", vehicle.get("vin"));
        answer.add("lane_slot", slot.get("code"));
        return answer;
    }
}
