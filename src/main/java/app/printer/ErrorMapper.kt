package app.printer

import app.api.ApiError
import app.api.ApiException
import app.event.UiEvent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelvaro.vits.R
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Reads the backend's answers and turns a failed call into the message the screen shows.
 *
 * The backend answers a failed request with an HTTP error status and a JSON body `{"message": .., "error": ..}`
 * ([ApiError]); the screens show its message (BuyOff retries when it says "Try_again"). A body that arrives with a
 * success status but holds such an error is turned into an [ApiException] by [readBody].
 *
 * The callers use several names for the same two calls: the body reader ([readBody]) and the error mapper ([parse]).
 */
class ErrorMapper @Inject constructor() {
    private val gson = Gson()

    /** The message for a failed call: the backend's own text, "no network", or the error's text. */
    fun parse(e: Throwable): UiEvent = when (e) {
        is HttpException -> UiEvent.ShowMessage(message = httpMessage(e))
        is ApiException -> UiEvent.ShowMessage(message = e.localizedMessage)
        is UnknownHostException, is SocketException, is SocketTimeoutException ->
            UiEvent.ShowMessage(messageRes = R.string.msg_no_network)
        else -> UiEvent.ShowMessage(message = e.localizedMessage ?: e.toString())
    }

    /** The text of a body; an error the backend put in it ([ApiError.error] set) is thrown as an [ApiException]. */
    fun readBody(body: ResponseBody): String {
        val text = body.string()
        val error = apiError(text)
        if (error?.error != null) {
            throw ApiException(error.message ?: error.error)
        }
        return text
    }

    private fun httpMessage(e: HttpException): String {
        val body = try {
            e.response()?.errorBody()?.string()
        } catch (io: java.io.IOException) {
            null
        }
        val error = body?.let { apiError(it) }
        return error?.message ?: error?.error ?: e.message()
    }

    private fun apiError(json: String): ApiError? = try {
        if (json.trimStart().startsWith("{")) gson.fromJson(json, ApiError::class.java) else null
    } catch (e: JsonParseException) {
        null
    }

    // ---- the other names the callers use

    fun map(e: Throwable) = parse(e)
    fun mapError(e: Throwable) = parse(e)
    fun parseError(e: Throwable) = parse(e)
    fun toCommand(e: Throwable) = parse(e)
    fun toEvent(e: Throwable) = parse(e)
    fun toShowMessage(e: Throwable) = parse(e)
    fun toUiEvent(e: Throwable) = parse(e)

    fun parseResponse(body: ResponseBody) = readBody(body)
    fun parseBody(body: ResponseBody) = readBody(body)
    fun extractBody(body: ResponseBody) = readBody(body)
    fun mapResponse(body: ResponseBody) = readBody(body)
    fun bodyToJson(body: ResponseBody) = readBody(body)
    fun responseToJson(body: ResponseBody) = readBody(body)
}
