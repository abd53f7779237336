/*
 * Empty class with no fields or methods; its instances carry nothing but their type.
 */
package com.obraro.streetviewmap.model;

public final class NativeBackItem {
}
