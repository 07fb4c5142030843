/*
 * Checks the login input, then chains requests: it signs in, saves the returned user, fetches
 * storage settings with the new token and writes them to local storage. Progress goes to loading
 * and errors go to uiEvent, and the subscription is kept in disposables. logHelper, errorHelper
 * and app are lateinit, so all three must be set before login is called.
 */
package app.login

import android.app.Application
import android.content.Context
import app.event.EventLiveData
import app.event.UiEvent
import app.damage.sync.UserSessionStore
import app.printer.ErrorMapper
import app.printer.LogHelper
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.RemoteUser
import org.json.JSONObject
import q.p.q_2
import q.p.w_2
import s.a.u.c
import w.h0

class LoginViewModel(val userRepo: UserSessionStore) : w_2() {
    lateinit var logHelper: LogHelper
    lateinit var errorHelper: ErrorMapper
    val uiEvent = EventLiveData<UiEvent>()
    val loading = q_2(false)
    private val disposables = s.a.s.a_2()

    fun login(username: String, password: String) {
        // Accepts 6 to 15 characters inclusive, so a 5-character name shows the error and returns
        // before any request is made.
        if (username.length < 6 || username.length > 15) {
            uiEvent.b(UiEvent.ShowMessage(messageRes = R.string.invalid_username_length))
            return
        }
        if (password.length < 8) {
            uiEvent.b(UiEvent.ShowMessage(messageRes = R.string.invalid_password_length))
            return
        }

        // The parsed user is saved before the config request, which passes CurrentUser.token().
        val disposable = userRepo.apiClient.service.login(username, password)
                .c(c<h0, s.a.j<h0>> { response ->
                    val user = a.e.b.j().a(response.m(), RemoteUser::class.java)
                    userRepo.saveCredentials(user)
                    userRepo.apiClient.service.getAwsConfigs(CurrentUser.token())
                })
                .d(c<h0, Boolean> { response ->
                    // Get AWS S3 config from backend: key and secret go to preferences, the rest to awsconfiguration.json
                    val obj = JSONObject(response.m())
                    // remove takes the entry out of obj, so the key is not written to
                    // awsconfiguration.json. A missing or non-string value makes the cast throw.
                    val s3Key = obj.remove("s3_key") as String
                    a.g.a.a_2.b("PREF_KEY_S3", s3Key)

                    val s3Secret = obj.remove("s3_secret") as String
                    a.g.a.a_2.b("PREF_KEY_S3_SECRET", s3Secret)
                    // MODE_PRIVATE replaces any earlier file and keeps it readable only by this
                    // app.
                    app.baseContext.openFileOutput("awsconfiguration.json", Context.MODE_PRIVATE).use({
                        it.write(obj.toString().toByteArray(Charsets.UTF_8))
                    })
                    true
                })
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .a(s.a.u.b<s.a.s.b> { loading.b(true) })
                .b(s.a.u.a_2 { loading.b(false) })
                .a(s.a.u.b<Boolean> { }, s.a.u.b<Throwable> { e ->
                    logHelper.logError(e)
                    // Each error is logged first, then mapped to a UiEvent for the screen.
                    uiEvent.b(errorHelper.mapError(e))
                })

        disposables.c(disposable)
    }

    public override fun b() {
        disposables.b()
    }

    lateinit var app: Application
}
