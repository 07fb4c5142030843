/*
 * A stateless zero-argument Kotlin function object whose invoke builds a PdiItemAdapter, shared
 * through one INSTANCE.
 */
package app.ui.inputpdi;

import app.damage.ui.PdiItemAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraPdiAdapterFactory extends Lambda implements Function0 {
    public static final ExtraPdiAdapterFactory INSTANCE = new ExtraPdiAdapterFactory();

    public ExtraPdiAdapterFactory() {
        // Arity zero matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public Object invoke() {
        // A new adapter on each call.
        return new PdiItemAdapter();
    }
}
