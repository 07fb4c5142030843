/*
 * Holds one damage entry with an int id and three required strings; equality and hashing cover all
 * four fields, and the text form joins code and detail.
 */
package app.shipping.data;

public final class DamageItem {
    public int id;
    public String code;
    public String type;
    public String detail;

    public DamageItem(int id, String code, String type, String detail) {
        // Each string is checked before any field is set; a null one ends in an exception, so no
        // half-filled object is built.
        if (code == null) {
            u.u.c.h.a("code");
            throw null;
        }
        if (type == null) {
            u.u.c.h.a("type");
            throw null;
        }
        if (detail == null) {
            u.u.c.h.a("detail");
            throw null;
        }
        this.id = id;
        this.code = code;
        this.type = type;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DamageItem) {
                DamageItem damageItem = (DamageItem) other;
                if ((this.id == damageItem.id) && u.u.c.h.a((Object) this.code, (Object) damageItem.code) && u.u.c.h.a((Object) this.type, (Object) damageItem.type) && u.u.c.h.a((Object) this.detail, (Object) damageItem.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are combined with a multiplier of 31: for id 2 and code, type, detail "A",
        // "B", "C" (hashes 65, 66, 67), the steps give 62, 3937, 124093 and 124160.
        int idPart = this.id * 31;
        String code = this.code;
        int codePart = (idPart + (code != null ? code.hashCode() : 0)) * 31;
        String type = this.type;
        int typePart = (codePart + (type != null ? type.hashCode() : 0)) * 31;
        String detail = this.detail;
        return typePart + (detail != null ? detail.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Joins code and detail with one space, e.g. "D7 Scratch"; id and type are left out.
        sb.append(this.code);
        sb.append(" ");
        sb.append(this.detail);
        return sb.toString();
    }
}
