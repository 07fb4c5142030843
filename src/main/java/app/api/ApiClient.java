/*
 * Builds a Retrofit-backed VitsApi service over OkHttp and offers thin wrappers that check their
 * arguments and forward them to it. The constructor resolves the base URL and calls
 * configureRetrofit, which combines a Gson instance carrying the Maintenance serializer, a
 * User-Agent interceptor and a body-level logging interceptor that writes through logHelper. Each
 * wrapper rejects null reference arguments, turns JSONObject input into a JSON request body where
 * the endpoint takes one, and returns the VitsApi call's result unchanged. The service field is
 * the state all wrappers share: until configureRetrofit has run it is null, and every wrapper then
 * throws.
 */
package app.api;

import app.printer.LogHelper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelvaro.vits.obj.BatteryMaintenance;
import com.pelvaro.vits.obj.GeneralMaintenance;
import com.pelvaro.vits.obj.LaneDataToSend;
import com.pelvaro.vits.obj.Maintenance;
import com.pelvaro.vits.obj.TyreMaintenance;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import q.y.w_2;

import retrofit2.Retrofit;

import s.a.j;

import u.u.c.h;

import w.e0;
import w.h0;

public final class ApiClient {
    public static final class UserAgentInterceptor implements Interceptor {
        /**
         * The interceptor holds no state, so this one instance serves every client built by
         * configureRetrofit.
         */
        public static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

        // Re-sends the request with the platform's default User-Agent header (a plain JVM has no http.agent: its own default then)
        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            // newBuilder starts from a copy of the incoming request, so URL, method and body are
            // kept and only the header is added.
            Request.Builder requestBuilder = chain.request().newBuilder();
            String property = System.getProperty("http.agent", "Java/" + System.getProperty("java.version"));
            // addHeader appends, so a User-Agent already on the request stays and this one is
            // added as a further value.
            requestBuilder.addHeader("User-Agent", property);
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }

    /**
     * Registered for the exact Maintenance type only, so serializing a concrete subclass through
     * the context reaches that subclass's own adapter, and the subclass's fields are written
     * rather than only those of the declared type.
     */
    public static final class MaintenanceSerializer<T> implements JsonSerializer<Maintenance> {
        public static final MaintenanceSerializer INSTANCE = new MaintenanceSerializer<>();

