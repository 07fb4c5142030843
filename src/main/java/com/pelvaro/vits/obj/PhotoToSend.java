/*
 * Pairs a photo's file name with its file path; both are final and checked non-null in the
 * constructor, so once built neither can change or be null.
 */
package com.pelvaro.vits.obj;

import u.u.c.h;

public final class PhotoToSend {
    public final String file_name;
    public final String file_path;

    public PhotoToSend(String file_name, String file_path) {
        if (file_name == null) {
            h.a("file_name");
            throw null;
        }
        if (file_path == null) {
            h.a("file_path");
            throw null;
        }
        this.file_name = file_name;
        this.file_path = file_path;
    }

    public final String getFile_name() {
        return file_name;
    }
    public final String getFile_path() {
        return file_path;
    }
}
