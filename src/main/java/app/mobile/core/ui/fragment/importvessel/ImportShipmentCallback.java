/*
 * Runs one of two follow-up actions for an ImportShipmentTask, chosen by $id, and reaches the view
 * model through getOuter.
 */
package app.mobile.core.ui.fragment.importvessel;

import app.event.UiEvent;

import com.pelvaro.vits.R;

public final class ImportShipmentCallback implements s.a.u.a_2 {
    public final int $id;
    public final Object $it;

    /**
     * $it must be an ImportShipmentTask for ids 0 and 1, since run casts it.
     */
    public ImportShipmentCallback(int i, Object obj) {
        this.$id = i;
        this.$it = obj;
    }

    // 0 finishes the running task, 1 reports the successful import
    @Override
    public final void run() {
        int i = this.$id;
        if (i == 0) {
        	((ImportVesselVM.ImportShipmentTask) this.$it).getOuter().getMissionQueue().processNext();
        } else if (i == 1) {
        	((ImportVesselVM.ImportShipmentTask) this.$it).getOuter().getCommand()
                    .b(new UiEvent.ShowMessage(null, Integer.valueOf(
                            R.string.msg_p057_import_successful), true, false, 9));
        } else {
            // Any id other than 0 or 1 ends here in a NullPointerException.
            throw null;
        }
    }
}
