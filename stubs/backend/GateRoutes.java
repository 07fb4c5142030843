// Stand-in: the VITS backend's endpoints for gate in/out (TLG, BNA, Fenla Vik, gate transactions), FB and Gamadia in/out, back to plant, buy-off, yard gate-out (see VitsBackend).
// State read and written:
// - vehicles: id, vin, model, colour, variant, vessel_name, body_type, country, customer_name, oem, colour_code,
//   colour_description, model_code, model_description (read); location (the slot, through park/unpark); hold (buy-off
//   asks for it or releases it); gate_in (gated in: FG gate in or self drive), driver (self drive); fb_in_flag /
//   gamadia_in_flag with the recorded check list (number_of_keys, spare_wheel, defuse_electrical_fuses, km_reading,
//   fuel_reading, antenna, cigarette_lighter, tools_and_accessories, countrywise_kit_parts, shipping_mark_details,
//   inspection_remarks, loading_location, location_remark); fb_out, gamadia_out, buy_off (booleans); back_to_plant (the
//   remark); yard_gate_out {transporter_id, truck_no, bay_no, sequence}; damage_flag and inspections (read).
// - damages (read: one with the vin that is not repaired means the vehicle has damage); inspection_items (read: the
//   dynamic check list answered with a vehicle that has no inspections of its own); transporters {id, short_name}
//   (read); gate_transactions {id, truck_plate_no, trips_no, gate: absent (in transit), "gate_in" or "gate_out"}.
package backend;

