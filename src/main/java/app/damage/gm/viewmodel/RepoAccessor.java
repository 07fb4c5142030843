/*
 * Kotlin lazy initializers for GmDamageViewModel: each one holds a fixed index and its owner, and
 * on invoke it goes through the owner's repository.
 */
package app.damage.gm.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies one of the damage option lists of the repository; index selects the list.
public final class RepoAccessor extends Lambda implements Function0 {
	public final int index;
	/**
	 * Held as Object and cast on each call, so the owner must be a GmDamageViewModel or invoke
	 * throws ClassCastException.
	 */
	public final Object owner;

	@Override
	public final Object invoke() {
		// Index 2 reads mmbMode when invoked, so the result depends on the mode at the first lazy
		// access.
		switch(this.index) {
			case 0:
				return ((GmDamageViewModel)this.owner).getDamageRepo().getCauses();
			case 1:
				return ((GmDamageViewModel)this.owner).getDamageRepo().getDamageTypes();
			case 2:
				return ((GmDamageViewModel)this.owner).getMmbMode() ? ((GmDamageViewModel)this.owner).getDamageRepo().getPoints() : ((GmDamageViewModel)this.owner).getDamageRepo().getLocationTypes();
			case 3:
				return ((GmDamageViewModel)this.owner).getDamageRepo().getPoints();
			case 4:
				return ((GmDamageViewModel)this.owner).getDamageRepo().getParts();
			case 5:
				return ((GmDamageViewModel)this.owner).getDamageRepo().getSeverities();
			case 6:
				return ((GmDamageViewModel)this.owner).getDamageRepo().getZones();
			// Any other index throws a NullPointerException through throw null.
			default:
				throw null;
		}
	}

	public RepoAccessor(int index, Object owner) {
		super(0);
		this.index = index;
		this.owner = owner;
	}
}