        // Serializes each maintenance entry as its concrete subtype
        @Override
        public JsonElement serialize(Maintenance maintenance, Type type, JsonSerializationContext context) {
            // Subtypes are tested first; any other runtime class falls to the getClass branch, and
            // a null context throws in every branch.
            if (maintenance instanceof BatteryMaintenance) {
                if (context != null) {
                    return context.serialize(maintenance, BatteryMaintenance.class);
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (maintenance instanceof TyreMaintenance) {
                if (context != null) {
                    return context.serialize(maintenance, TyreMaintenance.class);
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (maintenance instanceof GeneralMaintenance) {
                if (context != null) {
                    return context.serialize(maintenance, GeneralMaintenance.class);
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (context != null) {
                Class cls = maintenance.getClass();
                return context.serialize(maintenance, cls);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Must be set before the first request is logged, because the logging callback throws when it
     * finds this null.
     */
    public LogHelper logHelper;
    public Retrofit retrofit;
    /**
     * Stays null until configureRetrofit runs; each wrapper below checks it before calling.
     */
    public VitsApi service;

    /**
     * The service is set up at construction only when a non-empty base URL comes back;
     * configureRetrofit can also be called directly later.
     */
    public ApiClient() {
        String baseUrl = getBaseUrl();
        if (!TextUtils.isEmpty(baseUrl)) {
            configureRetrofit(baseUrl);
        }
    }

    /**
     * Each call builds a fresh Gson, OkHttpClient and Retrofit and replaces both retrofit and
     * service, so calling it again with a new URL redirects all later wrapper calls.
     */
    public final void configureRetrofit(String baseUrl) {
        Gson gson = new GsonBuilder().registerTypeAdapter(Maintenance.class, MaintenanceSerializer.INSTANCE).create();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public final void log(String message) {
                // logHelper is read when a line is logged, not when the interceptor is built, so
                // it may be assigned after this method as long as that happens before any traffic.
                LogHelper logHelper = ApiClient.this.logHelper;
                if (logHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logHelper");
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(message, "message");
                logHelper.log(message);
            }
        });
        // BODY level logs request and response lines, headers and bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptors run in the order added, so the logged request already carries the
        // User-Agent header.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(UserAgentInterceptor.INSTANCE)
                .addInterceptor(loggingInterceptor)
                .build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new a0.c0.a.a_2(gson))
                .addCallAdapterFactory(new a0.b0.a.h(null, false))
                .client(client)
                .build();
        this.service = this.retrofit.create(VitsApi.class);
    }

    public final String getBaseUrl() {
        // Uses the value a.g.a.a_2.a gives for key PREF_KEY_OS, with an empty default; an empty
        // result selects the staging URL below.
        String savedUrl = a.g.a.a_2.a("PREF_KEY_OS", "");
        if (TextUtils.isEmpty(savedUrl)) {
            return "https://api-staging.example/api/";
        }
        Intrinsics.checkExpressionValueIsNotNull(savedUrl, "baseUrl");
        // When w_2.a reports true for the last character against '/', only "api/" is appended;
        // otherwise "/api/" is.
        return (savedUrl.length() > 0 && w_2.a(savedUrl.charAt(StringsKt.getLastIndex(savedUrl)), '/', false)) ? savedUrl + "api/" : savedUrl + "/api/";
    }

    /**
     * Checks vin, then token; a null in either ends the call with an exception before any request
     * is made. Forwards to checkParkingSlot.
     */
    public final j<h0> getByVin(String vin, long id, String token) {
        if (vin == null) {
            h.a("vin");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.checkParkingSlot(vin, id, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            h.a("token");
            throw null;
        }
    }

    /**
     * Checks json, screenName, then token; the three numeric ids are primitives and go through
     * unchecked.
     */
    public final j<h0> exportShipmentNumber(long id, JSONObject json, String screenName, long secondId, long thirdId, String token) {
        if (json == null) {
            h.a("json");
            throw null;
        } else if (screenName == null) {
            h.a("screenName");
            throw null;
        } else if (token != null) {
            // The JSON text is given with an "application/json; charset=utf-8" media type to e0.a,
            // and the result is sent as the request body.
            e0 body = e0.a(MediaType.parse("application/json; charset=utf-8"), json.toString());
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                Intrinsics.checkExpressionValueIsNotNull(body, "body");
                return vitsApi.exportShipmentNumber(id, body, screenName, secondId, thirdId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            h.a("token");
            throw null;
        }
    }

    /**
     * Same flow as exportShipmentNumber, with one id fewer, sent to the V1 endpoint.
     */
    public final j<h0> exportShipmentNumberV1(long id, JSONObject json, String screenName, long secondId, String token) {
        if (json == null) {
            h.a("json");
            throw null;
        } else if (screenName == null) {
            h.a("screenName");
            throw null;
        } else if (token != null) {
            e0 body = e0.a(MediaType.parse("application/json; charset=utf-8"), json.toString());
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                Intrinsics.checkExpressionValueIsNotNull(body, "body");
                return vitsApi.exportShipmentNumberV1(id, body, screenName, secondId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            h.a("token");
            throw null;
        }
    }

    /**
     * Checks vin, screenName, then token before forwarding all values to fgGateIn in the same
     * order.
     */
    public final j<h0> fgGateIn(long id, String vin, String screenName, long secondId, long thirdId, String token) {
        if (vin == null) {
            h.a("vin");
            throw null;
        } else if (screenName == null) {
            h.a("screeName");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.fgGateIn(id, vin, screenName, secondId, thirdId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            h.a("token");
            throw null;
        }
    }

    /**
     * Forwards to getFgGateIn, with vin and screenName first and the two ids after them.
     */
    public final j<h0> getScreenByVin(String vin, String screenName, long id, long secondId, String token) {
        if (vin == null) {
            h.a("vin");
            throw null;
        } else if (screenName == null) {
            h.a("screenName");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.getFgGateIn(vin, screenName, id, secondId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            h.a("token");
            throw null;
        }
    }

    /**
     * Forwards to searchVehicles with the arguments in the order given.
     */
    public final j<h0> getScreenData(String vin, String screenName, long id, long secondId, String token) {
        if (vin == null) {
            h.a("vin");
            throw null;
        } else if (screenName == null) {
            h.a("screenName");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.searchVehicles(vin, screenName, id, secondId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            h.a("token");
            throw null;
        }
    }

    /**
     * Forwards to validateVin; processId and facilityId pass through as given.
     */
    public final j<h0> getScreenDataAlt(String vin, String screenName, long processId, long facilityId, String token) {
        if (vin == null) {
            h.a("vin");
            throw null;
        } else if (screenName == null) {
            h.a("screenName");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.validateVin(vin, screenName, processId, facilityId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            h.a("token");
            throw null;
        }
    }

    /**
     * laneData goes to the service as an object, not a prebuilt body, so the Gson converter set up
     * in configureRetrofit writes it.
     */
    public final j<h0> sendLaneData(long transporterId, LaneDataToSend laneData, long processId, long facilityId, String token) {
        if (laneData == null) {
            h.a("laneData");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.sendYardQuaroVo(transporterId, laneData, processId, facilityId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            h.a("token");
            throw null;
        }
    }

    /**
     * Sends the JSON as a body to updatePdiOutInsert, with id and token passed alongside.
     */
    public final j<h0> submitJson(JSONObject json, long id, String token) {
        if (json == null) {
            h.a("json");
            throw null;
        } else if (token != null) {
            e0 body = e0.a(MediaType.parse("application/json; charset=utf-8"), json.toString());
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                Intrinsics.checkExpressionValueIsNotNull(body, "body");
                return vitsApi.updatePdiOutInsert(body, id, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            h.a("token");
            throw null;
        }
    }
}
