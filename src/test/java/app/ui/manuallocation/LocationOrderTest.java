package app.ui.manuallocation;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.pelvaro.vits.obj.RemoteSlot;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.junit.Test;

/** The manual-location screen lists slots by number, as the backend's JSON gives them. */
public class LocationOrderTest {
    private final Gson gson = new Gson();

    @Test
    public void slotsSortByNumberNotText() {
        RemoteSlot slots = gson.fromJson("{\"data\":[{\"attributes\":{\"id\":1,\"slot_no\":\"10\"}},"
                + "{\"attributes\":{\"id\":2,\"slot_no\":\"9\"}},{\"attributes\":{\"id\":3,\"slot_no\":\"100\"}}]}", RemoteSlot.class);
        List<RemoteSlot.RemoteSlotItem> sorted = CollectionsKt.sortedWith(slots.getItemList(), new SlotNumberComparator<>());
        assertEquals("[9, 10, 100]", sorted.toString());
    }
}
