/*
 * Carries one damage report as numeric ids for area, type, severity and position, plus remarks,
 * photos and the screen name. The constructor stores every argument unchanged and checks none of
 * them.
 */
package com.pelvaro.vits.obj;

import java.util.List;

public final class DamageToSend {
    public final String vin;
    public final int damage_area_id;
    public final int damage_type_id;
    public final int damage_severity_id;
    public final int damage_position_id;
    public final String damage_remarks;
    /**
     * The caller's list object is kept, not a copy, so changes made to it after construction are
     * seen here.
     */
    public final List<PhotoToSend> damage_photos;
    public final String screen_name;

    public DamageToSend(String vin, int damage_area_id, int damage_type_id, int damage_severity_id, int damage_position_id,
                        String damage_remarks, List<PhotoToSend> damage_photos, String screen_name) {
        this.vin = vin;
        this.damage_area_id = damage_area_id;
        this.damage_type_id = damage_type_id;
        this.damage_severity_id = damage_severity_id;
        this.damage_position_id = damage_position_id;
        this.damage_remarks = damage_remarks;
        this.damage_photos = damage_photos;
        this.screen_name = screen_name;
    }
}
