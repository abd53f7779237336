package db;

/** The activity flow's name for kotlin's coroutine DebugMetadata: where a suspend lambda came from. */
public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
