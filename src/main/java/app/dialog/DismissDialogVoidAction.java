/*
 * Shared singleton callback whose only job is to dismiss the given dialog and return u.n.a; a null
 * dialog goes to u.u.c.h.a with "dlg" before throw null raises a NullPointerException.
 */
package app.dialog;

import android.app.Dialog;

public final class DismissDialogVoidAction extends u.u.c.i implements u.u.b.b {
   public static final DismissDialogVoidAction INSTANCE = new DismissDialogVoidAction();

   public DismissDialogVoidAction() {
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
