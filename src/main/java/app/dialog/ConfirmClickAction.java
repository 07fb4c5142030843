/*
 * Click callback that, for a non-null clicked view, hands the stored AlertDialog to the onConfirm
 * callback given at construction; it does not dismiss the dialog itself.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmClickAction extends u.u.c.i implements u.u.b.b {
   public final AlertDialog dialog;
   public final u.u.b.b onConfirm;

   public ConfirmClickAction(AlertDialog dialog, MessageDialogFragment host, boolean cancelable, String title, String message, String buttonText, kotlin.jvm.functions.Function1 onConfirm) {
      super(1);
      this.dialog = dialog;
      // The method reference adapts the Function1 into a u.u.b.b, so a() can call it as
      // onConfirm.a.
      this.onConfirm = onConfirm::invoke;
   }

   @Override
   public Object a(Object o) {
      if((View)o != null) {
         u.u.b.b onConfirm = this.onConfirm;
         AlertDialog dialog = this.dialog;
         u.u.c.h.a(dialog, "this");
         onConfirm.a(dialog);
         return u.n.a;
      } else {
         u.u.c.h.a("it");
         throw null;
      }
   }
}
