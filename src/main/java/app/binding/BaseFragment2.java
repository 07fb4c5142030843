package app.binding;

import android.os.Bundle;

/**
 * Base of the maintenance form fragments (GeneralMaintenanceFragment and its tyre/battery forms): a screen fragment
 * whose argument is the id of the user the maintenance is saved for.
 */
public abstract class BaseFragment2 extends BaseFragment {

    public final String userIdKey() {
        return "userId";
    }

    public final void putUserId(String key, long userId) {
        Bundle data = getArguments() != null ? getArguments() : new Bundle();
        data.putLong(key, userId);
        e(data);
    }

    public final long userId() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getLong(userIdKey(), -1L) : -1L;
    }
}
