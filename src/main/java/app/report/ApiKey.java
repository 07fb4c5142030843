/*
 * Holds a key string, and construction rejects null with a NullPointerException.
 */
package app.report;

public class ApiKey {

  public String key;

  public ApiKey(String key) {
    if (key == null) {
      throw new NullPointerException("Key must be not null");
    }
    this.key = key;
  }

}
