/*
 * Abstract binding for a form of six switches, a note field and many labels, of which it keeps
 * only three text views. It also carries a PdiOutPresenter variable that subclasses apply through
 * setSettings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.parking.pdi.PdiOutPresenter;

public abstract class SwitchFormBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView colourText;
    public final android.widget.TextView modelText;
    public final android.widget.TextView vinText;
    // variables
    public PdiOutPresenter mSettings;

    // setters
    public abstract void setSettings(PdiOutPresenter Settings);

    /**
     * Receives 24 views but stores three: titleText as colourText, subtitleText as modelText and
     * valueText as vinText. The button, note field, guideline, six switches, divider and remaining
     * labels are not kept, so a subclass that needs them must hold its own references.
     */
    public SwitchFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button confirmButton
        , android.widget.EditText noteEdit
        , androidx.constraintlayout.widget.Guideline lineLeft
        , android.widget.Switch switch1
        , android.widget.Switch switch2
        , android.widget.Switch switch3
        , android.widget.Switch switch4
        , android.widget.Switch switch5
        , android.widget.Switch switch6
        , android.widget.TextView txtDamage
        , android.widget.TextView txtLocation
        , android.widget.TextView txtNotice
        , android.widget.TextView titleText
        , android.widget.TextView txtTitle2
        , android.widget.TextView txtWarning
        , android.widget.TextView txtWindow1
        , android.widget.TextView txtWindow2
        , android.widget.TextView txtWindow3
        , android.widget.TextView subtitleText
        , android.widget.TextView txtWiper
        , android.widget.TextView txtWiper2
        , android.widget.TextView txtWiper3
        , android.widget.TextView valueText
        , android.view.View vLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.colourText = titleText;
        this.modelText = subtitleText;
        this.vinText = valueText;
    }
}
