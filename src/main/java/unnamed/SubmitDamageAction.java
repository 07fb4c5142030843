/*
 * Completion action for GmDamageViewModel's photo submission, picked by kind. Kind 0 resets the
 * submitting flag. Kind 1 posts the saved damages of the VIN the view model holds at that moment
 * on the IO scheduler. On success it empties the photo list and emits the server's message, then a
 * ClearMessages event. Failures go to SubmitDamageErrorConsumer.
 */
package unnamed;

import app.api.ApiResult;
import app.damage.gm.viewmodel.GmDamageViewModel;
import app.event.UiEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class SubmitDamageAction implements Action {
    // 0: the photo upload ended, 1: the photos are on S3, so the saved damages of the VIN are posted
    public final int kind;
    public final GmDamageViewModel viewModel;

    public SubmitDamageAction(int kind, GmDamageViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                viewModel.getSubmitting().setValue(Boolean.valueOf(false));
                break;
            }
            case 1: {
                // mmbMode true tags the post with "P_MMB_09_Damage", and false tags it with
                // "P_TLG_06_Damage".
                String screen = viewModel.getMmbMode() ? "P_MMB_09_Damage" : "P_TLG_06_Damage";
                viewModel.getDisposables().add(viewModel.getDamageRepo().submitDamages(viewModel.getVin().getValue(), screen)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiResult>() {
                            @Override
                            public void accept(ApiResult result) {
                                viewModel.getLstPhoto().setValue(new java.util.ArrayList<>());
                                viewModel.getEvents().setValue(new UiEvent.ShowMessage(result.message, null, true, false, 10));
                                viewModel.getEvents().setValue(new UiEvent.ClearMessages());
                            }
                        }, new app.damage.gm.viewmodel.SubmitDamageErrorConsumer(viewModel)));
                break;
            }
            default: {
                // throw null raises a NullPointerException, so a kind other than 0 or 1 fails when
                // the action runs, not when it is constructed.
                throw null;
            }
        }
    }
}
