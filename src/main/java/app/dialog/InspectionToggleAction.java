/*
 * Dialog callback that closes the dialog and, if a BuyOffInspectionFragment is present, confirms
 * the buy-off through that fragment's view model. It passes the current checked state of the
 * fragment's swi_inspection switch together with the fragment's ProCardId, so the position of the
 * switch at the moment of the click decides what is confirmed.
 */
package app.dialog;

import android.app.Dialog;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import app.binding.ViewIds;
import a.a.a.a.a.buyoffinspection.BuyOffInspectionFragment;
import a.a.a.a.a.buyoffinspection.DamageViewModel;

public final class InspectionToggleAction extends u.u.c.i implements u.u.b.b {
   public final MessageDialogFragment host;

   public InspectionToggleAction(MessageDialogFragment host) {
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
               fragment = fragmentManager.c.c(BuyOffInspectionFragment.class.getName());
            }
         }

         BuyOffInspectionFragment inspection = null;
         if(fragment instanceof BuyOffInspectionFragment) {
            inspection = (BuyOffInspectionFragment)fragment;
         }

         if(inspection != null) {
            DamageViewModel viewModel = inspection.getViewModel();
            // requireView throws IllegalStateException if the fragment has no view, so this read
            // depends on the inspection layout still existing; the switch is read after the dialog
            // has been dismissed.
            Switch inspectionSwitch = (Switch)inspection.requireView().findViewById(ViewIds.swi_inspection);
            u.u.c.h.a(inspectionSwitch, "swi_inspection");
            viewModel.confirmBuyOff(inspectionSwitch.isChecked(), inspection.getProCardId());
         }

         return u.n.a;
      } else {
         u.u.c.h.a("dlg");
         throw null;
      }
   }
}
