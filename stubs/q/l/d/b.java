// Adapter: androidx.fragment.app.DialogFragment (with Fragment's members) under its obfuscated name q.l.d.b.
// Each real lifecycle callback hands on to its obfuscated name, whose default body is the real super call:
// onCreateView = a(LayoutInflater,ViewGroup,Bundle), onViewCreated = a(View,Bundle), onDestroyView = B(),
// onCreate = b(Bundle), onDestroy = z(), onAttach = a(Context), onRequestPermissionsResult = a(int,String[],int[]),
// onActivityResult = a(int,int,Intent), onCreateDialog = f(Bundle), onStart = E(), onResume = D().
// Called members: s() = getViewLifecycleOwner, g() = getActivity (as q.l.d.d), j() = getContext, c(int) = getString,
// e(Bundle) = setArguments, a(Intent,int) = startActivityForResult, p() = getResources, y() = isAdded,
// a(boolean,boolean) = dismissInternal (dismiss / dismissAllowingStateLoss).
// DialogFragment 1.1.0 sets showsDialog = (containerId == 0) in onCreate; a fragment added without a container
// (ViewPager2's FragmentStateAdapter) would then build a dialog. Here only a fragment shown through show()/showNow()
// shows a dialog.
package q.l.d;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

public abstract class b extends DialogFragment {
    private boolean shownAsDialog;

    // ---- lifecycle bridges: real callback -> obfuscated name -> real super ----

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    public void a(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        B();
    }

    public void B() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        b(savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && !shownAsDialog) {
            setShowsDialog(false);
        }
    }

    @Override
    public void onDestroy() {
        z();
    }

    public void z() {
        super.onDestroy();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        a(context);
    }

    public void a(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }

    public void a(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        a(requestCode, resultCode, data);
    }

    public void a(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return f(savedInstanceState);
    }

    public Dialog f(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        E();
    }

    public void E() {
        super.onStart();
    }

    @Override
    public void onResume() {
        D();
    }

    public void D() {
        super.onResume();
    }

    // ---- shown as a dialog only through show()/showNow() ----

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        shownAsDialog = true;
        super.show(manager, tag);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        shownAsDialog = true;
        return super.show(transaction, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        shownAsDialog = true;
        super.showNow(manager, tag);
    }

    // ---- called members ----

    public LifecycleOwner s() {
        return getViewLifecycleOwner();
    }

    public d g() {
        android.app.Activity activity = getActivity();
        return activity instanceof d ? (d) activity : null;
    }

    public Context j() {
        return getContext();
    }

    public String c(int resId) {
        return getString(resId);
    }

    public void e(Bundle args) {
        setArguments(args);
    }

    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public Resources p() {
        return getResources();
    }

    public boolean y() {
        return isAdded();
    }

    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
