/*
 * Gson-mapped vehicle record in which most fields take the JSON key in their @SerializedName.
 * Several are renamed, such as plant_dispatch_date into plant, oem_remarks into remark and
 * is_odd_meter_gt_40 into odometer. Time values such as eta and gate_in_datetime stay as raw
 * strings with no parsing. Two extra fields, didSubmit and parkingSlot, carry no Gson annotations.
 * The no-argument constructor sets every mask bit so its defaults come from the mask constructor,
 * and RemoteVehicleDynamic reuses that same call for its superclass part.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The class is left non-final so RemoteVehicleDynamic can extend it.
 */
public class RemoteVehicle {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("vin")
    public String vin;

    @Expose
    @SerializedName("pdi_group_name")
    public String pdiGroup;

    @Expose
    @SerializedName("customer_name")
    public String customer;

    @Expose
    @SerializedName("oem")
    public String oem;

    @Expose
    @SerializedName("colour_code")
    public String colorCode;

    @Expose
    @SerializedName("colour_description")
    public String colorDescription;

    @Expose
    @SerializedName("model_code")
    public String modelCode;

    @Expose
    @SerializedName("model_description")
    public String modelDescription;

    @Expose
    @SerializedName("variant")
    public String variant;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("port_of_discharge")
    public String dischargePort;

    @Expose
    @SerializedName("truck_no")
    public String truckNo;

    /**
     * plant holds the plant_dispatch_date value as an unparsed string, not a plant identifier.
     */
    @Expose
    @SerializedName("plant_dispatch_date")
    public String plant;

    @Expose
    @SerializedName("shipment_no")
    public String shipmentNo;

    @Expose
    @SerializedName("eta")
    public String eta;

    @Expose
    @SerializedName("gate_in_datetime")
    public String gateIn;

    /**
     * This is filled from the oem_remarks key and is kept separate from inspectionRemark below.
     */
    @Expose
    @SerializedName("oem_remarks")
    public String remark;
    
    @Expose
    @SerializedName("inspection_remarks")
    public String inspectionRemark;
    
    /**
     * The eight annotated booleans from here to damageFlag map JSON booleans. A key missing from
     * the JSON keeps the constructor value, which is false after no-argument construction.
     */
    @Expose
    @SerializedName("incorrect_shipping_mark")
    public boolean shippingMark;

    @Expose
    @SerializedName("accessory_box_broken")
    public boolean boxBroken;

    /**
     * odometer is a boolean taken from is_odd_meter_gt_40, not a distance reading.
     */
    @Expose
    @SerializedName("is_odd_meter_gt_40")
    public boolean odometer;

    @Expose
    @SerializedName("ns_fuel_short")
    public boolean fuelShort;

    /**
     * battery holds the ns_battery_discharge flag, and fuelShort above holds ns_fuel_short.
     */
    @Expose
    @SerializedName("ns_battery_discharge")
    public boolean battery;
    
    @Expose
    @SerializedName("transport_major_damage")
    public boolean transportDamage;

    /**
     * bkno holds the kcs_or_bkno flag.
     */
    @Expose
    @SerializedName("kcs_or_bkno")
    public boolean bkno;

    @Expose
    @SerializedName("damage_flag")
    public boolean damageFlag;


    public boolean didSubmit;
    public String parkingSlot;