import backend.VitsBackend.ApiError;
import backend.VitsBackend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GateRoutes {
    // the check-list names the app writes -> the names it reads back
    private static final String[][] CHECK_LIST = {{"number_keys", "number_of_keys"}, {"spare_wheel", "spare_wheel"},
        {"defuse_electrical_fuses", "defuse_electrical_fuses"}, {"km_reading", "km_reading"}, {"fuel_reading", "fuel_reading"},
        {"antennae", "antenna"}, {"cigarette_lighter", "cigarette_lighter"}, {"tool_accessories", "tools_and_accessories"},
        {"countrywise_kit_parts", "countrywise_kit_parts"}, {"shipping_mark_details", "shipping_mark_details"},
        {"inspection_remarks", "inspection_remarks"}, {"loading_location", "loading_location"},
        {"location_remark", "location_remark"}};

    private GateRoutes() {
    }

    static void register(VitsBackend b) {
        b.on("GET", "v2/vehicles/search", call -> view(b, call.vehicle(), call.facilityId));
        b.on("GET", "v2/vehicles/search_by_inspection", call -> {
            JsonObject vehicle = call.vehicle();
            if ("P_MMB_04_Gamadia_IN".equals(call.param("screen_name"))) {
                refuseIf(vehicle, "gamadia_out", "is already Gamadia out");
            }
            JsonObject answer = view(b, vehicle, call.facilityId);
            if (!answer.has("inspections")) {
                answer.add("inspections", b.list("inspection_items").deepCopy());
            }
            return answer;
        });
        b.on("PUT", "v2/vehicles/{id}", call -> {
            JsonObject vehicle = b.vehicle(call.pathId("id"));
            JsonObject inspection = call.json();
            if (!vehicle.get("vin").equals(inspection.get("vin"))) {
                throw new ApiError(422, "The inspection is not of vehicle " + vehicle.get("vin").getAsString());
            }
            refuseIf(vehicle, "gamadia_out", "is already Gamadia out");
            if ("others".equalsIgnoreCase(text(inspection, "loading_location")) && text(inspection, "location_remark").isEmpty()) {
                throw new ApiError(422, "location_remark is missing");
            }
            record(vehicle, inspection, "gamadia_in_flag");
            return VitsBackend.message("Gamadia in of " + vin(vehicle) + " saved");
        });
        b.on("POST", "v2/vehicle/gamadia_out", call -> bookOut(b, call, "gamadia_in_flag", "gamadia_out", "Gamadia"));

        b.on("GET", "v2/vehicle/fg_gate_in/check_parking_slot", call -> {
            JsonObject vehicle = call.vehicle();
            String slot = slotOf(b, vehicle, call.facilityId);
            JsonObject answer = new JsonObject();
            answer.add("vin", vehicle.get("vin"));
            answer.addProperty("out_result", slot == null ? 0 : 1);
            answer.addProperty("out_message", slot == null ? "No parking slot" : slot);
            return answer;
        });
        b.on("GET", "v2/vehicle/fg_gate_in", call -> view(b, call.vehicle(), call.facilityId));
        b.on("POST", "v2/vehicle/fg_gate_in", call -> {
            JsonObject vehicle = named(call);
            String slot = slotOf(b, vehicle, call.facilityId);
            if (slot != null) {
                throw new ApiError(409, "Vehicle " + vin(vehicle) + " is already parked at " + slot);
            }
            JsonObject parked = b.parkInFreeSlot(vehicle, call.facilityId);
            vehicle.addProperty("gate_in", true);
            JsonObject answer = new JsonObject();
            answer.add("vin", vehicle.get("vin"));
            answer.add("lane_slot", parked.get("code"));
            return answer;
        });

        b.on("GET", "v2/vehicle/self_drive", call -> {
            JsonObject vehicle = call.vehicle();
            refuseIf(vehicle, "gate_in", "is already gated in");
            return view(b, vehicle, call.facilityId);
        });
        b.on("POST", "v2/vehicle/self_drive", call -> {
            JsonObject vehicle = named(call);
            String driver = call.need("driver_name");
            refuseIf(vehicle, "gate_in", "is already gated in");
            vehicle.addProperty("gate_in", true);
            vehicle.addProperty("driver", driver);
            return VitsBackend.message(vin(vehicle));
        });

        b.on("GET", "v2/vehicle/fb_in", call -> {
            JsonObject vehicle = call.vehicle();
            refuseIf(vehicle, "fb_out", "is already FB out");
            return view(b, vehicle, call.facilityId);
        });
        b.on("POST", "v2/vehicle/fb_in", call -> {
            JsonObject inspection = call.json();
            JsonObject vehicle = b.vehicle(text(inspection, "vin"));
            if (!vehicle.get("id").equals(inspection.get("id"))) {
                throw new ApiError(422, "Vehicle id does not match " + vin(vehicle));
            }
            refuseIf(vehicle, "fb_out", "is already FB out");
            record(vehicle, inspection, "fb_in_flag");
            return VitsBackend.message("FB in of " + vin(vehicle) + " saved");
        });
        b.on("POST", "v2/vehicle/fb_out", call -> bookOut(b, call, "fb_in_flag", "fb_out", "FB"));

        b.on("GET", "v2/vehicle/back_to_plant", call -> inYard(b, call.vehicle(), call.facilityId));
        b.on("POST", "v2/vehicle/back_to_plant", call -> {
            JsonObject vehicle = named(call);
            String remark = call.need("remark");
            inYard(b, vehicle, call.facilityId);
            b.unpark(vehicle, call.facilityId);
            vehicle.addProperty("gate_in", false);
            vehicle.addProperty("back_to_plant", remark);
            return VitsBackend.message(vin(vehicle) + " sent back to plant");
        });

        b.on("GET", "v2/vehicle/buy_off", call -> {
            JsonObject vehicle = call.vehicle();
            refuseIf(vehicle, "buy_off", "is already bought off");
            JsonObject data = new JsonObject();
            data.add("vin", vehicle.get("vin"));
            data.add("body_type", vehicle.get("body_type"));
            data.add("color_name", vehicle.get("colour"));
            data.add("country", vehicle.get("country"));
            data.addProperty("damage_flag", damaged(b, vehicle));
            data.addProperty("hold_flag", is(vehicle, "hold"));
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
        b.on("POST", "v2/vehicle/buy_off", call -> {
            JsonObject vehicle = call.vehicle();
            refuseIf(vehicle, "buy_off", "is already bought off");
            if (damaged(b, vehicle)) {
                throw new ApiError(422, "Vehicle " + vin(vehicle) + " has damage");
            }
            if (!call.flag("inspection_flag")) {
                vehicle.addProperty("hold", true);
                return VitsBackend.message(vin(vehicle) + " put on hold");
            }
            if (is(vehicle, "hold") && !call.flag("confirmed_flag")) {
                // the vehicle was put on hold after the screen loaded it: the app loads it again
                throw new ApiError(409, "Try_again");
            }
            vehicle.addProperty("hold", false);
            vehicle.addProperty("buy_off", true);
            return VitsBackend.message(vin(vehicle) + " bought off");
        });

        b.on("GET", "v2/vehicles/validate_vin", call -> inYard(b, call.vehicle(), call.facilityId));
        b.on("GET", "v2/transporters", call -> {
            List<JsonObject> transporters = new ArrayList<>();
            for (JsonElement t : b.list("transporters")) {
                transporters.add(t.getAsJsonObject());
            }
            return VitsBackend.data(transporters);
        });
        b.on("PUT", "v2/transporters/{transporterId}/yard_gate_out", call -> {
            long transporterId = call.pathId("transporterId");
            if (b.find("transporters", "id", transporterId) == null) {
                throw new ApiError(404, "Transporter " + transporterId + " not found");
            }
            JsonObject lane = call.json();
            String truck = text(lane, "truck_no");
            if (truck.isEmpty()) {
                throw new ApiError(422, "truck_no is missing");
            }
            JsonArray results = new JsonArray();
            JsonArray ids = lane.getAsJsonArray("vehicle_ids");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject vehicle = b.find("vehicles", "id", ids.get(i).getAsLong());
                String slot = vehicle == null ? null : slotOf(b, vehicle, call.facilityId);
                JsonObject result = new JsonObject();
                result.addProperty("is_success", slot != null);
                if (slot == null) {
                    result.addProperty("message", "Vehicle " + (vehicle == null ? ids.get(i).getAsString() : vin(vehicle)) + " is not in the yard");
                } else {
                    b.unpark(vehicle, call.facilityId);
                    JsonObject out = new JsonObject();
                    out.addProperty("transporter_id", transporterId);
                    out.addProperty("truck_no", truck);
                    out.add("bay_no", lane.get("bay_no"));
                    out.add("sequence", lane.getAsJsonArray("sequences").get(i));
                    vehicle.add("yard_gate_out", out);
                    vehicle.addProperty("gate_in", false);
                    result.addProperty("message", vin(vehicle) + " left " + slot + " on " + truck);
                }
                results.add(result);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", results);
            return answer;
        });

        b.on("GET", "v1/in_transit/gate_transactions", call -> {
            String waiting = before(call.need("gate"));
            JsonArray data = new JsonArray();
            for (JsonElement e : b.list("gate_transactions")) {
                JsonObject transaction = e.getAsJsonObject();
                if (text(transaction, "gate").equals(waiting)) {
                    data.add(transaction);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
        b.on("PATCH", "v1/in_transit/gate_transactions/{id}", call -> {
            String gate = call.need("gate");
            JsonObject transaction = b.find("gate_transactions", "id", call.pathId("id"));
            if (transaction == null) {
                throw new ApiError(404, "Gate transaction " + call.path("id") + " not found");
            }
            String truck = text(transaction, "truck_plate_no");
            if (!text(transaction, "gate").equals(before(gate))) {
                throw new ApiError(422, "Truck " + truck + " is not waiting for " + gate);
            }
            transaction.addProperty("gate", gate);
            return VitsBackend.message(truck + (gate.equals("gate_in") ? " gated in" : " gated out"));
        });
    }

    /** The state a gate transaction is in before it passes this gate ("" = in transit). */
    private static String before(String gate) {
        switch (gate) {
            case "gate_in":
                return "";
            case "gate_out":
                return "gate_in";
            default:
                throw new ApiError(422, "Unknown gate " + gate);
        }
    }

    /** FB / Gamadia out: only after the matching "in", once. */
    private static JsonObject bookOut(VitsBackend b, Call call, String inFlag, String outFlag, String step) {
        JsonObject vehicle = call.vehicle();
        if (!is(vehicle, inFlag)) {
            throw new ApiError(422, "Vehicle " + vin(vehicle) + " has no " + step + " in");
        }
        refuseIf(vehicle, outFlag, "is already " + step + " out");
        vehicle.addProperty(outFlag, true);
        return view(b, vehicle, call.facilityId);
    }

    /** Stores the check list under the names the app reads back, and the step's flag. */
    private static void record(JsonObject vehicle, JsonObject inspection, String flag) {
        if (text(inspection, "km_reading").isEmpty()) {
            throw new ApiError(422, "km_reading is missing");
        }
        for (String[] name : CHECK_LIST) {
            if (inspection.has(name[0])) {
                vehicle.add(name[1], inspection.get(name[0]));
            }
        }
        vehicle.addProperty(flag, true);
    }

    /** The vehicle of the vin parameter, whose id must be the id parameter. */
    private static JsonObject named(Call call) {
        JsonObject vehicle = call.vehicle();
        if (vehicle.get("id").getAsLong() != Long.parseLong(call.need("id"))) {
            throw new ApiError(422, "Vehicle id does not match " + vin(vehicle));
        }
        return vehicle;
    }

    /** The vehicle as the screens read it, where it is parked; one that is in no slot of the facility answers 422. */
    private static JsonObject inYard(VitsBackend b, JsonObject vehicle, long facilityId) {
        if (slotOf(b, vehicle, facilityId) == null) {
            throw new ApiError(422, "Vehicle " + vin(vehicle) + " is not in the yard");
        }
        return view(b, vehicle, facilityId);
    }

    /** A copy of the vehicle with its slot (location, else the facility's slot that holds it) as parking_location. */
    private static JsonObject view(VitsBackend b, JsonObject vehicle, long facilityId) {
        JsonObject answer = VitsBackend.remoteVehicle(vehicle);
        answer.addProperty("parking_location", vehicle.has("location") ? vehicle.get("location").getAsString() : slotOf(b, vehicle, facilityId));
        return answer;
    }

    /** The code of the facility's slot that holds the vehicle, or null. */
    private static String slotOf(VitsBackend b, JsonObject vehicle, long facilityId) {
        for (JsonObject slot : b.slots(facilityId)) {
            if (vehicle.get("vin").equals(slot.get("vin"))) {
                return slot.get("code").getAsString();
            }
        }
        return null;
    }

    private static boolean damaged(VitsBackend b, JsonObject vehicle) {
        for (JsonElement e : b.list("damages")) {
            JsonObject damage = e.getAsJsonObject();
            if (vehicle.get("vin").equals(damage.get("vin")) && !is(damage, "repair_flag")) {
                return true;
            }
        }
        return is(vehicle, "damage_flag");
    }

    private static void refuseIf(JsonObject vehicle, String flag, String what) {
        if (is(vehicle, flag)) {
            throw new ApiError(409, "Vehicle " + vin(vehicle) + " " + what);
        }
    }

    private static boolean is(JsonObject item, String flag) {
        return item.has(flag) && !item.get(flag).isJsonNull() && item.get(flag).getAsBoolean();
    }

    private static String text(JsonObject item, String field) {
        return item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsString().trim() : "";
    }

    private static String vin(JsonObject vehicle) {
        return vehicle.get("vin").getAsString();
    }
}
