package ib;

/** kotlin.jvm.functions.Function0 under its obfuscated name: i() is invoke(). */
public interface a_2 extends Function0 {
    Object i();

    @Override
    default Object invoke() {
        return i();
    }
}
