/*
 * Carries one public ApiClient reference, set by SessionHolderFactory after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class SessionHolder {
    public ApiClient apiClient;
}
