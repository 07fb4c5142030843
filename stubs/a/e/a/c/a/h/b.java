// Stand-in: Play Core's com.google.android.play.core.tasks.OnSuccessListener under its obfuscated name
// a.e.a.c.a.h.b: a(result) = onSuccess(result) (Play Core is not served; see a.e.a.c.a.a.f).
package a.e.a.c.a.h;

public interface b<ResultT> {
    void a(ResultT result);
}
