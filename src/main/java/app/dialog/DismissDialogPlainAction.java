/*
 * Stateless callback, shared through INSTANCE, that only dismisses the dialog it receives; a null
 * argument is passed as "dlg" to u.u.c.h.a, and then throw null raises a NullPointerException.
 */
package app.dialog;

import android.app.Dialog;

public final class DismissDialogPlainAction extends u.u.c.i implements u.u.b.b {
   public static final DismissDialogPlainAction INSTANCE = new DismissDialogPlainAction();

   public DismissDialogPlainAction() {
      super(1);
   }

   @Override
   public Object a(Object o) {
      Dialog dialog = (Dialog)o;
      if(dialog != null) {
         dialog.dismiss();
         return u.n.a;
      } else {
         u.u.c.h.a("dlg");
         throw null;
      }
   }
}
