package app.ui.damage;

public final class IgnoreResultConsumer<T> implements s.a.u.b {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    @Override
    public void a(Object value) {
        // The result of the damage sync is not used.
    }
}
