package app.binding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.pelvaro.vits.R;
import com.pixplicity.easyprefs.library.Prefs;

import javax.inject.Inject;

import app.event.UiEvent;

import q.p.x_2;

/**
 * Base of the app's activities: its view model (made once by {@link #createViewModel()} through the injected factory),
 * the subscriptions to dispose with the activity, and what to do with a {@link UiEvent} that the screen does not
 * handle itself: show a message, close, or go back to sign-in once the user's data is cleared.
 * It also registers the in-app update check ({@link InAppUpdateListener}).
 */
public abstract class BaseActivity extends q.l.d.d {
    /** Request code of the in-app update flow (InAppUpdateListener). */
    public static final int REQUEST_IN_APP_UPDATE = 101;

    @Inject
    public x_2.a_2 factory;

    public final s.a.s.a_2 disposables = new s.a.s.a_2();

    private ViewModel viewModel;
    private a.e.a.c.a.a.b appUpdateManager;

    public abstract ViewModel createViewModel();

    public final x_2.a_2 getViewModelFactory() {
        return factory;
    }

    public final ViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    public final ViewModel obtainViewModel() {
        return getViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkForUpdate();
    }

    /** The in-app update check: on each resume, and from the main menu's toolbar. */
    public final void checkForUpdate() {
        getAppUpdateManager(this).getAppUpdateInfo(new InAppUpdateListener<>(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IN_APP_UPDATE) {
            // the user has been asked: the next reminder waits (InAppUpdateListener reads this)
            Prefs.putLong("PREF_KEY_LAST_REMIND_IN_APP_UPDATE", System.currentTimeMillis());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // The up arrow leaves the screen as the back key does, through the screen's own leave-screen guard.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        disposables.b();
        super.onDestroy();
    }

    public void handleCommand(UiEvent command) {
        if (command instanceof UiEvent.ShowMessage) {
            showMessage((UiEvent.ShowMessage) command);
        } else if (command instanceof UiEvent.CloseCommand) {
            finish();
        } else if (command instanceof UiEvent.ClearedEvent) {
            // signed out: back to the launcher screen (sign-in), nothing of this session left behind
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        }
    }

    // A good outcome is a short toast; anything else waits in a dialog for the user. needExit leaves the screen after.
    private void showMessage(UiEvent.ShowMessage message) {
        String text = message.message;
        if (text == null && message.messageRes != null) {
            text = getString(message.messageRes);
        }
        if (text == null) {
            return;
        }
        if (message.isSuccess) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            if (message.needExit) {
                onBackPressed();
            }
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(text)
                .setPositiveButton(R.string.close, null)
                .create();
        if (message.needExit) {
            dialog.setOnDismissListener(d -> onBackPressed());
        }
        dialog.show();
    }

    public final void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Sign out (logout, session expired): the user's data is cleared, then ClearedEvent leads to sign-in. */
    public void closeActivity() {
        ViewModel model = getViewModel();
        if (model instanceof BaseViewModel2) {
            ((BaseViewModel2) model).clearUserData(this);
        } else {
            finish();
        }
    }

    public static void notifyUpdateDownloaded(BaseActivity activity) {
        Toast.makeText(activity, "An update has been downloaded; it is installed when the app restarts.",
                Toast.LENGTH_LONG).show();
    }

    public static a.e.a.c.a.a.b getAppUpdateManager(BaseActivity activity) {
        if (activity.appUpdateManager == null) {
            activity.appUpdateManager = new a.e.a.c.a.a.f(activity);
        }
        return activity.appUpdateManager;
    }
}
