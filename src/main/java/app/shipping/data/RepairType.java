/*
 * Holds a repair type id and a required name; equality and hashing use both fields, and the text
 * form is the name alone.
 */
package app.shipping.data;

public final class RepairType {
    public int id;
    public String name;

    public RepairType(int id, String name) {
        // A null name ends in an exception before any field is set.
        if (name == null) {
            u.u.c.h.a("name");
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RepairType) {
                RepairType repairType = (RepairType) other;
                if ((this.id == repairType.id) && u.u.c.h.a((Object) this.name, (Object) repairType.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id 3 and name "A" (hash 65): 3*31 = 93, and adding 65 gives 158.
        int i = this.id * 31;
        String name = this.name;
        return i + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
