// Adapter: com.google.gson.Gson under its obfuscated name a.e.b.j. Gson is final, so this wraps a default Gson.
// Members used outside app/api/ApiClient.java: new j(), a(String, Class) = fromJson.
package a.e.b;

import com.google.gson.Gson;

public class j {
    public final Gson gson = new Gson();

    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
