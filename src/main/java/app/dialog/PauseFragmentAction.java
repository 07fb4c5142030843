/*
 * Dialog callback that closes the dialog, then looks up a WelteMexFragment by class name through
 * the host and, if one is present, calls printSlotTicket on its view model.
 */
package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.weltemex.factory.WelteMexFragment;

public final class PauseFragmentAction extends u.u.c.i implements u.u.b.b {
   public final MessageDialogFragment host;

   public PauseFragmentAction(MessageDialogFragment host) {
      super(1);
      this.host = host;
   }

   @Override
   public Object a(Object o) {
      Dialog dialog = (Dialog)o;
      if(dialog != null) {
         dialog.dismiss();
         // find the open screen by its class name
         q.l.d.d activity = this.host.g();
         Fragment fragment = null;
         if(activity != null) {
            q.l.d.q_2 fragmentManager = activity.h();
            if(fragmentManager != null) {
               fragment = fragmentManager.c.c(WelteMexFragment.class.getName());
            }
         }

         WelteMexFragment parking = null;
         // The instanceof test covers an absent fragment as well as a missing activity or fragment
         // manager, because fragment stays null in those cases and no ticket is printed.
         if(fragment instanceof WelteMexFragment) {
            parking = (WelteMexFragment)fragment;
         }

         if(parking != null) {
            parking.getFrgmVM().printSlotTicket();
         }

         return u.n.a;
      } else {
         u.u.c.h.a("dlg");
         throw null;
      }
   }
}
