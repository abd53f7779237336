/*
 * Holds one saved cam as a fixed row, with every column set once in the constructor. CamEntity
 * extends it unchanged for the history table, so code reading favourites or history can handle
 * both through this type.
 */
package com.obraro.streetviewmap.database;

/**
 * A cam row of cam_table (favourites); cam_recent (history) holds the same columns as CamEntity.
 */
public class CamRecord {
    public final int id;
    public final String title;
    public final String desc;
    public final String url;
    public final boolean fav;
    public final String city;
    public final double latitude;
    public final double longitude;
    public final String countryCode;
    public final String category;

    /**
     * No argument is checked, so null strings are kept as given.
     */
    public CamRecord(int id, String title, String desc, String url, boolean fav, String city, double latitude,
                     double longitude, String countryCode, String category) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.fav = fav;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.countryCode = countryCode;
        this.category = category;
    }
}
