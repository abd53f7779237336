package na;

import android.app.Activity;
import android.content.DialogInterface;

/** The compass's no-sensor dialog button: closes the dialog and the screen. */
public class CloseDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CloseDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
