/*
 * Gson-mapped error body with two optional strings, message and error, both null until
 * deserialized. Equality, hashing and string form compare both fields by value, and treat null as
 * an ordinary value.
 */
package app.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError {
    @Expose
    @SerializedName("message")
    public String message = null;
    @Expose
    @SerializedName("error")
    public String error = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) obj;
        return Intrinsics.areEqual((Object) this.message, (Object) apiError.message) && Intrinsics.areEqual((Object) this.error, (Object) apiError.error);
    }

    public final int hashCode() {
        String str = this.message;
        // Null counts as 0, and message is multiplied by 31 so the two fields weigh differently.
        // For example, both null gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.error;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiError(message=");
        sb.append(this.message);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
