/*
 * Groups an ApiKey with a version name and version code, and checks each argument for null before
 * any field is assigned.
 */
package app.report;

import dagger.internal.Preconditions;

public class AppInfo {

  public ApiKey app;

  public String versionName;

  public String versionCode;

  public AppInfo(
          ApiKey app, String versionName, String versionCode) {
    // All three checks run before the assignments, so a null argument throws before any field is
    // set.
    Preconditions.checkNotNull(app, "Application must be not null");
    Preconditions.checkNotNull(versionName, "Version name must be not null");
    Preconditions.checkNotNull(versionCode, "Version code must be not null");
    this.app = app;
    this.versionName = versionName;
    this.versionCode = versionCode;
  }


}
