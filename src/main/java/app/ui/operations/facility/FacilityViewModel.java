/*
 * Lets a signed-in user pick a facility. loadFacilities fetches the user's facilities and
 * publishes them. select fetches the screens for the chosen facility, writes the facility id, its
 * name and the screens as JSON to Prefs, and only then sets selected to true. A list with exactly
 * one facility is selected without user action. Both requests raise loading while they run and
 * lower it when they end either way, and errors are logged and posted as events.
 */
package app.ui.operations.facility;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BaseViewModel2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.FacilityResponse;
import com.pelvaro.vits.obj.RemoteAccessLevel;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The facility pick after sign-in (FacilityDialogFragment, frgm_facility): lists the user's facilities and, once one is
 * chosen (at once when there is only one), keeps it with the screens the user may open there in the session prefs that
 * CurrentUser reads (PREF_KEY_FACILITY_ID, PREF_KEY_FACILITY_NAME, PREF_KEY_USER_ACCESS_LEVEL).
 */
public final class FacilityViewModel extends BaseViewModel2 {
    /**
     * Holds the facilities unwrapped from the response's data entries, in response order.
     */
    private final MutableLiveData<List<FacilityResponse.RemoteFacility.Facility>> items = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> selected = new MutableLiveData<>(false);

    public LiveData<List<FacilityResponse.RemoteFacility.Facility>> getItems() {
        return items;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /** true once a facility and its screens are kept */
    public LiveData<Boolean> getSelected() {
        return selected;
    }

    /**
     * userRepo, logHelper and errorMapper must be assigned first; FacilityViewModelFactory.get
     * does this.
     */
    public void loadFacilities() {
        disposables.add(userRepo.apiClient.service.getFacilities(CurrentUser.INSTANCE.token())
                .map(body -> new Gson().fromJson(body.m(), FacilityResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false))
                .subscribe(response -> {
                    List<FacilityResponse.RemoteFacility.Facility> facilities = new ArrayList<>();
                    // Each data entry is unwrapped to its facility; an empty data list publishes
                    // an empty list and selects nothing.
                    for (FacilityResponse.RemoteFacility remote : response.getData()) {
                        facilities.add(remote.getFacility());
                    }
                    items.setValue(facilities);
                    // With one facility select runs at once; with two or more the user's pick
                    // calls select.
                    if (facilities.size() == 1) {
                        select(facilities.get(0));
                    }
                }, this::onError));
    }

    public void select(FacilityResponse.RemoteFacility.Facility facility) {
        disposables.add(userRepo.apiClient.service.getScreens(facility.getId(), CurrentUser.INSTANCE.token())
                .map(body -> parseScreens(body.m()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false))
                .subscribe(screens -> {
                    // All three prefs are written before selected turns true, so an observer that
                    // reacts to selected already sees the new facility and its screens.
                    Prefs.putLong("PREF_KEY_FACILITY_ID", facility.getId());
                    Prefs.putString("PREF_KEY_FACILITY_NAME", facility.getName());
                    Prefs.putString("PREF_KEY_USER_ACCESS_LEVEL", new Gson().toJson(screens));
                    selected.setValue(true);
                }, this::onError));
    }

    // The screens come as a list, bare or in the data[].attributes form of the facility list.
    private static List<RemoteAccessLevel> parseScreens(String json) {
        // A bare array such as [{…},{…}] is parsed directly as the list; an object such as
        // {"data":[{"attributes":{…}}]} yields one entry per data item, read from its attributes
        // or from the item itself when it has none.
        JsonElement root = JsonParser.parseString(json);
        List<RemoteAccessLevel> screens = new ArrayList<>();
        if (root.isJsonArray()) {
            return new Gson().fromJson(root, new TypeToken<List<RemoteAccessLevel>>() {}.getType());
        }
        for (JsonElement item : root.getAsJsonObject().getAsJsonArray("data")) {
            JsonElement attributes = item.getAsJsonObject().get("attributes");
            screens.add(new Gson().fromJson(attributes != null ? attributes : item, RemoteAccessLevel.class));
        }
        return screens;
    }

    private void onError(Throwable e) {
        // Shared by both requests: the error is logged and its mapped UI event is posted, so a
        // failure in loadFacilities or select shows the same way.
        logHelper.logError(e);
        events.post(errorMapper.mapError(e));
    }
}
