/*
 * Dialog callback that closes the dialog and, when a VesselLoadingPMSFragment is open, resets the
 * counts held by its view model, but only if that fragment's spn_shipment spinner has a selected
 * entry.
 */
package app.dialog;

import android.app.Dialog;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import app.binding.ViewIds;
import app.factory.VesselLoadingPMSFragment;

public final class ShipmentConfirmAction extends u.u.c.i implements u.u.b.b {
   public final MessageDialogFragment host;

   public ShipmentConfirmAction(MessageDialogFragment host) {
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
               fragment = fragmentManager.c.c(VesselLoadingPMSFragment.class.getName());
            }
         }

         VesselLoadingPMSFragment loading = null;
         if(fragment instanceof VesselLoadingPMSFragment) {
            loading = (VesselLoadingPMSFragment)fragment;
         }

         if(loading != null) {
            // requireView throws IllegalStateException if the fragment has no view at this point.
            Spinner shipmentSpinner = (Spinner)loading.requireView().findViewById(ViewIds.spn_shipment);
            u.u.c.h.a(shipmentSpinner, "spn_shipment");
            // Spinner reports INVALID_POSITION (-1) when nothing is selected, for example when its
            // adapter is empty, so the counts stay untouched in that case; position 0, the first
            // entry, still triggers the reset.
            if(shipmentSpinner.getSelectedItemPosition() >= 0) {
               loading.getFrgmVM().resetCounts();
            }
         }

         return u.n.a;
      } else {
         u.u.c.h.a("dlg");
         throw null;
      }
   }
}
