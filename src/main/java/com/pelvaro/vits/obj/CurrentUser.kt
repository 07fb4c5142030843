package com.pelvaro.vits.obj

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pixplicity.easyprefs.library.Prefs

/** The signed-in user and the chosen facility, as the session prefs hold them (see UserSessionStore). */
object CurrentUser {

    val isSignedIn: Boolean
        get() = token().isNotEmpty()

    fun token(): String = Prefs.getString("PREF_KEY_USER_TOKEN", "")

    fun userId(): Long = Prefs.getLong("PREF_KEY_USER_ID", -1L)

    fun facilityId(): Long = Prefs.getLong("PREF_KEY_FACILITY_ID", -1L)

    fun facilityName(): String = Prefs.getString("PREF_KEY_FACILITY_NAME", "")

    /** the screens the user may open in the chosen facility (a JSON list) */
    fun accessLevel(): List<RemoteAccessLevel> {
        val json = Prefs.getString("PREF_KEY_USER_ACCESS_LEVEL", "")
        if (json.isEmpty()) {
            return emptyList()
        }
        return Gson().fromJson(json, object : TypeToken<List<RemoteAccessLevel>>() {}.type)
    }
}
