// Adapter: dagger.internal.Factory under its obfuscated name r.c.b (the hand-kept *Factory classes implement the real get()).
package r.c;

public interface b<T> extends dagger.internal.Factory<T> {
}
