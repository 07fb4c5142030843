/*
 * Generic interface over key type K that declares no members.
 */
package app.store;

public interface KeyedStore<K> {
}
