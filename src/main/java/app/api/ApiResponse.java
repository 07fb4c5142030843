/*
 * Gson reads replies shaped as {"data":[{"message":…,"is_success":…}]} into these classes; @Expose
 * marks the fields kept when Gson excludes unannotated ones.
 */
package app.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ApiResponse {

    @Expose
    @SerializedName("data")
    public List<ApiResult> data;

    public final List<ApiResult> getData() {
        return data;
    }

    public static final class ApiResult {
        @Expose
        @SerializedName("message")
        public String message = null;
        @Expose
        @SerializedName("is_success")
        public Boolean isSuccess = null;

        public final String getMessage() {
            return message;
        }

        /**
         * Boxed, so null when is_success is absent from the reply.
         */
        public final Boolean isSuccess() {
            return isSuccess;
        }
    }

}
