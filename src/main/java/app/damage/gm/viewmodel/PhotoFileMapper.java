package app.damage.gm.viewmodel;

import io.reactivex.functions.Function;

import kotlin.Unit;

import util.Extensions;

public final class PhotoFileMapper implements Function<Boolean, Unit> {
	public final String path;

	@Override
	public Unit apply(Boolean it) {
		Extensions.processPhoto(this.path);
		return Unit.INSTANCE;
	}

	public PhotoFileMapper(String path) {
		this.path = path;
	}
}
