package app.shipping.data;

public interface RepairTypeDao {
    s.a.b insert(RepairType... repairTypes);
}
