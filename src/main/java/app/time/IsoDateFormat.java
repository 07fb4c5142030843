/*
 * Formats dates as ISO 8601 text in the zone held by DateUtils.utc: four-digit year, month and
 * day, then 'T', hours, minutes, seconds and milliseconds, then a zone suffix. Parsing passes the
 * whole string to DateUtils.parse. getInstance creates one shared instance on first use, and the
 * constructor fills DateFormat's inherited numberFormat and calendar fields with static defaults.
 */
package app.time;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class IsoDateFormat extends DateFormat {

  public static IsoDateFormat instance;

  public static Calendar defaultCalendar = new GregorianCalendar();

  public static NumberFormat defaultNumberFormat = new DecimalFormat();

  public static IsoDateFormat getInstance() {
    // The second null test inside the lock stops two threads that both saw null from each creating
    // an instance.
    if (instance == null) {
      synchronized (IsoDateFormat.class) {
        if (instance == null) {
          instance = new IsoDateFormat();
        }
      }
    }
    return instance;
  }

  @Override
  public StringBuffer format(Date date, StringBuffer buffer, FieldPosition position) {
    TimeZone tzone = DateUtils.utc;
    Calendar calendar = new GregorianCalendar(tzone, Locale.US);
    calendar.setTime(date);
    // This only sizes the builder: 23 characters for "yyyy-MM-ddTHH:mm:ss.SSS", plus 1 for 'Z'
    // when the raw offset is zero, or 6 for a "+00:00" suffix.
    int length = tzone.getRawOffset() == 0 ? "".length() + 1 : "+00:00".length();
    StringBuilder builder = new StringBuilder(23 + length);
    DateUtils.appendPadded(builder, calendar.get(Calendar.YEAR), 4);
    builder.append('-');
    DateUtils.appendPadded(builder, calendar.get(Calendar.MONTH) + 1, 2);
    builder.append('-');
    DateUtils.appendPadded(builder, calendar.get(Calendar.DAY_OF_MONTH), 2);
    builder.append('T');
    DateUtils.appendPadded(builder, calendar.get(Calendar.HOUR_OF_DAY), 2);
    builder.append(':');
    DateUtils.appendPadded(builder, calendar.get(Calendar.MINUTE), 2);
    builder.append(':');
    DateUtils.appendPadded(builder, calendar.get(Calendar.SECOND), 2);
    builder.append('.');
    DateUtils.appendPadded(builder, calendar.get(Calendar.MILLISECOND), 3);
    // getOffset is given the instant itself, so any daylight saving shift at that moment counts,
    // and an offset of zero prints 'Z'.
    int offset = tzone.getOffset(calendar.getTimeInMillis());
    if (offset != 0) {
      // The offset is turned from milliseconds into minutes; for example -19800000 ms is -330
      // minutes, which gives hours 5, minutes 30 and the sign '-'.
      int hours = Math.abs((offset / (60 * 1000)) / 60);
      int minutes = Math.abs((offset / (60 * 1000)) % 60);
      builder.append(offset < 0 ? '-' : '+');
      DateUtils.appendPadded(builder, hours, 2);
      builder.append(':');
      DateUtils.appendPadded(builder, minutes, 2);
    } else {
      builder.append('Z');
    }
    buffer.append(builder.toString());
    return buffer;
  }

  @Override
  public Date parse(String source, ParsePosition position) {
    // The index is moved to the end of the input before DateUtils.parse runs, so the position
    // reports the whole string as consumed whatever that call returns.
    position.setIndex(source.length());
    return DateUtils.parse(source);
  }

  public IsoDateFormat() {
    // Sets DateFormat's inherited numberFormat and calendar fields to the shared static defaults,
    // while format builds its own calendar on every call.
    numberFormat = defaultNumberFormat;
    calendar = defaultCalendar;
  }
}
