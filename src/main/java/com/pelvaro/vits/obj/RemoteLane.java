/*
 * Models the server's lane list: the data array becomes itemList, and each element is a
 * RemoteLaneItem whose attributes object carries a lane id and lane_name. A lane's name is reached
 * through item.getAttributes().getName(), which is also what toString returns. The list, each
 * item's attributes and each name are checked non-null by the constructors and setters, while an
 * id may hold any value.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import u.u.c.f;
import u.u.c.h;

/**
 * Class with all lane items and their specific IDs as present on the server.
 */
public final class RemoteLane {
    public static final class RemoteLaneItem {
        public static final class Attributes {
            /**
             * The id defaults to -1 only through the mask constructor; the two-argument
             * constructor stores whatever it is given.
             */
            @Expose
            @SerializedName("id")
            public long id;
            @Expose
            @SerializedName("lane_name")
            public String name;

            public final long getId() {
                return this.id;
            }

            public final void setId(long id) {
                this.id = id;
            }

            public final String getName() {
                return this.name;
            }

            public final void setName(String name) {
                if (name == null) {
                    h.a("<set-?>");
                    throw null;
                }
                this.name = name;
            }

            public Attributes(long id, String name) {
                this.id = id;
                if (name == null) {
                    h.a("name");
                    throw null;
                }
                this.name = name;
            }

            // Bit 1 of mask replaces the id with its default value
            public Attributes(long id, String name, int mask, f marker) {
                // name passes through unchanged, so a null name still fails in the two-argument
                // constructor even when bit 1 is set.
                this((mask & 1) != 0 ? -1L : id, name);
            }

        }

        @Expose
        @SerializedName("attributes")
        public RemoteLane.RemoteLaneItem.Attributes attributes;

        // Shows the lane name as the item's text
        @Override
        public String toString()
        {
            // Calls getName on attributes, so a null attributes field, which is possible if the
            // public field is written directly, makes this throw a NullPointerException.
            return this.attributes.getName();
        }

        public final RemoteLane.RemoteLaneItem.Attributes getAttributes() {
            return this.attributes;
        }

        public final void setAttributes(RemoteLane.RemoteLaneItem.Attributes attributes) {
            if (attributes == null) {
                h.a("<set-?>");
                throw null;
            }
            this.attributes = attributes;
        }

        /**
         * The only constructor, so an item built in code always starts with non-null attributes.
         */
        public RemoteLaneItem(RemoteLane.RemoteLaneItem.Attributes attributes) {
            if (attributes == null) {
                h.a("attributes");
                throw null;
            }
            this.attributes = attributes;
        }
    }

    @Expose
    @SerializedName("data")
    public List<RemoteLane.RemoteLaneItem> itemList;

    public final List<RemoteLane.RemoteLaneItem> getItemList() {
        return this.itemList;
    }

    public final void setItemList(List<RemoteLane.RemoteLaneItem> itemList) {
        if (itemList == null) {
            h.a("<set-?>");
            throw null;
        }
        this.itemList = itemList;
    }

    public RemoteLane(List<RemoteLaneItem> itemList) {
        if (itemList == null) {
            h.a("itemList");
            throw null;
        }
        this.itemList = itemList;
    }

    // Bit 1 of mask replaces the list with an empty one
    public RemoteLane(List itemList, int mask, f marker) {
        this((mask & 1) != 0 ? u.q.f.d : itemList);
    }

    /**
     * Passes mask 1, so the null argument is swapped for u.q.f.d before the main constructor's
     * null check. Gson builds through a no-argument constructor when one exists, then sets
     * itemList from the data key if it is present.
     */
    public RemoteLane() {
        this(null, 1, (f) null);
    }

}