    /**
     * Parameter order matches field order. It must stay in step with the mask bits of the next
     * constructor and with the 29 positional values passed by both no-argument callers.
     */
    public RemoteVehicle(long id, String vin, String pdiGroup, String customer, String oem, String colorCode, String colorDescription, String modelCode, String modelDescription, String variant, String country, String dischargePort, String truckNo, String plant, String shipmentNo, String eta, String gateIn, String remark, String inspectionRemark, boolean shippingMark, boolean boxBroken, boolean odometer, boolean fuelShort, boolean battery, boolean transportDamage, boolean bkno, boolean damageFlag, boolean didSubmit, String parkingSlot) {
        this.id = id;
        this.vin = vin;
        this.pdiGroup = pdiGroup;
        this.customer = customer;
        this.oem = oem;
        this.colorCode = colorCode;
        this.colorDescription = colorDescription;
        this.modelCode = modelCode;
        this.modelDescription = modelDescription;
        this.variant = variant;
        this.country = country;
        this.dischargePort = dischargePort;
        this.truckNo = truckNo;
        this.plant = plant;
        this.shipmentNo = shipmentNo;
        this.eta = eta;
        this.gateIn = gateIn;
        this.remark = remark;
        this.inspectionRemark = inspectionRemark;
        this.shippingMark = shippingMark;
        this.boxBroken = boxBroken;
        this.odometer = odometer;
        this.fuelShort = fuelShort;
        this.battery = battery;
        this.transportDamage = transportDamage;
        this.bkno = bkno;
        this.damageFlag = damageFlag;
        this.didSubmit = didSubmit;
        this.parkingSlot = parkingSlot;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public RemoteVehicle(long id, String vin, String pdiGroup, String customer, String oem, String colorCode, String colorDescription, String modelCode, String modelDescription, String variant, String country, String dischargePort, String truckNo, String plant, String shipmentNo, String eta, String gateIn, String remark, String inspectionRemark, boolean shippingMark, boolean boxBroken, boolean odometer, boolean fuelShort, boolean battery, boolean transportDamage, boolean bkno, boolean damageFlag, boolean didSubmit, String parkingSlot, int mask, DefaultConstructorMarker marker) {
        // Bit 2^k covers parameter k+1: bit 1 gives id -1, bits 2 through 262144 (2^18) give null
        // to the eighteen strings vin through inspectionRemark, bits 524288 (2^19) through
        // 134217728 (2^27) give false to the nine booleans shippingMark through didSubmit, and
        // 268435456 (2^28) gives parkingSlot an empty string. For example, 65536 is 2^16, so it
        // clears the seventeenth parameter, gateIn. The marker argument is never read.
        this((mask & 1) != 0 ? -1L : id, (mask & 2) != 0 ? null : vin, (mask & 4) != 0 ? null : pdiGroup, (mask & 8) != 0 ? null : customer, (mask & 16) != 0 ? null : oem, (mask & 32) != 0 ? null : colorCode, (mask & 64) != 0 ? null : colorDescription, (mask & 128) != 0 ? null : modelCode, (mask & 256) != 0 ? null : modelDescription, (mask & 512) != 0 ? null : variant, (mask & 1024) != 0 ? null : country, (mask & 2048) != 0 ? null : dischargePort, (mask & 4096) != 0 ? null : truckNo, (mask & 8192) != 0 ? null : plant, (mask & 16384) != 0 ? null : shipmentNo, (mask & 32768) != 0 ? null : eta, (65536 & mask) != 0 ? null : gateIn, (131072 & mask) != 0 ? null : remark, (mask & 262144) != 0 ? null : inspectionRemark, (mask & 524288) != 0 ? false : shippingMark, (mask & 1048576) != 0 ? false : boxBroken, (mask & 2097152) != 0 ? false : odometer, (mask & 4194304) != 0 ? false : fuelShort, (mask & 8388608) != 0 ? false : battery, (mask & 16777216) != 0 ? false : transportDamage, (mask & 33554432) != 0 ? false : bkno, (mask & 67108864) != 0 ? false : damageFlag, (mask & 134217728) == 0 ? didSubmit : false, (mask & 268435456) != 0 ? "" : parkingSlot);
    }

    public RemoteVehicle() {
        // 536870911 is 2^29 - 1 and sets all 29 bits. The object therefore starts with id -1,
        // every String null except parkingSlot, which is "", and every boolean false.
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, 536870911, null);
    }

    /**
     * Getters from here to getVin return the stored field directly, with no null checks, copies or
     * defaults applied.
     */
    public final boolean getBattery() {
        return battery ;
    }

    public final boolean getBkno() {
        return bkno ;
    }

