/*
 * Holder for a video entry's title, creation date, thumbnail link and video link, all stored as
 * strings.
 */
package com.obraro.streetviewmap.model;

public final class DataModel {
    /**
     * The fields start empty, but the setters do not check for null, so a getter returns null
     * after null is set.
     */
    private String title = "";
    private String dateCreated = "";
    private String thumbLink = "";
    private String videoLink = "";

    public final String getDateCreated() {
        return this.dateCreated;
    }

    public final void setDateCreated(String str) {
        this.dateCreated = str;
    }

    public final String getThumbLink() {
        return this.thumbLink;
    }

    public final void setThumbLink(String str) {
        this.thumbLink = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final String getVideoLink() {
        return this.videoLink;
    }

    public final void setVideoLink(String str) {
        this.videoLink = str;
    }
}
