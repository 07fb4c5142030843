/*
 * Interface that declares no members, so any class may implement it.
 */
package app.util.api;

public interface LogListener {
}
