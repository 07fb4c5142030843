/*
 * An RxJava Function that ignores its input, passes the stored file path to w_2.h and returns
 * Unit.
 */
package app.vehicle.damage;

import io.reactivex.functions.Function;

import kotlin.Unit;

import q.y.w_2;

public final class FileDeleter<T, R> implements Function<T, R> {
    public final String filepath;

    @Override
    public Object apply(Object it) {
        w_2.h(filepath);
        return Unit.INSTANCE;
    }

    public FileDeleter(String filepath) {
        this.filepath = filepath;
    }
}
