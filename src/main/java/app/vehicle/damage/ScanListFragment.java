/*
 * Builds the damage form on top of the activity's shared DamageViewModel. It sets the view model's
 * VIN from the arguments and fills seven spinners from the view model's lists. It also shows the
 * photos with an add slot in front. Selecting a location or a part reports the position to the
 * view model. Save passes the selected spinner texts and the trimmed remarks to saveDamage. The
 * Mumbai flag makes the form editable and is the only case in which the cause is sent; otherwise
 * cause is an empty string.
 */
package app.vehicle.damage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseActivity;
import app.binding.BaseFragment3;
import app.binding.ViewIds;
import app.damage.DamageViewModel;
import app.damage.ui.LocalPhotoAdapter;
import app.databinding.DefectDetailBinding;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.LocalPhoto;

import java.util.ArrayList;
import java.util.List;

// Offline GM/PMS damage (DamageLocalActivity, Unload / Lane_L): kept on the device, sent later by the caller screen.
public final class ScanListFragment extends BaseFragment3 {
    /**
     * The VIN and the Mumbai flag travel in the arguments, so they survive the fragment being
     * recreated.
     */
    private static final String ARG_VIN = "ARG_VIN";
    private static final String ARG_MUMBAI = "ARG_MUMBAI";
    private DamageViewModel viewModel;
    private final LocalPhotoAdapter photoAdapter = new LocalPhotoAdapter();

    public static ScanListFragment newInstance(String vin, Boolean isMumbai) {
        ScanListFragment fragment = new ScanListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIN, vin);
        args.putBoolean(ARG_MUMBAI, isMumbai);
        fragment.setArguments(args);
        return fragment;
    }

    public final DamageViewModel getViewModel() {
        if (viewModel == null) {
            // Scoped to the activity, so the host activity and its other fragments share this
            // instance; it is created on first use only.
            viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(DamageViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final DefectDetailBinding binding = (DefectDetailBinding) q.k.f.a(inflater, R.layout.frgm_damage_gm_local, container, false);
        final DamageViewModel vm = getViewModel();
        // requireArguments throws if the fragment was not built through newInstance.
        final boolean mumbai = requireArguments().getBoolean(ARG_MUMBAI);
        binding.setFormViewModel(vm);
        binding.setEditable(mumbai);
        binding.setLifecycleOwner(this);
        // The VIN is set on the view model before the observers below are attached.
        vm.getVin().setValue(requireArguments().getString(ARG_VIN));
        View root = binding.getRoot();
        final Spinner location = root.findViewById(ViewIds.spn_location);
        final Spinner zone = root.findViewById(ViewIds.spn_zone);
        final Spinner part = root.findViewById(ViewIds.spn_parts);
        final Spinner point = root.findViewById(ViewIds.spn_point);
        final Spinner severity = root.findViewById(ViewIds.spn_severity);
        final Spinner code = root.findViewById(ViewIds.spn_code);
        final Spinner cause = root.findViewById(ViewIds.spn_cause);
        final EditText locationRemark = root.findViewById(ViewIds.edt_location_remark);
        final EditText remark = root.findViewById(ViewIds.edt_remark);
        fill(location, vm.getLstLocation());
        fill(zone, vm.getLstZone());
        fill(part, vm.getLstPart());
        fill(point, vm.getPoints());
        fill(severity, vm.getLstSeverity());
        fill(code, vm.getLstCode());
        fill(cause, vm.getLstCause());
        // The position is an index into the location list as currently bound to the spinner.
        location.setOnItemSelectedListener(new Selection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                vm.onLocationSelected(position);
            }
        });
        part.setOnItemSelectedListener(new Selection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                vm.onPartSelected(position);
            }
        });
        vm.getPhotos().observe(getViewLifecycleOwner(), photos -> {
            // an empty entry is the "add photo" slot while fewer than 4 photos exist
            List<LocalPhoto> shown = new ArrayList<>();
            // The add slot is shown only while there are fewer than 4 photos: 3 photos give 4
            // items including the slot, and 4 photos give 4 items with no slot.
            if (photos.size() < 4) {
                shown.add(new LocalPhoto("", ""));
            }
            shown.addAll(photos);
            photoAdapter.submitList(shown);
            ((androidx.recyclerview.widget.RecyclerView) binding.getRoot().findViewById(ViewIds.rclv_photo)).setAdapter(photoAdapter);
        });
        vm.getMessages().observe(getViewLifecycleOwner(), event -> ((BaseActivity) requireActivity()).handleCommand(event));
        // Each value is the spinner's selected text at the moment of the click; an empty spinner
        // yields an empty string.
        binding.btnSave.setOnClickListener(v -> vm.saveDamage(text(location), locationRemark.getText().toString().trim(),
                text(zone), text(part), text(point), text(severity), text(code), remark.getText().toString().trim(),
                mumbai ? text(cause) : ""));
        return root;
    }

    private void fill(final Spinner spinner, LiveData<List<String>> items) {
        // Each change of a list builds a new adapter from it, bound to the view's lifecycle so no
        // updates arrive after the view is gone.
        items.observe(getViewLifecycleOwner(), list ->
                spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, list)));
    }

    private static String text(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        // No selection, for example before a list has loaded, gives an empty string rather than
        // null.
        return item == null ? "" : item.toString();
    }

    // A click on the empty photo slot takes a photo.
    public final void dispatchPhoto(LocalPhoto photo) {
        // Only the add slot asks for the camera permission; clicks on existing photos do nothing.
        if (photo.isEmpty()) {
            requestCameraPermission();
        }
    }

    @Override
    public void onPathSelected(String path) {
        // The path chosen after the camera request is handed to the view model, whose photos list
        // drives the adapter.
        getViewModel().addPhoto(path);
    }

    /**
     * Gives the listeners above an empty onNothingSelected, so each only overrides onItemSelected.
     */
    private abstract static class Selection implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
