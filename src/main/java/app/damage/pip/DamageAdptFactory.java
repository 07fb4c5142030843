/*
 * Creates a new DamageListAdapter on each invoke call; DamageHistoryFragment passes the shared
 * INSTANCE as the initializer for its damageAdpt field.
 */
package app.damage.pip;

import app.damage.ui.DamageListAdapter;

import u.u.c.i;

public final class DamageAdptFactory extends i implements u.u.b.a_2 {
    public static final DamageAdptFactory INSTANCE = new DamageAdptFactory();

    public DamageAdptFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DamageListAdapter();
    }
}
