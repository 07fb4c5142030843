/*
 * Orders yard items by attribute name in case-sensitive string order, casting each argument to a
 * yard item.
 */
package app.ui.manuallocation;

import com.pelvaro.vits.obj.RemoteYard;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class YardNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // A null name sorts before any non-null name.
        return ComparisonsKt.compareValues(((RemoteYard.RemoteYardItem)a).getAttributes().getName(), ((RemoteYard.RemoteYardItem)b).getAttributes().getName());
    }
}
