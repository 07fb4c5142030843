package app.shipping.data;

public interface PmsLoadingItemDao {

}
