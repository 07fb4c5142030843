/*
 * Holds an event record whose fields are copied from a Builder when build() runs; the timestamp
 * and API key can be replaced afterwards through setters.
 */
package app.report;

import android.text.TextUtils;

import java.util.UUID;

public class Event {

  public UUID uuid;

  public String title;

  public String versionCode;

  public String message;

  public String details;

  public Long timestamp;

  public ApiKey apiKey;

  public Event(
      final Event.Builder builder, EventArgs args) {
    this.uuid = builder.uuid;
    // TextUtils.isEmpty treats both null and "" as empty, so either one gives the default title
    // "issue".
    this.title = TextUtils.isEmpty(Builder.getTitle(builder)) ? "issue" : Builder.getTitle(builder);
    this.versionCode = builder.versionCode;
    this.message = builder.message;
    this.details = builder.details;
    // The builder keeps a primitive long that is boxed here, so a builder whose timestamp was
    // never set gives 0, not null.
    this.timestamp = builder.timestamp;
    this.apiKey = builder.apiKey;
  }

  public static Event.Builder newBuilder() {
    return new Builder(null);
  }

  public void setTimestamp(long value) {
    this.timestamp = Long.valueOf(value);
  }

  public void setApiKey(ApiKey apiKey) {
    this.apiKey = apiKey;
  }

  public static final class Builder {

    /**
     * The builder fields are public and are set directly before build() is called.
     */
    public UUID uuid;

    public String title;

    public String versionCode;

    public String message;

    public String details;

    public long timestamp;

    public ApiKey apiKey;

    public Builder(EventArgs args) {}

    public static String getTitle(Builder builder) {
      return builder.title;
    }

    /**
     * Each call makes a new Event from the builder's current field values and leaves the builder
     * unchanged.
     */
    public Event build() {
      return new Event(this, null);
    }
  }

}
