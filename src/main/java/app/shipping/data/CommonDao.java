/*
 * Declares an interface with no methods, so implementers take on no members from it.
 */
package app.shipping.data;

public interface CommonDao {

}
