/*
 * Orders Transporter objects by short name through w_2.a; non-Transporter arguments throw
 * ClassCastException.
 */
package app.ui.yardgate;

import com.pelvaro.vits.obj.Transporter;

import java.util.Comparator;

import q.y.w_2;

public final class ShortNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        return w_2.a((Comparable)((Transporter)o1).getShortName(), (Comparable)((Transporter)o2).getShortName());
    }
}
