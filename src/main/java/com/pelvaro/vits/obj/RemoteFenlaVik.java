/*
 * Gson-mapped vehicle record in which each annotated field takes the JSON key named in its
 * @SerializedName, such as customer_name into customer and colour_code into colorCode. There are
 * three ways to construct it. The full constructor stores its arguments as given. The mask
 * constructor swaps chosen arguments for defaults before delegating to the full one. The
 * no-argument constructor calls the mask constructor with every bit set. Only driver can change
 * after construction, through setDriver or its public field, because every other field is final.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteFenlaVik {

    @Expose
    @SerializedName("id")
    public final long id;

    @Expose
    @SerializedName("vin")
    public final String vin;

    /**
     * This is not final, unlike the other nine fields, so setDriver can reassign it after
     * construction.
     */
    @Expose
    @SerializedName("driver")
    public String driver;
    
    @Expose
    @SerializedName("customer_name")
    public final String customer;
    
    @Expose
    @SerializedName("oem")
    public final String oem;
    
    @Expose
    @SerializedName("colour_code")
    public final String colorCode;
    
    @Expose
    @SerializedName("colour_description")
    public final String colorDescription;
    
    @Expose
    @SerializedName("model_code")
    public final String modelCode;
    
    @Expose
    @SerializedName("model_description")
    public final String modelDescription;
    
    @Expose
    @SerializedName("variant")
    public final String variant;

    /**
     * Arguments are stored exactly as passed, with no null or range checks, so null strings and
     * any id value are accepted.
     */
    public RemoteFenlaVik(long id, String vin, String driver, String customer, String oem, String colorCode, String colorDescription, String modelCode, String modelDescription, String variant) {
        this.id = id;
        this.vin = vin;
        this.driver = driver;
        this.customer = customer;
        this.oem = oem;
        this.colorCode = colorCode;
        this.colorDescription = colorDescription;
        this.modelCode = modelCode;
        this.modelDescription = modelDescription;
        this.variant = variant;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public RemoteFenlaVik(long id, String vin, String driver, String customer, String oem, String colorCode, String colorDescription, String modelCode, String modelDescription, String variant, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives id -1, bit 2 gives vin an empty string, and bits 4 through 512 give null to
        // driver through variant in parameter order. The marker argument is never read. For mask
        // 6, id is kept, vin becomes "" and driver becomes null.
        this((mask & 1) != 0 ? -1L : id, (mask & 2) != 0 ? "" : vin, (mask & 4) != 0 ? null : driver, (mask & 8) != 0 ? null : customer, (mask & 16) != 0 ? null : oem, (mask & 32) != 0 ? null : colorCode, (mask & 64) != 0 ? null : colorDescription, (mask & 128) != 0 ? null : modelCode, (mask & 256) != 0 ? null : modelDescription, (mask & 512) == 0 ? variant : null);
    }

    public RemoteFenlaVik() {
        // 1023 is 2^10 - 1 and sets all ten bits, so the zeros and nulls passed here are ignored.
        // The object starts with id -1, vin "" and the other eight fields null, and any JSON key
        // that is absent leaves that value in place.
        this(0, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final String getColorCode() {
        return colorCode;
    }

    public final String getColorDescription() {
        return colorDescription;
    }

    public final String getCustomer() {
        return customer;
    }

    public final String getDriver() {
        return driver;
    }

    public final long getId() {
        return id;
    }

    public final String getModelCode() {
        return modelCode;
    }

    public final String getModelDescription() {
        return modelDescription;
    }

    public final String getOem() {
        return oem;
    }

    public final String getVariant() {
        return variant;
    }

    public final String getVin() {
        return vin;
    }

    public final void setDriver(String string) {
        driver = string;
    }
}
