/*
 * Builds a nested repair payload: the constructor wraps its two arguments in a Repair held as
 * damage, and setDamage can swap that Repair later. Repair itself is immutable and keeps a type id
 * and remarks in final fields.
 */
package com.pelvaro.vits.obj;

public final class RepairToSend {

    public Repair damage;

    /**
     * mang_repair_type_id is stored as Repair.repair_type_id, and remarks is stored as
     * repair_remarks.
     */
    public RepairToSend(int mang_repair_type_id, String remarks) {
        this.damage = new Repair(mang_repair_type_id, remarks);
    }

    public final Repair getDamage() {
        return damage;
    }

    public final void setDamage(Repair repair) {
        damage = repair;
    }

    public static final class Repair {
        
        public final int repair_type_id;
        
        public final String repair_remarks;

        public Repair(int repair_type_id, String repair_remarks) {
            this.repair_type_id = repair_type_id;
            this.repair_remarks = repair_remarks;
        }

        public final String getRepair_remarks() {
            return repair_remarks;
        }

        public final int getRepair_type_id() {
            return repair_type_id;
        }
    }
}
