/*
 * Declares inserting repair types and observing all of them as a LiveData list.
 */
package app.shipping.data;

public interface RepairTypeDao {
    s.a.b insert(RepairType... repairTypes);

    androidx.lifecycle.LiveData<java.util.List<RepairType>> observeAll();
}
