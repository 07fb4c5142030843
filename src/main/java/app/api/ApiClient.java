package app.api;

import app.printer.LogHelper;

import a.e.b.c0.a0.m;
import a.e.b.c0.o;
import a.e.b.k;
import a.e.b.x_2;
import a.e.b.z_2;

import a0.a0_2;
import a0.b0.a.h;
import a0.u_2;
import a0.y_2;

import android.text.TextUtils;

import com.pelvaro.vits.obj.BatteryMaintenance;
import com.pelvaro.vits.obj.GeneralMaintenance;
import com.pelvaro.vits.obj.LaneDataToSend;
import com.pelvaro.vits.obj.Maintenance;
import com.pelvaro.vits.obj.TyreMaintenance;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import q.y.w_2;

import s.a.j;

import w.b0;
import w.e0;
import w.f0;
import w.h0;
import w.v_2;

public final class ApiClient {
    public static final class UserAgentInterceptor implements v_2 {
        public static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

        // Re-sends the request with the platform's default User-Agent header
        @Override
        public final f0 a(v_2.a_2 chain) {
            b0.a_2 requestBuilder = ((w.l0.f.g) chain).f.c();
            String property = System.getProperty("http.agent");
            requestBuilder.c.a("User-Agent", property);
            b0 request = requestBuilder.a();
            return ((w.l0.f.g) chain).a(request);
        }
    }

    public static final class MaintenanceSerializer<T> implements a.e.b.v_2<Maintenance> {
        public static final MaintenanceSerializer INSTANCE = new MaintenanceSerializer<>();

