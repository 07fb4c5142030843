// Adapter: javax.inject.Provider under its obfuscated name t.a.a_2 (callers use the real get()).
package t.a;

public interface a_2<T> extends javax.inject.Provider<T> {
}
