/*
 * Unit tests for ErrorMapper: an HTTP error's JSON body supplies the message text of the
 * UiEvent.ShowMessage, while an unknown host maps to the no-network string resource with no text.
 */
package app.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelvaro.vits.R;

import java.net.UnknownHostException;

import org.junit.Test;

import app.event.UiEvent;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorMapperTest {

    @Test
    public void httpErrorShowsTheBackendsMessage() {
        ResponseBody body = ResponseBody.create(MediaType.get("application/json"),
                "{\"message\":\"Try_again\",\"error\":\"vehicle_locked\"}");
        // Only the body's "message" field is expected as the shown text; its "error" field is not.
        HttpException error = new HttpException(Response.error(409, body));

        UiEvent.ShowMessage shown = (UiEvent.ShowMessage) new ErrorMapper().toUiEvent(error);

        assertEquals("Try_again", shown.message);
    }

    @Test
    public void noNetworkShowsTheNoNetworkMessage() {
        // This test calls mapError rather than toUiEvent, and both return a UiEvent.ShowMessage
        // here.
        UiEvent.ShowMessage shown = (UiEvent.ShowMessage) new ErrorMapper().mapError(new UnknownHostException("backend.example"));

        assertNull(shown.message);
        // messageRes is an Integer, so the resource id is boxed for the comparison.
        assertEquals(Integer.valueOf(R.string.msg_no_network), shown.messageRes);
    }
}
