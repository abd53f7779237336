package t;

/** Maps the ISD screen's counter outcome to its action: 3 (nothing reached) -> 0 run now, 1 -> 1 premium screen, 2 -> 2 run after the counter reset. */
public final class AdActionResolver {
    private AdActionResolver() {
    }

    public static int resolve(int outcome) {
        switch (outcome) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }
}
