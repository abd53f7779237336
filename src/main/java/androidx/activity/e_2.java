package androidx.activity;

/** The activity flow's string builder: a(text) starts one with the text. */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
