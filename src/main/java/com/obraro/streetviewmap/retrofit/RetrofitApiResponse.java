/*
 * Models the JSON body of a media search reply so that Gson can bind it by key. The outer object
 * holds a version, an href, a Metadata block with the total hit count, a list of Items and a list
 * of top-level Link_ entries. Each Item pairs its own href with a list of Datum records and a list
 * of Link entries. Absent keys leave fields null. The nested classes are inner classes, so
 * hand-built instances need an outer object, as in response.new Item().
 */
package com.obraro.streetviewmap.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.List;

/**
 * RetrofitApiResponse
 * <p>
 * Data model class representing a media search response. Contains media items
 * with metadata including title, description, keywords and photographer, plus links.
 */
public final class RetrofitApiResponse {

    @SerializedName("version")
    private String version;

    /**
     * Null when the reply omits "metadata", so getMetadata().getTotalHits() needs a null check
     * first.
     */
    @SerializedName("metadata")
    private Metadata metadata;

    @SerializedName("items")
    private List<Item> items;

    /**
     * The top level uses Link_, which carries "prompt", while each Item uses Link, which carries
     * "render". The trailing underscore keeps the two class names apart.
     */
    @SerializedName("links")
    private List<Link_> links;

    @SerializedName("href")
    private String href;

    public final class Link_ {
        @SerializedName("href")
        private String href;

        @SerializedName("rel")
        private String rel;

        @SerializedName("prompt")
        private String prompt;

        public final String getHref() {
            return this.href;
        }

        public final String getPrompt() {
            return this.prompt;
        }

        public final String getRel() {
            return this.rel;
        }

        public final void setHref(String value) {
            this.href = value;
        }

        public final void setPrompt(String value) {
            this.prompt = value;
        }

        public final void setRel(String value) {
            this.rel = value;
        }
    }

    /**
     * Holds lists for both data and links. Either one is null when its key is absent and empty
     * when the array is empty.
     */
    public final class Item {
        @SerializedName("href")
        private String href;

        @SerializedName("data")
        private List<Datum> data;

        @SerializedName("links")
        private List<Link> links;

        public final List<Datum> getData() {
            return this.data;
        }

        public final String getHref() {
            return this.href;
        }

        public final List<Link> getLinks() {
            return this.links;
        }

        public final void setData(List<Datum> value) {
            this.data = value;
        }

        public final void setHref(String value) {
            this.href = value;
        }

        public final void setLinks(List<Link> value) {
            this.links = value;
        }
    }

    /**
     * Binds rel, render and href; a key that the reply omits stays null.
     */
    public final class Link {
        @SerializedName("rel")
        private String rel;

        @SerializedName("render")
        private String render;

        @SerializedName("href")
        private String href;

        public final String getHref() {
            return this.href;
        }

        public final String getRel() {
            return this.rel;
        }

        public final String getRender() {
            return this.render;
        }

        public final void setHref(String value) {
            this.href = value;
        }

        public final void setRel(String value) {
            this.rel = value;
        }

        public final void setRender(String value) {
            this.render = value;
        }
    }

    /**
     * Every field is a String except keywords, so values such as dateCreated reach callers
     * unparsed.
     */
    public final class Datum {
        @SerializedName("center")
        private String center;

        @SerializedName("title")
        private String title;

        @SerializedName("nasa_id")
        private String nasaId;

        @SerializedName("date_created")
        private String dateCreated;

        @SerializedName("media_type")
        private String mediaType;

        /**
         * The digits in the key are kept in the field name, so "description_508" binds to
         * description508 and is separate from description.
         */
        @SerializedName("description_508")
        private String description508;

        /**
         * A null list when "keywords" is absent, not an empty one.
         */
        @SerializedName("keywords")
        private List<String> keywords;

        @SerializedName("description")
        private String description;

        @SerializedName("photographer")
        private String photographer;

        @SerializedName("secondary_creator")
        private String secondaryCreator;

        public final String getCenter() {
            return this.center;
        }

        public final String getDateCreated() {
            return this.dateCreated;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getDescription508() {
            return this.description508;
        }

        public final List<String> getKeywords() {
            return this.keywords;
        }

        public final String getMediaType() {
            return this.mediaType;
        }

        public final String getNasaId() {
            return this.nasaId;
        }

        public final String getPhotographer() {
            return this.photographer;
        }

        public final String getSecondaryCreator() {
            return this.secondaryCreator;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setCenter(String value) {
            this.center = value;
        }

        public final void setDateCreated(String value) {
            this.dateCreated = value;
        }

        public final void setDescription(String value) {
            this.description = value;
        }

        public final void setDescription508(String value) {
            this.description508 = value;
        }

        public final void setKeywords(List<String> value) {
            this.keywords = value;
        }

        public final void setMediaType(String value) {
            this.mediaType = value;
        }

        public final void setNasaId(String value) {
            this.nasaId = value;
        }

        public final void setPhotographer(String value) {
            this.photographer = value;
        }

        public final void setSecondaryCreator(String value) {
            this.secondaryCreator = value;
        }

        public final void setTitle(String value) {
            this.title = value;
        }
    }

    public final class Metadata {
        /**
         * A boxed Integer, so callers must handle null before unboxing it.
         */
        @SerializedName("total_hits")
        private Integer totalHits;

        public final Integer getTotalHits() {
            return this.totalHits;
        }

        public final void setTotalHits(Integer value) {
            this.totalHits = value;
        }
    }

    /**
     * Binds a "collection" key to Collection<?>. Because the element type is a wildcard, Gson
     * fills it with generic values: maps, lists, strings, and numbers that come back as Double
     * under the client's Gson.
     */
    public final class Example {
        @SerializedName("collection")
        private Collection<?> collection;

        public final Collection<?> getCollection() {
            return this.collection;
        }

        public final void setCollection(Collection<?> value) {
            this.collection = value;
        }
    }

    public final String getHref() {
        return this.href;
    }

    /**
     * Returns the bound list itself rather than a copy.
     */
    public final List<Item> getItems() {
        return this.items;
    }

    public final List<Link_> getLinks() {
        return this.links;
    }

    public final Metadata getMetadata() {
        return this.metadata;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setHref(String value) {
        this.href = value;
    }

    public final void setItems(List<Item> value) {
        this.items = value;
    }

    /**
     * Replaces the reference; the list passed in is stored as is, without copying.
     */
    public final void setLinks(List<Link_> value) {
        this.links = value;
    }

    public final void setMetadata(Metadata value) {
        this.metadata = value;
    }

    public final void setVersion(String value) {
        this.version = value;
    }
}
