/*
 * Dialog callback that closes the dialog and, when the object returned by host.g() is a
 * RootActivity, calls its discardAndGoBack; for any other result, or null, it just returns u.n.a.
 */
package app.dialog;

import android.app.Dialog;

import com.pelvaro.vits.ui.activity.com_root.RootActivity;

public final class OpenRootActivityAction extends u.u.c.i implements u.u.b.b {
   public final MessageDialogFragment host;

   public OpenRootActivityAction(MessageDialogFragment host) {
      super(1);
      this.host = host;
   }

   @Override
   public Object a(Object o) {
      Dialog dialog = (Dialog)o;
      if(dialog != null) {
         dialog.dismiss();
         q.l.d.d activity = this.host.g();
         RootActivity root = null;
         // instanceof also filters out null, so no separate null check is needed before the cast.
         if(activity instanceof RootActivity) {
            root = (RootActivity)activity;
         }

         if(root != null) {
            root.discardAndGoBack();
         }

         return u.n.a;
      } else {
         u.u.c.h.a("dlg");
         throw null;
      }
   }
}
