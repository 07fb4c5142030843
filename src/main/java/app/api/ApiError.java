package app.api;

import a.e.b.b0.a_2;
import a.e.b.b0.c;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError {
    @a_2
    @c("message")
    public String message = null;
    @a_2
    @c("error")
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
