/*
 * Immutable holder pairing a VIN with a return_to_plant_remark string; both are fixed by the
 * constructor and read back through the two getters.
 */
package com.pelvaro.vits.obj;

public final class MinoNiaToSend {

    public final String vin;
    
    public final String return_to_plant_remark;

    public MinoNiaToSend(String vin, String return_to_plant_remark) {
        this.vin = vin;
        this.return_to_plant_remark = return_to_plant_remark;
    }

    public final String getReturn_to_plant_remark() {
        return return_to_plant_remark;
    }

    public final String getVin() {
        return vin;
    }
}
