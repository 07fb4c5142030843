/*
 * Gson-mapped wrapper whose data key holds a list of RemoteSlotItem entries, each carrying an
 * attributes object with an id and a slot_no. The no-argument constructor routes through the mask
 * constructor, so itemList starts as an empty list rather than null. JSON input or setItemList can
 * later replace that list, including with null. RemoteSlotItem.toString returns only the slot
 * number of its attributes.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteSlot {

    @Expose
    @SerializedName("data")
    public List<RemoteSlotItem> itemList;

    public RemoteSlot(List<RemoteSlotItem> itemList) {
        this.itemList = itemList;
    }

    public RemoteSlot(List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 substitutes the shared empty list for the argument, and the marker is never read.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    public RemoteSlot() {
        this(null, 1, null);
    }

    public final List<RemoteSlotItem> getItemList() {
        return itemList;
    }

    public final void setItemList(List<RemoteSlotItem> list) {
        itemList = list;
    }

    public static final class RemoteSlotItem {

        @Expose
        @SerializedName("attributes")
        public Attributes attributes;

        public RemoteSlotItem(Attributes attributes) {
            this.attributes = attributes;
        }

        public final Attributes getAttributes() {
            return attributes;
        }

        public final void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        @Override
        public String toString() {
            // This reads through attributes with no null check, so attributes must be set before
            // it is called. The result is slotNo as stored, which may itself be null.
            return attributes.getSlotNo();
        }

        public static final class Attributes {

            @Expose
            @SerializedName("id")
            public long id;

            @Expose
            @SerializedName("slot_no")
            public String slotNo;

            public Attributes(long id, String slotNo) {
                this.id = id;
                this.slotNo = slotNo;
            }

            public Attributes(long id, String slotNo, int mask, DefaultConstructorMarker marker) {
                // Only bit 1 has an effect, replacing id with -1. slotNo is passed through
                // unchanged whatever the mask holds.
                this((mask & 1) != 0 ? -1L : id, slotNo);
            }

            public final long getId() {
                return id;
            }

            public final String getSlotNo() {
                return slotNo;
            }

            public final void setId(long id) {
                this.id = id;
            }

            public final void setSlotNo(String slotNo) {
                this.slotNo = slotNo;
            }
        }

    }
}
