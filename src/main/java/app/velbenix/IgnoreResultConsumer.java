package app.velbenix;

import app.api.ApiResult;

import io.reactivex.functions.Consumer;

public final class IgnoreResultConsumer<T>
implements Consumer<ApiResult> {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer<>();

    // The result is not used; completion is handled by the onComplete action.
    @Override
    public void accept(ApiResult apiResult) {
    }
}
