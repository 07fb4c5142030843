/*
 * Carries one public ApiClient reference, set by ConfigFactory after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ConfigHolder {
    public ApiClient apiClient;
}
