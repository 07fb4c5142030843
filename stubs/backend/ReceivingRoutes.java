// Stand-in: the VITS backend's endpoints for receiving and inspections, WelteMex, VelbeNix, post PDI in/out, input PDI, hold release, new entry, return to plant, maintenance (see VitsBackend).
// State read and written, on vehicles {id, vin, model, colour, facility_id (where a call without ACCESS-FACILITY parks
// it; else the user's first facility), ...}:
// - inspections [{id, name, field_type ("boolean"/"text"), default_value, input_value}] (the dynamic check list, else a
//   copy of inspection_items; an inspection writes each answer into input_value), inspection_remarks, damage_flag, the
//   seven receiving checks (incorrect_shipping_mark, accessory_box_broken, is_odd_meter_gt_40, ns_fuel_short,
//   ns_battery_discharge, transport_major_damage, kcs_or_bkno), inspected (true once sent); the "with parking slot"
//   ones park the vehicle (location) in the first free slot of the facility unless it already has one;
// - hold (boolean), hold_remark; new_remark, new_entry (true once a N.E.W. remark is sent); returned_to_plant (true,
//   the vehicle leaves its slot), return_to_plant_remark; post_pdi ("in" once booked, "out" once released for a
//   shipment, whose vins then hold the VIN: shipments [{id, shipment_no, vins}] of the shipping part);
// - port_pdi {id, pdi_check_sheet_no (given at the first save), staff_name, items: [{id, item_id, detail_type
//   ("primary"/"additional"), detail_remark}]}: the input PDI record; pdi_repair_items [{id, item_name, item_type}].
// Maintenance: maintenances [{id, vin, title, schedules: [{id, type (0 General, 1 Tyre, 2 Battery), due_date (epoch
// seconds), interval_days}]}]; a schedule can be done from a week before its due date (else "disabled"); doing it adds
// to maintenance_records [{id, vin, maintenance_id, ... the sent fields, done_at}] and moves its due date on.
package backend;

