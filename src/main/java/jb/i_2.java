package jb;

/** kotlin.jvm.internal.Lambda under its obfuscated name; same as jb.Lambda. */
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
