package e;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity as the compass and famous-places screens extend it; registerLauncher is registerForActivityResult with its arguments swapped. */
public class BaseActivity extends AppCompatActivity {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object registerLauncher(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }
}