        // Serializes each maintenance entry as its concrete subtype
        @Override
        public a.e.b.o a(Maintenance maintenance, Type type, a.e.b.u_2 context) {
            if (maintenance instanceof BatteryMaintenance) {
                if (context != null) {
                    return ((m.b) context).this$0.c.a(maintenance, BatteryMaintenance.class);
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (maintenance instanceof TyreMaintenance) {
                if (context != null) {
                    return ((m.b) context).this$0.c.a(maintenance, TyreMaintenance.class);
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (maintenance instanceof GeneralMaintenance) {
                if (context != null) {
                    return ((m.b) context).this$0.c.a(maintenance, GeneralMaintenance.class);
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (context != null) {
                Class cls = maintenance.getClass();
                return ((m.b) context).this$0.c.a(maintenance, cls);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public LogHelper logHelper;
    public y_2 retrofit;
    public VitsApi service;

    public ApiClient() {
        String baseUrl = getBaseUrl();
        if (!TextUtils.isEmpty(baseUrl)) {
            configureRetrofit(baseUrl);
        }
    }

    public final void configureRetrofit(String baseUrl) {
        o excluder = o.j;
        x_2 longSerializationPolicy = x_2.DEFAULT;
        a.e.b.c fieldNamingPolicy = a.e.b.c.IDENTITY;
        HashMap instanceCreators = new HashMap();
        ArrayList factories = new ArrayList();
        ArrayList hierarchyFactories = new ArrayList();
        MaintenanceSerializer serializer = MaintenanceSerializer.INSTANCE;
        w_2.a(true);
        if (((Object) serializer instanceof k)) {
            instanceCreators.put(Maintenance.class, (k) (Object) serializer);
        }
        a.e.b.d0.a_2 typeToken = a.e.b.d0.a_2.get((Type) Maintenance.class);
        factories.add(new m.c(serializer, typeToken, typeToken.getType() == typeToken.getRawType(), null));
        if (((Object) serializer instanceof z_2)) {
            factories.add(a.e.b.c0.a0.o.a(a.e.b.d0.a_2.get((Type) Maintenance.class), (z_2) (Object) serializer));
        }
        ArrayList allFactories = new ArrayList(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        a.e.b.j gson = new a.e.b.j(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, false, false, longSerializationPolicy, allFactories);
        u_2 platform = u_2.a;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        a0_2.a((Object) baseUrl, "baseUrl == null");
        w.u_2 httpUrl = w.u_2.d(baseUrl);
        a0_2.a((Object) httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.f;
        String lastSegment = pathSegments.get(pathSegments.size() - 1);
        if ("".equals(lastSegment)) {
            a0.c0.a.a_2 gsonConverterFactory = new a0.c0.a.a_2(gson);
            a0_2.a(gsonConverterFactory, "factory == null");
            converterFactories.add(gsonConverterFactory);
            h callAdapterFactory = new h(null, false);
            a0_2.a((Object) callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            w.y_2.b clientBuilder = new w.y_2.b();
            UserAgentInterceptor userAgentInterceptor = UserAgentInterceptor.INSTANCE;
            clientBuilder.e.add(userAgentInterceptor);
            w.m0.a_2 loggingInterceptor = new w.m0.a_2(new w.m0.a_2.b() {
                @Override
                public final void a(String message) {
                    LogHelper logHelper = ApiClient.this.logHelper;
                    if (logHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logHelper");
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(message, "message");
                    logHelper.log(message);
                }
            });
            w.m0.a_2.a_3 level = w.m0.a_2.a_3.BODY;
            if (level != null) {
                loggingInterceptor.b = level;
                clientBuilder.e.add(loggingInterceptor);
                w.y_2 client = new w.y_2(clientBuilder);
                a0_2.a((Object) client, "client == null");
                a0_2.a(client, "factory == null");
                Executor callbackExecutor = platform.a();
                ArrayList adapterFactories = new ArrayList(callAdapterFactories);
                adapterFactories.addAll(platform.a(callbackExecutor));
                ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + platform.c());
                allConverterFactories.add(new a0.a_2());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(platform.b());
                List converters = Collections.unmodifiableList(allConverterFactories);
                List adapters = Collections.unmodifiableList(adapterFactories);
                this.retrofit = new y_2(client, httpUrl, converters, adapters, callbackExecutor, false);
                y_2 retrofit = this.retrofit;
                if (retrofit != null) {
                    this.service = retrofit.a(VitsApi.class);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                throw new NullPointerException("level == null. Use Level.NONE instead.");
            }
        } else {
            throw new IllegalArgumentException("baseUrl must end in /: ".concat(String.valueOf(httpUrl)));
        }
    }

    public final String getBaseUrl() {
        String savedUrl = a.g.a.a_2.a("PREF_KEY_OS", "");
        if (TextUtils.isEmpty(savedUrl)) {
            return "https://api-staging.example/api/";
        }
        Intrinsics.checkExpressionValueIsNotNull(savedUrl, "baseUrl");
        return (savedUrl.length() > 0 && w_2.a(savedUrl.charAt(StringsKt.getLastIndex(savedUrl)), '/', false)) ? savedUrl + "api/" : savedUrl + "/api/";
    }

    public final j<h0> checkParkingSlot(String vin, long id, String token) {
        if (vin == null) {
            Intrinsics.throwParameterIsNullException("vin");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.checkParkingSlot(vin, id, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("token");
            throw null;
        }
    }

    public final j<h0> exportShipmentNumber(long id, JSONObject json, String screenName, long secondId, long thirdId, String token) {
        if (json == null) {
            Intrinsics.throwParameterIsNullException("json");
            throw null;
        } else if (screenName == null) {
            Intrinsics.throwParameterIsNullException("screenName");
            throw null;
        } else if (token != null) {
            e0 body = e0.a(w.w_2.b("application/json; charset=utf-8"), json.toString());
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                Intrinsics.checkExpressionValueIsNotNull(body, "body");
                return vitsApi.exportShipmentNumber(id, body, screenName, secondId, thirdId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("token");
            throw null;
        }
    }

    public final j<h0> exportShipmentNumberV1(long id, JSONObject json, String screenName, long secondId, String token) {
        if (json == null) {
            Intrinsics.throwParameterIsNullException("json");
            throw null;
        } else if (screenName == null) {
            Intrinsics.throwParameterIsNullException("screenName");
            throw null;
        } else if (token != null) {
            e0 body = e0.a(w.w_2.b("application/json; charset=utf-8"), json.toString());
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                Intrinsics.checkExpressionValueIsNotNull(body, "body");
                return vitsApi.exportShipmentNumberV1(id, body, screenName, secondId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("token");
            throw null;
        }
    }

    public final j<h0> fgGateIn(long id, String vin, String screenName, long secondId, long thirdId, String token) {
        if (vin == null) {
            Intrinsics.throwParameterIsNullException("vin");
            throw null;
        } else if (screenName == null) {
            Intrinsics.throwParameterIsNullException("screeName");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.fgGateIn(id, vin, screenName, secondId, thirdId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("token");
            throw null;
        }
    }

    public final j<h0> getScreenByVin(String vin, String screenName, long id, long secondId, String token) {
        if (vin == null) {
            Intrinsics.throwParameterIsNullException("vin");
            throw null;
        } else if (screenName == null) {
            Intrinsics.throwParameterIsNullException("screenName");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.getFgGateIn(vin, screenName, id, secondId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("token");
            throw null;
        }
    }

    public final j<h0> getScreenData(String vin, String screenName, long id, long secondId, String token) {
        if (vin == null) {
            Intrinsics.throwParameterIsNullException("vin");
            throw null;
        } else if (screenName == null) {
            Intrinsics.throwParameterIsNullException("screenName");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.searchVehicles(vin, screenName, id, secondId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("token");
            throw null;
        }
    }

    public final j<h0> getScreenDataAlt(String vin, String screenName, long id, long secondId, String token) {
        if (vin == null) {
            Intrinsics.throwParameterIsNullException("vin");
            throw null;
        } else if (screenName == null) {
            Intrinsics.throwParameterIsNullException("screenName");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.validateVin(vin, screenName, id, secondId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("token");
            throw null;
        }
    }

    public final j<h0> sendLaneData(long id, LaneDataToSend laneData, long secondId, long thirdId, String token) {
        if (laneData == null) {
            Intrinsics.throwParameterIsNullException("laneData");
            throw null;
        } else if (token != null) {
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                return vitsApi.sendYardQuaroVo(id, laneData, secondId, thirdId, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("token");
            throw null;
        }
    }

    public final j<h0> submitJson(JSONObject json, long id, String token) {
        if (json == null) {
            Intrinsics.throwParameterIsNullException("json");
            throw null;
        } else if (token != null) {
            e0 body = e0.a(w.w_2.b("application/json; charset=utf-8"), json.toString());
            VitsApi vitsApi = this.service;
            if (vitsApi != null) {
                Intrinsics.checkExpressionValueIsNotNull(body, "body");
                return vitsApi.updatePdiOutInsert(body, id, token);
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwParameterIsNullException("token");
            throw null;
        }
    }
}
