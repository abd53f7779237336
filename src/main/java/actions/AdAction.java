package actions;

/**
 * Maps the tap counter's result to what the category screen does: 3 (no ad due) and 2 (ad due) run
 * the action (0 and 2), 1 opens the paywall (1).
 */
public final class AdAction {
    private AdAction() {
    }

    public static int resolve(int counterResult) {
        switch (counterResult) {
            case 3:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return -1;
        }
    }
}
