package app.trip;

import androidx.lifecycle.LiveData;

import java.util.List;

// The trip numbers offered in the gate-in drop-down (frgm_gate_in, TripBindingImpl).
public class SuggestionItem {

    private final LiveData<List<String>> trips;

    public SuggestionItem(LiveData<List<String>> trips) {
        this.trips = trips;
    }

    public LiveData<List<String>> getTrips() {
        return trips;
    }
}
