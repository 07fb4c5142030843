// Adapter: androidx.arch.core.util.Function under its obfuscated name q.c.a.c.a_2 (apply keeps its real name).
package q.c.a.c;

import androidx.arch.core.util.Function;

public interface a_2<I, O> extends Function<I, O> {
}
