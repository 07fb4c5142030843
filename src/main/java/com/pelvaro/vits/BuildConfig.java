// Written by hand in place of the build's generated BuildConfig: the app is built as the non-Zebra production flavor
// (the camera scanner path).
package com.pelvaro.vits;

public final class BuildConfig {
    public static final String FLAVOR = "nonzebraProduction";
}
