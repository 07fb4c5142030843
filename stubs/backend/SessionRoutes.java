// Stand-in: the VITS backend's sign-in, facility and S3-configuration endpoints (see VitsBackend).
// State: users {id, username, password, token, facilities: [facility ids]}, facilities {id, facility_name, screens:
// [{id, screen_name, system_type, menu_title, process_id}]}, s3 {s3_key, s3_secret, Bucket, Region}.
package backend;

import backend.VitsBackend.ApiError;
import backend.VitsBackend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SessionRoutes {
    private SessionRoutes() {
    }

    static void register(VitsBackend b) {
        b.on("POST", "v2/authentication", call -> {
            JsonObject user = b.find("users", "username", call.need("username"));
            if (user == null || !user.get("password").getAsString().equals(call.need("password"))) {
                throw new ApiError(401, "Invalid username or password");
            }
            JsonObject answer = new JsonObject();
            answer.add("user_id", user.get("id"));
            answer.add("username", user.get("username"));
            answer.add("access_token", user.get("token"));
            return answer;
        });
        b.on("GET", "v2/aws_configs", call -> {
            JsonObject s3 = b.state.getAsJsonObject("s3");
            JsonObject transfer = new JsonObject();
            transfer.add("Bucket", s3.get("Bucket"));
            transfer.add("Region", s3.get("Region"));
            transfer.addProperty("Endpoint", b.url().substring(0, b.url().length() - 1));
            JsonObject defaults = new JsonObject();
            defaults.add("Default", transfer);
            JsonObject answer = new JsonObject();
            answer.add("s3_key", s3.get("s3_key"));
            answer.add("s3_secret", s3.get("s3_secret"));
            answer.add("S3TransferUtility", defaults);
            return answer;
        });
        b.on("GET", "v2/authentication/facilities", call -> {
            List<JsonObject> facilities = new ArrayList<>();
            for (JsonElement id : call.user.getAsJsonArray("facilities")) {
                JsonObject facility = b.find("facilities", "id", id.getAsLong());
                JsonObject item = new JsonObject();
                item.add("id", facility.get("id"));
                item.add("facility_name", facility.get("facility_name"));
                facilities.add(item);
            }
            return VitsBackend.data(facilities);
        });
        b.on("GET", "v2/authentication/screens", call -> {
            JsonObject facility = allowed(b, call.user, Long.parseLong(call.need("facility_id")));
            List<JsonObject> screens = new ArrayList<>();
            for (JsonElement screen : facility.getAsJsonArray("screens")) {
                screens.add(screen.getAsJsonObject());
            }
            return VitsBackend.data(screens);
        });
    }

    /** The user of the ACCESS-TOKEN header, else 401. */
    static JsonObject user(VitsBackend b, Call call) {
        String token = call.header("ACCESS-TOKEN");
        JsonObject user = token == null ? null : b.find("users", "token", token);
        if (user == null) {
            throw new ApiError(401, "Session expired, please sign in again");
        }
        return user;
    }

    /** The facility of the ACCESS-FACILITY header (0 when there is none); one the user may not use answers 403. */
    static long facility(VitsBackend b, Call call) {
        String header = call.header("ACCESS-FACILITY");
        if (header == null) {
            return 0;
        }
        return allowed(b, call.user, Long.parseLong(header)).get("id").getAsLong();
    }

    private static JsonObject allowed(VitsBackend b, JsonObject user, long facilityId) {
        JsonArray facilities = user.getAsJsonArray("facilities");
        for (JsonElement id : facilities) {
            if (id.getAsLong() == facilityId) {
                return b.find("facilities", "id", facilityId);
            }
        }
        throw new ApiError(403, "Facility " + facilityId + " is not allowed");
    }
}
