package e;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/** e.BaseActivity under its obfuscated name (WonderActivity); D registers a result launcher and gives it as androidx.activity.result.d_2. */
public class i_2 extends BaseActivity {
    @SuppressWarnings("rawtypes")
    public final Object D(ActivityResultCallback callback, ActivityResultContract contract) {
        return new androidx.activity.result.d_2((ActivityResultLauncher) registerLauncher(callback, contract));
    }
}
