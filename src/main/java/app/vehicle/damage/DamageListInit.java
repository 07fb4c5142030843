/*
 * Lets a Kotlin Lazy fetch one of a DamageViewModel's repository lists on demand: invoke casts
 * owner to DamageViewModel and maps index 0 to areas, 1 to positions, 2 to severities and 3 to
 * types.
 */
package app.vehicle.damage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies one of the damage lookup lists of the repository, chosen by index
public final class DamageListInit extends Lambda implements Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        Object result;
        switch(index){
            case 0:
                result = ((DamageViewModel)owner).getDamageRepo().getAreas();
                break;
            case 1:
                result = ((DamageViewModel)owner).getDamageRepo().getPositions();
                break;
            case 2:
                result = ((DamageViewModel)owner).getDamageRepo().getSeverities();
                break;
            case 3:
                result = ((DamageViewModel)owner).getDamageRepo().getTypes();
                break;
            default:
                // Any index outside 0 to 3 ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }

        return result;
    }

    public DamageListInit(int index, Object owner) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
