package jb;

/** kotlin.jvm.internal.Lambda under its shrunk name: a function object of the given arity. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
