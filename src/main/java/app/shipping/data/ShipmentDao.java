package app.shipping.data;

public interface ShipmentDao {

}
