package ib;

/** kotlin.jvm.functions.Function0 under its shrunk name (the list screens' lazy ad-helper factory). */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
