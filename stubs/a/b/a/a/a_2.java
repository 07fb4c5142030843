// Adapter: the R8-merged JSON helper a.b.a.a.a_2; static a(json, Class) = new Gson().fromJson(json, Class).
package a.b.a.a;

import com.google.gson.Gson;

public final class a_2 {
    private static final Gson GSON = new Gson();

    private a_2() {
    }

    public static <T> T a(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }
}
