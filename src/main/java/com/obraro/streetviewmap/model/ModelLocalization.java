/*
 * Language entry that pairs a display name and a code with a selection flag; only the flag can
 * change after construction.
 */
package com.obraro.streetviewmap.model;

public class ModelLocalization {
    String localCode;
    String localName;
    boolean isSelected;

    /**
     * The arguments come name first, then code, which differs from the field order.
     */
    public ModelLocalization(String localName, String localCode, boolean isSelected) {

        this.localName = localName;
        this.localCode = localCode;
        this.isSelected = isSelected;
    }

    public String getLocalName() {
        return this.localName;
    }

    public String getLocalCode() {
        return this.localCode;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
