/*
 * Declares one query: a LiveData list of damage items filtered by type.
 */
package app.shipping.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface DamageDao {
    LiveData<List<DamageItem>> observeByType(String type);
}
