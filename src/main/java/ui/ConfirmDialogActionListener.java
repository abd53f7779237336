package ui;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** The dialog's cancel-side button: action 2 (exit dialog) leaves the app, any other closes the dialog. */
public final class ConfirmDialogActionListener implements View.OnClickListener {
    private final int action;
    private final ActivityDashboard dashboard;

    public ConfirmDialogActionListener(int action, ActivityDashboard dashboard) {
        this.action = action;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.exitDialog.dismiss();
        if (action == 2) {
            dashboard.finishAffinity();
        }
    }
}
