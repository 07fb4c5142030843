/*
 * A one-argument Kotlin function object that ignores the object passed in, tells the damage
 * activity to start a scan, and returns Unit.
 */
package app.damage.gm.viewmodel;

import com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DamageActivityClickListener extends Lambda implements Function1 {
	public final DamageGMActivity activity;

	@Override
	public Object invoke(Object view) {
		this.activity.startScan();
		return Unit.INSTANCE;
	}

	public DamageActivityClickListener(DamageGMActivity activity) {
		super(1);
		this.activity = activity;
	}
}
