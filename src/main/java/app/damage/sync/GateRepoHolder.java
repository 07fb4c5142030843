/*
 * Carries one public ApiClient reference, set by GateRepoFactory after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class GateRepoHolder {
    public ApiClient apiClient;
}
