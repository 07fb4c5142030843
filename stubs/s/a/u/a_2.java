// Adapter: io.reactivex.functions.Action under its obfuscated name s.a.u.a_2 (callers override the real run()).
package s.a.u;

public interface a_2 extends io.reactivex.functions.Action {
}
