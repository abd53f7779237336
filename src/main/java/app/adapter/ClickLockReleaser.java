/*
 * Posted 1300 ms after a cam row tap (kind 0) or a star tap (kind 1) to clear the adapter's
 * clickLocked flag so taps are accepted again; both kinds clear it the same way.
 */
package app.adapter;

public final class ClickLockReleaser implements Runnable {
    public final int kind;
    public final CamListAdapter owner;

    public ClickLockReleaser(CamListAdapter camListAdapter, int kind) {
        this.kind = kind;
        this.owner = camListAdapter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CamListAdapter camListAdapter = this.owner;
        switch (kind) {
            case 0:
                camListAdapter.clickLocked = false;
                return;
            default:
                camListAdapter.clickLocked = false;
                return;
        }
    }
}