    public final boolean getBoxBroken() {
        return boxBroken ;
    }

    public final String getColorCode() {
        return colorCode;
    }

    public final String getColorDescription() {
        return colorDescription;
    }

    public final String getCountry() {
        return country ;
    }

    public final String getCustomer() {
        return customer;
    }

    public final boolean getDamageFlag() {
        return damageFlag ;
    }

    public final boolean getDidSubmit() {
        return didSubmit;
    }

    public final String getDischargePort() {
        return dischargePort ;
    }

    public final String getEta() {
        return eta ;
    }

    public final boolean getFuelShort() {
        return fuelShort ;
    }

    public final String getGateIn() {
        return gateIn ;
    }

    /**
     * This is -1 after no-argument construction unless the JSON supplies an id.
     */
    public final long getId() {
        return id;
    }

    public final String getInspectionRemark() {
        return inspectionRemark;
    }

    public final String getModelCode() {
        return modelCode;
    }

    public final String getModelDescription() {
        return modelDescription ;
    }

    public final boolean getOdometer() {
        return odometer ;
    }

    public final String getOem() {
        return oem;
    }

    /**
     * This is an empty string, not null, after no-argument construction. It becomes null only if
     * something assigns null.
     */
    public final String getParkingSlot() {
        return parkingSlot;
    }

    public final String getPdiGroup() {
        return pdiGroup ;
    }

    /**
     * Returns the plant_dispatch_date text exactly as received.
     */
    public final String getPlant() {
        return plant ;
    }

    /**
     * Returns the oem_remarks value, not inspectionRemark.
     */
    public final String getRemark() {
        return remark ;
    }

    public final String getShipmentNo() {
        return shipmentNo ;
    }

    public final boolean getShippingMark() {
        return shippingMark ;
    }

    public final boolean getTransportDamage() {
        return transportDamage ;
    }

    public final String getTruckNo() {
        return truckNo ;
    }

    public final String getVariant() {
        return variant ;
    }

    public final String getVin() {
        return vin;
    }

    /**
     * Setters from here down assign without validation. Because every field is public, other code
     * can also write the fields directly and bypass these setters.
     */
    public final void setBattery(boolean battery) {
        this.battery = battery;
    }

    public final void setBkno(boolean bkno) {
        this.bkno = bkno;
    }

    public final void setBoxBroken(boolean boxBroken) {
        this.boxBroken = boxBroken;
    }

    public final void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public final void setColorDescription(String colorDescription) {
        this.colorDescription = colorDescription;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCustomer(String customer) {
        this.customer = customer;
    }

    public final void setDamageFlag(boolean damageFlag) {
        this.damageFlag = damageFlag;
    }

    public final void setDidSubmit(boolean didSubmit) {
        this.didSubmit = didSubmit;
    }

    public final void setDischargePort(String dischargePort) {
        this.dischargePort = dischargePort;
    }

    public final void setEta(String eta) {
        this.eta = eta;
    }

    public final void setFuelShort(boolean fuelShort) {
        this.fuelShort = fuelShort;
    }

    public final void setGateIn(String gateIn) {
        this.gateIn = gateIn;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setInspectionRemark(String inspectionRemark) {
        this.inspectionRemark = inspectionRemark;
    }

    public final void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public final void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    public final void setOdometer(boolean odometer) {
        this.odometer = odometer;
    }

    public final void setOem(String oem) {
        this.oem = oem;
    }

    public final void setParkingSlot(String parkingSlot) {
        this.parkingSlot = parkingSlot;
    }

    public final void setPdiGroup(String pdiGroup) {
        this.pdiGroup = pdiGroup;
    }

    public final void setPlant(String plant) {
        this.plant = plant;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public final void setShippingMark(boolean shippingMark) {
        this.shippingMark = shippingMark;
    }

    public final void setTransportDamage(boolean transportDamage) {
        this.transportDamage = transportDamage;
    }

    public final void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public final void setVariant(String variant) {
        this.variant = variant;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }
}
