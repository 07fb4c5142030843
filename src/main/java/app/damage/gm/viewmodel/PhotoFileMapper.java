/*
 * An RxJava mapping step that ignores its Boolean input, calls w_2.h with the stored path, and
 * emits Unit.
 */
package app.damage.gm.viewmodel;

import io.reactivex.functions.Function;

import kotlin.Unit;

import q.y.w_2;

public final class PhotoFileMapper implements Function<Boolean, Unit> {
	public final String path;

	@Override
	public Unit apply(Boolean it) {
		w_2.h(this.path);
		return Unit.INSTANCE;
	}

	public PhotoFileMapper(String path) {
		this.path = path;
	}
}
