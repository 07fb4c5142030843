/*
 * Subclass of BaseViewModel2 that adds no fields or behavior of its own.
 */
package app.transporter.vm;

import app.binding.BaseViewModel2;

public final class TransporterViewModel extends BaseViewModel2 {
}
