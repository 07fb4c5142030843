package app.shipping.data;

public interface DamageDao {

}
