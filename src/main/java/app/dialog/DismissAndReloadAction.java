/*
 * Dialog callback that closes the dialog and then refreshes whichever location screens are
 * present. It looks up a ChangeLocationFragment, a ManualLocationFragment, a
 * ScanningLocationFragment and a ParkingValidationFragment by class name through the host, in that
 * order, and calls reload on the view model of each one it finds. The four lookups are
 * independent, so any mix of present and absent fragments is handled. The change-location reload
 * takes no argument, while the other three pass the fragment's own ProCardId.
 */
package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.changelocation.ChangeLocationFragment;
import app.location.ScanningLocationFragment;
import app.parking.validation.ParkingValidationFragment;
import app.ui.manuallocation.ManualLocationFragment;

public final class DismissAndReloadAction extends u.u.c.i implements u.u.b.b {
   public final MessageDialogFragment host;

   public DismissAndReloadAction(MessageDialogFragment host) {
      super(1);
      this.host = host;
   }

   @Override
   public Object a(Object o) {
      Dialog dialog = (Dialog)o;
      // A null dialog skips every reload: the else branch reports "dlg" through u.u.c.h.a and then
      // throws null, raising a NullPointerException.
      if(dialog != null) {
         dialog.dismiss();
         // find the open screen by its class name
         q.l.d.d activity = this.host.g();
         Fragment fragment = null;
         if(activity != null) {
            q.l.d.q_2 fragmentManager = activity.h();
            if(fragmentManager != null) {
               fragment = fragmentManager.c.c(ChangeLocationFragment.class.getName());
            }
         }

         ChangeLocationFragment changeLocation = null;
         if(fragment instanceof ChangeLocationFragment) {
            changeLocation = (ChangeLocationFragment)fragment;
         }

         if(changeLocation != null) {
            changeLocation.getViewModel().reload();
         }

         // host.g() is read again and fragment is reset to null before each lookup, so if the
         // activity or its manager is null the instanceof check below sees null and skips only
         // this reload.
         activity = this.host.g();
         fragment = null;
         if(activity != null) {
            q.l.d.q_2 fragmentManager = activity.h();
            if(fragmentManager != null) {
               fragment = fragmentManager.c.c(ManualLocationFragment.class.getName());
            }
         }

         ManualLocationFragment manualLocation = null;
         // instanceof is false for null, so a fragment that is not found simply skips its reload.
         if(fragment instanceof ManualLocationFragment) {
            manualLocation = (ManualLocationFragment)fragment;
         }

         if(manualLocation != null) {
            manualLocation.getViewModel().reload(manualLocation.getProCardId());
         }

         activity = this.host.g();
         fragment = null;
         if(activity != null) {
            q.l.d.q_2 fragmentManager = activity.h();
            if(fragmentManager != null) {
               fragment = fragmentManager.c.c(ScanningLocationFragment.class.getName());
            }
         }

         ScanningLocationFragment scanningLocation = null;
         if(fragment instanceof ScanningLocationFragment) {
            scanningLocation = (ScanningLocationFragment)fragment;
         }

         if(scanningLocation != null) {
            scanningLocation.getViewModel().reload(scanningLocation.getProCardId());
         }

         activity = this.host.g();
         fragment = null;
         if(activity != null) {
            q.l.d.q_2 fragmentManager = activity.h();
            if(fragmentManager != null) {
               fragment = fragmentManager.c.c(ParkingValidationFragment.class.getName());
            }
         }

         ParkingValidationFragment parkingValidation = null;
         if(fragment instanceof ParkingValidationFragment) {
            parkingValidation = (ParkingValidationFragment)fragment;
         }

         if(parkingValidation != null) {
            parkingValidation.getViewModel().reload(parkingValidation.getProCardId());
         }

         return u.n.a;
      } else {
         u.u.c.h.a("dlg");
         throw null;
      }
   }
}
