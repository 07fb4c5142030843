/*
 * Builds authenticated gate-transaction requests. Each method reads the current user's token at
 * call time and passes it, with the caller's arguments, to the api client's service, returning
 * that service's result unchanged.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.api.VitsApi;
import com.pelvaro.vits.obj.CurrentUser;

public final class GateStatusRepository {
    /**
     * Never assigned in this class, so it must be set before either method runs, since both
     * dereference it.
     */
    public ApiClient apiClient;

    public final s.a.j<w.h0> fetchGateStatus(String gateName, String screenName, long processId) {
        ApiClient client = this.apiClient;
        CurrentUser currentUser = CurrentUser.INSTANCE;
        // The token is read on every call rather than cached, so each request uses whatever the
        // user holds at that moment.
        String token = currentUser.token();
        VitsApi service = client.service;
        return service.getGateTransactions(gateName, screenName, processId, token);
    }

    public final s.a.j<w.h0> updateGateStatus(String gateName, long transactionId, String screenName, long processId) {
        ApiClient client = this.apiClient;
        CurrentUser currentUser = CurrentUser.INSTANCE;
        String token = currentUser.token();
        VitsApi service = client.service;
        return service.updateGateTransaction(gateName, transactionId, screenName, processId, token);
    }
}
