package app.report;

/**
 * A value with a name.
 */
public class Pair<V> {

  public String name;

  public V value;

  public Pair(String name, V value) {
    this.name = name;
    this.value = value;
  }

}
