/*
 * Two gate directions, each paired with a fixed lowercase string in remoteValue.
 */
package com.pelvaro.vits.obj;

public enum GateName {
    GATE_IN("gate_in"),
    GATE_OUT("gate_out");

    public final String remoteValue;

    private GateName(String remoteValue) {
        this.remoteValue = remoteValue;
    }

    public final String getRemoteValue() {
        return remoteValue;
    }
}
