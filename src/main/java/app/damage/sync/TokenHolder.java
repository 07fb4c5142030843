/*
 * Carries one public ApiClient reference, set by TokenFactory after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class TokenHolder {
    public ApiClient apiClient;
}