import backend.VitsBackend.ApiError;
import backend.VitsBackend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class ReceivingRoutes {
    private static final String[] CHECKS = {"incorrect_shipping_mark", "accessory_box_broken", "is_odd_meter_gt_40",
            "ns_fuel_short", "ns_battery_discharge", "transport_major_damage", "kcs_or_bkno"};
    private static final String[] MAINTENANCE_TYPES = {"General", "Tyre", "Battery"};
    private static final long DAY = 24 * 3600;

    private ReceivingRoutes() {
    }

    static void register(VitsBackend b) {
        // dynamic inspection (VelbeNix): the answers of the vehicle's check list
        b.on("POST", "v2/vehicles/{id}/update_inspection", call -> {
            JsonObject vehicle = inspect(b, call);
            return VitsBackend.message("Inspection of " + vehicle.get("vin").getAsString() + " updated");
        });
        b.on("POST", "v2/vehicles/{id}/update_inspection_with_parking_slot", call -> parked(b, call, inspect(b, call)));
        // receiving (Receiving, WelteMex): the seven checks
        b.on("GET", "v1/vehicles/search", call -> VitsBackend.remoteVehicle(call.vehicle()));
        b.on("POST", "v1/vehicles/update_inspection", call -> {
            JsonObject vehicle = receive(call);
            return VitsBackend.message("Receiving of " + vehicle.get("vin").getAsString() + " updated");
        });
        b.on("POST", "v1/vehicles/update_inspection_with_parking_slot", call -> parked(b, call, receive(call)));

        b.on("POST", "v1/vehicles/returned_to_plant", call -> {
            JsonObject sent = call.json();
            JsonObject vehicle = b.vehicle(string(sent, "vin"));
            if (vehicle.has("returned_to_plant") && vehicle.get("returned_to_plant").getAsBoolean()) {
                throw new ApiError(422, vin(vehicle) + " is already returned to plant");
            }
            b.unpark(vehicle, facility(call, vehicle));
            vehicle.addProperty("returned_to_plant", true);
            vehicle.addProperty("return_to_plant_remark", string(sent, "return_to_plant_remark"));
            return VitsBackend.message(vin(vehicle) + " returned to plant");
        });

        b.on("GET", "v1/hold/hold_release_entries/search", call -> {
            JsonObject vehicle = call.vehicle();
            JsonObject entry = new JsonObject();
            entry.add("vin", vehicle.get("vin"));
            entry.addProperty("hold_flag", vehicle.has("hold") && vehicle.get("hold").getAsBoolean());
            entry.add("hold_remark", vehicle.get("hold_remark"));
            return entry;
        });
        b.on("POST", "v1/hold/hold_release_entries/hold_release", call -> {
            JsonObject vehicle = call.vehicle();
            boolean hold = call.flag("hold_flag");
            vehicle.addProperty("hold", hold);
            vehicle.addProperty("hold_remark", call.param("hold_remark"));
            return VitsBackend.message(vin(vehicle) + (hold ? " is on hold" : " is released from hold"));
        });

        b.on("GET", "v1/hold/new_entry/{vin}", call -> {
            JsonObject vehicle = b.vehicle(call.path("vin"));
            JsonObject entry = new JsonObject();
            entry.add("vin", vehicle.get("vin"));
            entry.add("new_remark", vehicle.get("new_remark"));
            return entry;
        });
        b.on("PATCH", "v1/hold/new_entry/{vin}", call -> {
            JsonObject vehicle = b.vehicle(call.path("vin"));
            vehicle.addProperty("new_remark", call.need("vehicle[new_remark]"));
            vehicle.addProperty("new_entry", true);
            return VitsBackend.message(vin(vehicle) + " updated to N.E.W.");
        });

        b.on("POST", "v1/post_pdi/post_pdi_in/book", call -> {
            JsonObject vehicle = call.vehicle();
            if (vehicle.has("post_pdi")) {
                throw new ApiError(422, vin(vehicle) + " is already booked in post PDI");
            }
            vehicle.addProperty("post_pdi", "in");
            return VitsBackend.message(vin(vehicle) + " booked in post PDI");
        });
        b.on("POST", "v1/post_pdi/post_pdi_out/release", call -> {
            JsonObject vehicle = call.vehicle();
            JsonObject shipment = b.find("shipments", "id", call.need("shipment_id"));
            if (shipment == null) {
                throw new ApiError(404, "Shipment " + call.param("shipment_id") + " not found");
            }
            if (!vehicle.has("post_pdi") || !vehicle.get("post_pdi").getAsString().equals("in")) {
                throw new ApiError(422, vin(vehicle) + " is not in post PDI");
            }
            vehicle.addProperty("post_pdi", "out");
            shipment.getAsJsonArray("vins").add(vin(vehicle));
            return VitsBackend.message(vin(vehicle) + " released for shipment " + shipment.get("shipment_no").getAsString());
        });

        b.on("GET", "v2/vehicle/maintenances", call -> {
            String vin = vin(call.vehicle());
            JsonArray data = new JsonArray();
            for (JsonElement e : b.list("maintenances")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("vin").getAsString().equals(vin)) {
                    JsonObject item = new JsonObject();
                    item.add("id", m.get("id"));
                    item.add("title", m.get("title"));
                    data.add(item);
                }
            }
            return dataOf(data);
        });
        b.on("GET", "v2/vehicle/maintenances/{id}", call -> {
            JsonObject m = b.find("maintenances", "id", call.pathId("id"));
            if (m == null || !m.get("vin").getAsString().equals(vin(call.vehicle()))) {
                throw new ApiError(404, "Maintenance " + call.path("id") + " not found");
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("schedules")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", s.get("id"));
                item.add("type", s.get("type"));
                item.add("title", m.get("title"));
                item.add("due_date", s.get("due_date"));
                item.addProperty("disabled", notDue(s));
                data.add(item);
            }
            return dataOf(data);
        });
        b.on("POST", "v2/vehicle/maintenances", call -> {
            JsonObject sent = call.json();
            String vin = vin(b.vehicle(string(sent, "vin")));
            String type = string(sent, "maintenance_type");
            JsonObject schedule = null;
            for (JsonElement e : b.list("maintenances")) {
                for (JsonElement s : e.getAsJsonObject().getAsJsonArray("schedules")) {
                    if (e.getAsJsonObject().get("vin").getAsString().equals(vin)
                            && s.getAsJsonObject().get("id").equals(sent.get("maintenance_id"))) {
                        schedule = s.getAsJsonObject();
                    }
                }
            }
            if (schedule == null || !MAINTENANCE_TYPES[schedule.get("type").getAsInt()].equals(type)) {
                throw new ApiError(404, type + " maintenance " + sent.get("maintenance_id") + " of " + vin + " not found");
            }
            if (notDue(schedule)) {
                throw new ApiError(422, type + " maintenance of " + vin + " is not due yet");
            }
            long now = System.currentTimeMillis() / 1000;
            sent.addProperty("id", b.nextId("maintenance_records"));
            sent.addProperty("done_at", now);
            b.list("maintenance_records").add(sent);
            schedule.addProperty("due_date", now + schedule.get("interval_days").getAsLong() * DAY);
            JsonObject answer = VitsBackend.message(type + " maintenance of " + vin + " saved");
            answer.add("maintenance_id", schedule.get("id"));
            answer.addProperty("maintenance_type", type);
            answer.add("due_date", schedule.get("due_date"));
            answer.addProperty("disable", notDue(schedule));
            return answer;
        });

        // input PDI: the vehicle's PDI out record, its primary items and the additional ones the user adds
        b.on("GET", "v1/port/pdi_out/pdi_repair_items", call -> dataOf(b.list("pdi_repair_items")));
        b.on("GET", "v1/port/pdi_out/search", call -> {
            JsonObject vehicle = call.vehicle();
            JsonObject pdi = portPdi(vehicle);
            JsonObject shown = new JsonObject();
            shown.add("pdi_out_id", pdi.get("id"));
            shown.add("vehicle_detail_id", vehicle.get("id"));
            shown.add("vin", vehicle.get("vin"));
            shown.add("short_name", vehicle.get("customer_name"));
            shown.add("model_code", vehicle.get("model_code"));
            shown.add("model_description", vehicle.has("model_description") ? vehicle.get("model_description") : vehicle.get("model"));
            shown.add("pdi_check_sheet_no", pdi.get("pdi_check_sheet_no"));
            shown.add("staff_name", pdi.get("staff_name"));
            JsonArray items = new JsonArray();
            for (JsonElement e : pdi.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("pdi_out_detail_id", it.get("id"));
                item.add("item_id", it.get("item_id"));
                item.add("item_name", b.find("pdi_repair_items", "id", it.get("item_id").getAsLong()).get("item_name"));
                item.add("detail_type", it.get("detail_type"));
                item.add("detail_remark", it.get("detail_remark"));
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("vehicle", shown);
            data.add("pdi_items", items);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
        b.on("POST", "v1/port/pdi_out/update_or_insert", call -> {
            JsonObject sent = call.json();
            JsonObject vehicle = b.vehicle(string(sent, "vin"));
            JsonObject pdi = portPdi(vehicle);
            JsonObject header = sent.getAsJsonObject("input_pdi_out");
            if (header == null || !pdi.get("id").equals(header.get("pdi_out_id"))) {
                throw new ApiError(422, "PDI out of " + vin(vehicle) + " does not match");
            }
            long nextId = 1;
            for (JsonElement e : pdi.getAsJsonArray("items")) {
                nextId = Math.max(nextId, e.getAsJsonObject().get("id").getAsLong() + 1);
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : sent.getAsJsonArray("pdi_items")) {
                JsonObject it = e.getAsJsonObject();
                if (b.find("pdi_repair_items", "id", it.get("item_id").getAsLong()) == null) {
                    throw new ApiError(422, "PDI item " + it.get("item_id") + " not found");
                }
                JsonObject item = new JsonObject();
                JsonElement detailId = it.get("pdi_out_detail_id");
                item.addProperty("id", detailId != null && !detailId.isJsonNull() ? detailId.getAsLong() : nextId++);
                item.add("item_id", it.get("item_id"));
                item.add("detail_type", it.get("detail_type"));
                item.add("detail_remark", it.get("detail_remark"));
                items.add(item);
            }
            pdi.add("items", items);
            pdi.addProperty("staff_name", string(header, "staff_name"));
            if (!pdi.has("pdi_check_sheet_no")) {
                pdi.addProperty("pdi_check_sheet_no", "PDI-" + pdi.get("id").getAsString());
            }
            return VitsBackend.message("PDI of " + vin(vehicle) + " saved");
        });
        b.on("GET", "v1/port/pdi_out/basic_search", call -> {
            JsonObject vehicle = call.vehicle();
            JsonObject answer = new JsonObject();
            answer.add("vin", vehicle.get("vin"));
            answer.add("pdi_check_sheet_no", portPdi(vehicle).get("pdi_check_sheet_no"));
            return answer;
        });
    }

    // v2 inspection: the path's vehicle (the same as the vin field) gets the answers, the remark and the damage flag
    private static JsonObject inspect(VitsBackend b, Call call) {
        JsonObject vehicle = b.vehicle(call.pathId("id"));
        if (!vin(vehicle).equals(call.need("vin"))) {
            throw new ApiError(422, "Vehicle " + call.path("id") + " is not " + call.param("vin"));
        }
        if (!vehicle.has("inspections")) {
            vehicle.add("inspections", b.list("inspection_items").deepCopy());
        }
        JsonArray items = vehicle.getAsJsonArray("inspections");
        for (JsonElement e : JsonParser.parseString(call.need("inspections")).getAsJsonArray()) {
            JsonObject answer = e.getAsJsonObject();
            JsonObject item = null;
            for (JsonElement i : items) {
                if (i.getAsJsonObject().get("id").equals(answer.get("id"))) {
                    item = i.getAsJsonObject();
                }
            }
            if (item == null) {
                throw new ApiError(422, "Inspection item " + answer.get("id") + " not found");
            }
            item.add("input_value", answer.get("input_value"));
        }
        vehicle.addProperty("inspection_remarks", call.param("inspection_remarks"));
        vehicle.addProperty("damage_flag", call.flag("damage_flag"));
        vehicle.addProperty("inspected", true);
        return vehicle;
    }

    // v1 receiving: the seven checks, the remark and whether it is damaged
    private static JsonObject receive(Call call) {
        JsonObject vehicle = call.vehicle();
        for (String check : CHECKS) {
            vehicle.addProperty(check, call.flag(check));
        }
        vehicle.addProperty("inspection_remarks", call.param("inspection_remarks"));
        vehicle.addProperty("damage_flag", call.flag("damaged"));
        vehicle.addProperty("inspected", true);
        return vehicle;
    }

    // {message, parking_slot}: the vehicle keeps its slot, else takes the first free one of the facility
    private static JsonObject parked(VitsBackend b, Call call, JsonObject vehicle) {
        if (!vehicle.has("location")) {
            b.parkInFreeSlot(vehicle, facility(call, vehicle));
        }
        JsonObject answer = VitsBackend.message("Receiving of " + vin(vehicle) + " updated");
        answer.add("parking_slot", vehicle.get("location"));
        return answer;
    }

    // the facility of the call; the v1 calls name none: the vehicle's, else the user's first
    private static long facility(Call call, JsonObject vehicle) {
        if (call.facilityId != 0) {
            return call.facilityId;
        }
        return vehicle.has("facility_id") ? vehicle.get("facility_id").getAsLong()
                : call.user.getAsJsonArray("facilities").get(0).getAsLong();
    }

    private static JsonObject portPdi(JsonObject vehicle) {
        if (!vehicle.has("port_pdi")) {
            throw new ApiError(404, vin(vehicle) + " has no PDI out");
        }
        return vehicle.getAsJsonObject("port_pdi");
    }

    private static boolean notDue(JsonObject schedule) {
        return schedule.get("due_date").getAsLong() > System.currentTimeMillis() / 1000 + 7 * DAY;
    }

    private static String vin(JsonObject vehicle) {
        return vehicle.get("vin").getAsString();
    }

    // a string field of a JSON body, else 422
    private static String string(JsonObject body, String field) {
        if (!body.has(field) || body.get(field).isJsonNull()) {
            throw new ApiError(422, field + " is missing");
        }
        return body.get(field).getAsString();
    }

    private static JsonObject dataOf(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("data", items.deepCopy());
        return answer;
    }
}
