/*
 * Holds a shared UTF-8 Charset constant for converting between text and bytes.
 */
package app.util.encoding;

import java.nio.charset.Charset;

public final class Encodings {

  public final static Charset utf8 = Charset.forName("UTF-8");
}
