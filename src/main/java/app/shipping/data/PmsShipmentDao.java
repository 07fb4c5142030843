package app.shipping.data;

public interface PmsShipmentDao {

}
