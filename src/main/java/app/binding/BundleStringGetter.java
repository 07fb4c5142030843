/*
 * Reads one string from a BaseFragment's arguments and picks the key by the id fixed at
 * construction, so one class serves both the title field and the screen-code field.
 */
package app.binding;

import android.os.Bundle;

import u.u.b.a_2;

public final class BundleStringGetter extends u.u.c.i implements a_2 {
    public final int $id;
    /**
     * The owner is cast to BaseFragment on each invoke, so any other owner type fails with
     * ClassCastException.
     */
    public final Object owner;

    public BundleStringGetter(int i, Object obj) {
        super(0);
        this.$id = i;
        this.owner = obj;
    }

    // 1 reads the title, 0 the screen code; a missing value gives ""
    @Override
    public final Object invoke() {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                // Any id other than 0 or 1 throws NullPointerException, since throw null does so.
                throw null;
            }
            Bundle arguments = ((BaseFragment) this.owner).getArguments();
            if (arguments != null) {
                String title = arguments.getString("title");
                if (title != null) {
                    return title;
                }
            }
            return "";
        }
        Bundle arguments = ((BaseFragment) this.owner).getArguments();
        if (arguments != null) {
            String screenCode = arguments.getString("screenCode");
            if (screenCode != null) {
                return screenCode;
            }
        }
        return "";
    }
}
