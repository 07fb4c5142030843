/*
 * Carries one public ApiClient reference, set by ClientWrapperHolderFactory after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ClientWrapperHolder {
    public ApiClient apiClient;
}
