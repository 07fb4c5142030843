/*
 * Gson-mapped success body with one optional message string. Equality, hashing and string form all
 * depend on that single field.
 */
package app.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResult {
    @Expose
    @SerializedName("message")
    public String message;

    public ApiResult() {
        // Mask 1 tells the two-argument constructor to discard its null argument and use the
        // default, so message ends up null.
        this(null, 1);
    }

    // Bit 0 of mask selects the default (null) message
    public ApiResult(String message, int mask) {
        // Only bit 0 is checked. When it is clear, the given message is stored unchanged,
        // including null.
        if ((mask & 1) != 0) {
            message = null;
        }
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ApiResult) && Intrinsics.areEqual((Object) this.message, (Object) ((ApiResult) obj).message);
    }

    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which matches the null handling in equals.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiResult(message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
