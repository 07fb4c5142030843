/*
 * Orders Transporter objects by handing their short names to w_2.a; elements of any other type
 * fail the cast.
 */
package app.viewmodel.lane;

import com.pelvaro.vits.obj.Transporter;

import java.util.Comparator;

import q.y.w_2;

public final class ShortNameComparator<T> implements Comparator<T> {
  public final int compare(T t, T t2) {
    return w_2.a(((Transporter) t).getShortName(), ((Transporter) t2).getShortName());
  }
}
