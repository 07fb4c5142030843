/*
 * Orders slot items by slot number compared as integers, so slot 2 sorts before slot 10.
 */
package app.ui.manuallocation;

import com.pelvaro.vits.obj.RemoteSlot;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SlotNumberComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // A slot number that is not an integer makes parseInt throw NumberFormatException.
        return ComparisonsKt.compareValues(Integer.parseInt(((RemoteSlot.RemoteSlotItem)a).getAttributes().getSlotNo()), Integer.parseInt(((RemoteSlot.RemoteSlotItem)b).getAttributes().getSlotNo()));
    }
}
