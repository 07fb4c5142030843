/*
 * Runs one of two follow-up steps for a ReportDamageTask, chosen by the kind passed in. The task
 * registers kind 0 as its finally step, so the mission queue moves on however the upload ends, and
 * kind 1 as its completion step.
 */
package app.velbenix;

import android.widget.Toast;

import data.local.LocalDamageStore;

import io.reactivex.functions.Action;

public final class ReportDamageAction implements Action {
    // 0: moves the mission queue on, 1: finishes the damage report
    public final int kind;
    public final Object task;

    public ReportDamageAction(int kind, Object task) {
        super();
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // On completion the locally stored damages for the VIN are cleared and the loaded
                // vehicle is reset to null, which lets fetchVehicle accept a new VIN again.
                LocalDamageStore.clearDamages(((VelbeNixViewModel.ReportDamageTask) this.task).vin);
                ((VelbeNixViewModel.ReportDamageTask) this.task).getViewModel().getVehicle().setValue(null);
                Toast.makeText(((VelbeNixViewModel.ReportDamageTask) this.task).getViewModel().getApp(), "Completed", Toast.LENGTH_LONG).show();
                break;
            }
            case 0: {
                ((VelbeNixViewModel.ReportDamageTask) this.task).getViewModel().getMissionRepo().processNext();
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
