/*
 * Dialog callback that closes the dialog it is given, then looks for a ReceivingFragment among the
 * host's fragments and, if one is found, asks that fragment's view model to complete the task.
 */
package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.receiving.viewmodel.ReceivingFragment;

public final class CompleteTaskAction extends u.u.c.i implements u.u.b.b {
   public final MessageDialogFragment host;

   public CompleteTaskAction(MessageDialogFragment host) {
      super(1);
      this.host = host;
   }

   @Override
   public Object a(Object o) {
      Dialog dialog = (Dialog)o;
      // A null dialog never reaches the lookup: the else branch passes "dlg" to u.u.c.h.a and then
      // throws null, which raises a NullPointerException.
      if(dialog != null) {
         dialog.dismiss();
         // find the open screen by its class name
         q.l.d.d activity = this.host.g();
         Fragment fragment = null;
         if(activity != null) {
            q.l.d.q_2 fragmentManager = activity.h();
            if(fragmentManager != null) {
               fragment = fragmentManager.c.c(ReceivingFragment.class.getName());
            }
         }

         ReceivingFragment receiving = null;
         if(fragment instanceof ReceivingFragment) {
            receiving = (ReceivingFragment)fragment;
         }

         if(receiving != null) {
            receiving.getFrgmVM().completeTask();
         }

         return u.n.a;
      } else {
         u.u.c.h.a("dlg");
         throw null;
      }
   }
}
