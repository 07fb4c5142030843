/*
 * Handles a send press by asking the fragment's permission helper for request code 3001, which
 * ExportVesselFragment.onPermissionGranted acts on.
 */
package app.shipment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendClickListener implements Function1<View, Unit> {
    public final ExportVesselFragment fragment;

    public SendClickListener(ExportVesselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        fragment.getPermissionHelper().requestPermission(3001);
        return Unit.INSTANCE;
    }
}
