/*
 * Gson-mapped wrapper for a data array in which each element's attributes object becomes a
 * Transporter held by a TransporterItem. Every field is final and is set only through a
 * constructor. Unlike RemoteSlot and RemoteYard, there is no no-argument constructor that supplies
 * an empty list.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RemoteTransporter {

    @Expose
    @SerializedName("data")
    public final List<TransporterItem> data;

    public RemoteTransporter(List<TransporterItem> data) {
        this.data = data;
    }

    public final List<TransporterItem> getData() {
        return data;
    }

    /**
     * Holds one array element; its single field is taken from the attributes key.
     */
    public static final class TransporterItem {

        @Expose
        @SerializedName("attributes")
        public final Transporter transporter;

        public TransporterItem(Transporter transporter) {
            this.transporter = transporter;
        }

        public final Transporter getTransporter() {
            return transporter;
        }
    }
}
