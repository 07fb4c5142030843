package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.pelvaro.vits.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class ReceivingLayoutBindingTest {

    @Test
    public void receivingLayoutInflatesIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        BaseSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.frgm_receiving, null, false);

        assertTrue(binding instanceof VehicleDetailBinding2);
        // the switch and value views sit where the receiving screen's fields expect them
        assertEquals(binding.getRoot(), binding.vinValue.getRootView());
        assertTrue(binding.batterySwitch != binding.damageSwitch);
    }
}
