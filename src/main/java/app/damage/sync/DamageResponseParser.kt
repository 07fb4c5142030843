/*
 * Reads a damage-create response body as text and parses it with Gson into one ApiResult.
 */
package app.damage.sync

import app.api.ApiResult
import com.google.gson.Gson
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object DamageResponseParser : Function<ResponseBody, ApiResult> {
    override fun apply(response: ResponseBody): ApiResult {
        val json = response.string()
        return Gson().fromJson(json, ApiResult::class.java)
    }
}
