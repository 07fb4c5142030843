package com.pelvaro.vits.obj;

import u.u.c.f;
import u.u.c.h;

/**
 * Response class for parking validation fetched from the server.
 */
public final class RemoteParkingValidation {
    public final String message;
    public final boolean success;

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public RemoteParkingValidation(String message, boolean success) {
        if (message == null) {
            h.a("message");
            throw null;
        }
        this.message = message;
        this.success = success;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public RemoteParkingValidation(String message, boolean success, int mask, f marker) {
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? true : success);
    }

    public RemoteParkingValidation() {
        this((String) null, false, 3, (f) null);
    }

}
