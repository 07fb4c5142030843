/*
 * Shows and saves the damage entry for one VIN. newInstance puts the VIN in the arguments.
 * Building the view binds the form to the activity-scoped DamageViewModel and hands it the VIN. It
 * fills the area, type, severity and position spinners and the photo list from the view model's
 * LiveData, and routes error events to the hosting BaseActivity. The submit button passes the four
 * selected ids and the trimmed remark to saveDamageOffline.
 */
package app.damage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseActivity;
import app.binding.BaseFragment3;
import app.damage.ui.LocalPhotoAdapter;
import app.databinding.DamageEntryBinding;
import app.shipping.data.DamageItem;
import app.vehicle.damage.DamageViewModel;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.LocalPhoto;

import java.util.ArrayList;
import java.util.List;

// Offline damage of the PIP/port screens (DamageLocalActivity, Fastlane): kept on the device, sent later by the caller.
public final class ScanDetailFragment extends BaseFragment3 {
    /**
     * Key written by newInstance and read when the view is built; requireArguments throws if the
     * fragment has no arguments at all.
     */
    private static final String ARG_VIN = "ARG_VIN";
    private DamageViewModel viewModel;
    private final LocalPhotoAdapter photoAdapter = new LocalPhotoAdapter();

    public static ScanDetailFragment newInstance(String vin) {
        ScanDetailFragment fragment = new ScanDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIN, vin);
        fragment.setArguments(args);
        return fragment;
    }

    public final DamageViewModel getViewModel() {
        if (viewModel == null) {
            // Scoped to the activity, so every fragment of the same activity that asks for
            // DamageViewModel gets this one instance; the field only saves repeating the lookup.
            viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(DamageViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final DamageEntryBinding binding = (DamageEntryBinding) q.k.f.a(inflater, R.layout.frgm_damage_pip_local, container, false);
        final DamageViewModel vm = getViewModel();
        binding.setViewModel(vm);
        binding.setLifecycleOwner(this);
        vm.getVin().setValue(requireArguments().getString(ARG_VIN));
        vm.getDamageAreaItems().observe(getViewLifecycleOwner(), items -> binding.mSpinnerArea.setAdapter(spinnerAdapter(items)));
        vm.getDamageTypeItems().observe(getViewLifecycleOwner(), items -> binding.mSpinnerType.setAdapter(spinnerAdapter(items)));
        vm.getDamageSeverityItems().observe(getViewLifecycleOwner(), items -> binding.mSpinnerSeverity.setAdapter(spinnerAdapter(items)));
        vm.getDamagePositionItems().observe(getViewLifecycleOwner(), items -> binding.mSpinnerPosition.setAdapter(spinnerAdapter(items)));
        vm.getPhotos().observe(getViewLifecycleOwner(), photos -> {
            // an empty entry is the "add photo" slot while fewer than 4 photos exist
            List<LocalPhoto> shown = new ArrayList<>();
            // Example: two photos give three entries with the empty slot first; four photos give
            // exactly four entries and no slot.
            if (photos.size() < 4) {
                shown.add(new LocalPhoto("", ""));
            }
            shown.addAll(photos);
            photoAdapter.submitList(shown);
            binding.mPhotoList.setAdapter(photoAdapter);
        });
        // The cast needs a BaseActivity host, whose handleCommand shows the message, finishes, or
        // restarts at the launch intent.
        vm.getErrorEvents().observe(getViewLifecycleOwner(), event -> ((BaseActivity) requireActivity()).handleCommand(event));
        // The ids go in the order area, type, severity, position; each selected item is a
        // DamageItem because every spinner adapter is built from a DamageItem list.
        binding.mSubmitButton.setOnClickListener(v -> vm.saveDamageOffline(
                ((DamageItem) binding.mSpinnerArea.getSelectedItem()).id,
                ((DamageItem) binding.mSpinnerType.getSelectedItem()).id,
                ((DamageItem) binding.mSpinnerSeverity.getSelectedItem()).id,
                ((DamageItem) binding.mSpinnerPosition.getSelectedItem()).id,
                binding.mRemarkEdit.getText().toString().trim()));
        return binding.getRoot();
    }

    /**
     * ArrayAdapter shows each DamageItem through its toString.
     */
    private ArrayAdapter<DamageItem> spinnerAdapter(List<DamageItem> items) {
        return new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items);
    }

    // A click on the empty photo slot takes a photo.
    public final void dispatchPhoto(LocalPhoto photo) {
        // Any other photo is ignored here.
        if (photo.isEmpty()) {
            requestCameraPermission();
        }
    }

    @Override
    public void onPathSelected(String path) {
        // removePhoto adds the photo taken (name kept from the first commit)
        getViewModel().removePhoto(path);
    }
}
