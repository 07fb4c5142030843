/*
 * Gson-mapped wrapper whose data key holds RemoteYardItem entries, each with an attributes object
 * of id and yard_name. It mirrors RemoteSlot, with name in place of slotNo. The no-argument
 * constructor goes through the mask constructor, so itemList starts as an empty list rather than
 * null. RemoteYardItem.toString returns only the yard name.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteYard {

    @Expose
    @SerializedName("data")
    public List<RemoteYardItem> itemList;

    public RemoteYard(List<RemoteYardItem> itemList) {
        this.itemList = itemList;
    }

    public RemoteYard(List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 substitutes the shared empty list, and the marker is never read.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    public RemoteYard() {
        this(null, 1, null);
    }

    public final List<RemoteYardItem> getItemList() {
        return itemList;
    }

    public final void setItemList(List<RemoteYardItem> list) {
        itemList = list;
    }

    public static final class RemoteYardItem {

        @Expose
        @SerializedName("attributes")
        public Attributes attributes;

        public RemoteYardItem(Attributes attributes) {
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
            // There is no null check on attributes, so it must be set first. The result is name as
            // stored, which may itself be null.
            return attributes.getName();
        }

        public static final class Attributes {

            @Expose
            @SerializedName("id")
            public long id;

            /**
             * The field name differs from its JSON key, yard_name.
             */
            @Expose
            @SerializedName("yard_name")
            public String name;

            public Attributes(long id, String name) {
                this.id = id;
                this.name = name;
            }

            public Attributes(long id, String name, int mask, DefaultConstructorMarker marker) {
                // Only bit 1 matters: it replaces id with -1, while name is passed through
                // unchanged.
                this((mask & 1) != 0 ? -1L : id, name);
            }

            public final long getId() {
                return id;
            }

            public final String getName() {
                return name;
            }

            public final void setId(long id) {
                this.id = id;
            }

            public final void setName(String name) {
                this.name = name;
            }
        }

    }
}
