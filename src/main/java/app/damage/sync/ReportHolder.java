/*
 * Carries one public ApiClient reference, assigned after construction by whoever creates it.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ReportHolder {
    public ApiClient apiClient;
}
