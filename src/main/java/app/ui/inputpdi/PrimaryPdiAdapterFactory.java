package app.ui.inputpdi;

import app.damage.ui.PdiListAdapter;

import u.u.b.Function0;
import u.u.c.Lambda;

public final class PrimaryPdiAdapterFactory extends Lambda implements Function0 {
    public static final PrimaryPdiAdapterFactory INSTANCE = new PrimaryPdiAdapterFactory();

    public PrimaryPdiAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new PdiListAdapter();
    }
}
