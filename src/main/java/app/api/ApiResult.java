package app.api;

import a.e.b.b0.a_2;
import a.e.b.b0.c;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResult {
    @a_2
    @c("message")
    public String message;

    public ApiResult() {
        this(null, 1);
    }

    // Bit 0 of mask selects the default (null) message
    public ApiResult(String message, int mask) {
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
