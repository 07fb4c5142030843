/*
 * Runs one of two follow-up steps for a SubmitDamagePhotosTask, chosen by the kind. Kind 1 is the
 * completion step and queues the damage report for the same VIN; kind 0 is the finally step that
 * lets the mission queue run its next task.
 */
package app.velbenix;

import io.reactivex.functions.Action;

public final class SubmitDamagePhotosAction implements Action {
    // 0: moves the mission queue on, 1: queues the damage report
    public final int kind;
    public final Object task;

    public SubmitDamagePhotosAction(int kind, Object task) {
        super();
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // The report task is built as an inner instance of the same view model that owns
                // the photos task, so it shares that queue and vehicle.
                VelbeNixViewModel.SubmitDamagePhotosTask photosTask = (VelbeNixViewModel.SubmitDamagePhotosTask) this.task;
                photosTask.getViewModel().getMissionRepo().enqueue(photosTask.getViewModel().new ReportDamageTask(photosTask.vin));
                break;
            }
            case 0: {
                ((VelbeNixViewModel.SubmitDamagePhotosTask) this.task).getViewModel().getMissionRepo().processNext();
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
