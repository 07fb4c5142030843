/*
 * Builds the sign-in layout's binding by hand, without an activity, and checks its progress bar
 * against the view model's loading LiveData. A LifecycleRegistry moved to RESUMED serves as the
 * binding's lifecycle owner, so the binding observes the LiveData. Each change is followed by
 * idling the main looper before the bar's visibility is read.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.damage.sync.UserSessionStore;
import app.login.LoginViewModel;
import com.pelvaro.vits.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sign-in screen's progress bar follows its view model's loading LiveData through the generated binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginBindingTest {

    @Test
    public void progressBarFollowsLoading() {
        // The one-element array lets the owner lambda return a registry created after it, since
        // the registry's constructor needs that owner.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_login, null);
        LoginBindingImpl binding = new LoginBindingImpl(null, root);
        LoginViewModel viewModel = new LoginViewModel(new UserSessionStore());
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Before any change, the bar starts GONE.
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        viewModel.getLoading().b(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());

        viewModel.getLoading().b(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }
}
