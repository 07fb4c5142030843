package app.shipping.data;

public interface RepairTypeDao {

}
