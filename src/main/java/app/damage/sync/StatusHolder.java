/*
 * Plain holder whose only state is a public, mutable api client reference.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class StatusHolder {
    public ApiClient apiClient;
}
