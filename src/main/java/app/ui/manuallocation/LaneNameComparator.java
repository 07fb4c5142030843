/*
 * Orders lane items by attribute name in case-sensitive string order, casting each argument to a
 * lane item.
 */
package app.ui.manuallocation;

import com.pelvaro.vits.obj.RemoteLane;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LaneNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // A null name sorts before any non-null name.
        return ComparisonsKt.compareValues(((RemoteLane.RemoteLaneItem)a).getAttributes().getName(), ((RemoteLane.RemoteLaneItem)b).getAttributes().getName());
    }
}
