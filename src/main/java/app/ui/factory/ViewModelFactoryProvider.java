/*
 * Returns a new VinEntryViewModel on every get call, through one shared static instance.
 */
package app.ui.factory;

public final class ViewModelFactoryProvider implements r.c.b {
    public static final ViewModelFactoryProvider INSTANCE;

    static {
        INSTANCE = new ViewModelFactoryProvider();
    }

    @Override
    public Object get() {
        return new VinEntryViewModel();
    }
}
