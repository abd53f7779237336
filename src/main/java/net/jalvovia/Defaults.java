/*
 * Holds one shared a_2 instance, created once when the interface is initialized.
 */
package net.jalvovia;

import xb.a_2;

public interface Defaults {

    public static final a_2 DEFAULT = new a_2();
}
