/*
 * Reports an outcome as a string through a success or a failure method.
 */
package app.mission.vm;

public interface StatusCallback {
  void onFailure(String str);

  void onSuccess(String str);
}
