package com.obraro.streetviewmap.database;

/**
 * A cam row of cam_recent, the history of cams opened.
 */
public final class CamEntity extends CamRecord {
    public CamEntity(int id, String title, String desc, String url, boolean fav, String city, double latitude,
                     double longitude, String countryCode, String category) {
        super(id, title, desc, url, fav, city, latitude, longitude, countryCode, category);
    }
}
