package jb;

/** The activity flow's name for kotlin.jvm.internal.Ref.ObjectRef: a value shared by listeners. */
public final class o_2 {
    public Object element;
}
