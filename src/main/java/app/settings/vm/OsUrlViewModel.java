/*
 * Checks a URL entered by the user, then either passes it with the PREF_KEY_OS key to a_2.b and
 * posts OsSaved, or posts an error message event.
 */
package app.settings.vm;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import app.event.EventLiveData;
import app.event.UiEvent;

import a.g.a.a_2;

import com.pelvaro.vits.R;

import q.p.w_2;

import u.u.c.h;

public final class OsUrlViewModel extends w_2 {
  public final EventLiveData<UiEvent> events = new EventLiveData<>();

  public final EventLiveData<UiEvent> getEvents() {
    return this.events;
  }

  public final void saveOs(String str) {
    if (str != null) {
      // Empty input posts the null_os message and saves nothing.
      if (TextUtils.isEmpty(str)) {
        this.events.post(new UiEvent.ShowMessage(null, R.string.null_os, false, false, 13));
        return;
      } else if (Patterns.WEB_URL.matcher(str).matches() && URLUtil.isValidUrl(str)) {
        a_2.b("PREF_KEY_OS", str);
        this.events.post(new UiEvent.OsSaved());
        return;
      } else {
        this.events.post(new UiEvent.ShowMessage(null, R.string.invalid_os, false, false, 13));
        return;
      }
    }
    // A null argument never reaches validation and the method does not return normally.
    h.a("os");
    throw null;
  }
}
