/*
 * Gson model of one place entry: each field is bound to the JSON key named in its @SerializedName,
 * so renaming a Java field leaves parsing unchanged. Keys missing from the JSON leave the matching
 * field null, including the numeric ones, which use boxed or big-number types. Coordinates stay as
 * strings, and adminCodes1 is parsed into a nested AdminCodes1 object.
 */
package com.obraro.streetviewmap.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public final class GeoName {

    @SerializedName("adminCode1")
    private String adminCode1;

    /**
     * A nested JSON object, parsed by Gson into AdminCodes1 with its ISO3166_2 string; it is null
     * when the key is absent.
     */
    @SerializedName("adminCodes1")
    private AdminCodes1 adminCodes1;

    @SerializedName("adminName1")
    private String adminName1;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("countryId")
    private String countryId;

    @SerializedName("countryName")
    private String countryName;

    /**
     * fcl, fcode and their Name variants are copied as plain strings with no checking.
     */
    @SerializedName("fcl")
    private String fcl;

    @SerializedName("fclName")
    private String fclName;

    @SerializedName("fcode")
    private String fcode;

    @SerializedName("fcodeName")
    private String fcodeName;

    /**
     * Integer rather than int, so a missing geonameId stays null instead of reading as 0.
     */
    @SerializedName("geonameId")
    private Integer geonameId;

    /**
     * lat and lng are kept as strings for callers to parse: for example, Double.parseDouble on
     * "48.85" gives 48.85, and an unparsable value throws NumberFormatException.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("name")
    private String name;

    /**
     * BigInteger holds any whole number without overflow, so a population such as 10000000000,
     * which is beyond the int range, still parses.
     */
    @SerializedName("population")
    private BigInteger population;

    /**
     * toponymName and name come from separate keys and both are kept; neither is derived from the
     * other here.
     */
    @SerializedName("toponymName")
    private String toponymName;

    public final String getAdminCode1() {
        return this.adminCode1;
    }

    public final void setAdminCode1(String str) {
        this.adminCode1 = str;
    }

    public final AdminCodes1 getAdminCodes1() {
        return this.adminCodes1;
    }

    public final void setAdminCodes1(AdminCodes1 adminCodes1) {
        this.adminCodes1 = adminCodes1;
    }

    public final String getAdminName1() {
        return this.adminName1;
    }

    public final void setAdminName1(String str) {
        this.adminName1 = str;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(String str) {
        this.countryCode = str;
    }

    public final String getCountryId() {
        return this.countryId;
    }

    public final void setCountryId(String str) {
        this.countryId = str;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final void setCountryName(String str) {
        this.countryName = str;
    }

    public final String getFcl() {
        return this.fcl;
    }

    public final void setFcl(String str) {
        this.fcl = str;
    }

    public final String getFclName() {
        return this.fclName;
    }

    public final void setFclName(String str) {
        this.fclName = str;
    }

    public final String getFcode() {
        return this.fcode;
    }

    public final void setFcode(String str) {
        this.fcode = str;
    }

    public final String getFcodeName() {
        return this.fcodeName;
    }

    public final void setFcodeName(String str) {
        this.fcodeName = str;
    }

    public final Integer getGeonameId() {
        return this.geonameId;
    }

    public final void setGeonameId(Integer num) {
        this.geonameId = num;
    }

    public final String getLat() {
        return this.lat;
    }

    public final void setLat(String str) {
        this.lat = str;
    }

    public final String getLng() {
        return this.lng;
    }

    public final void setLng(String str) {
        this.lng = str;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final BigInteger getPopulation() {
        return this.population;
    }

    public final void setPopulation(BigInteger bigInteger) {
        this.population = bigInteger;
    }

    public final String getToponymName() {
        return this.toponymName;
    }

    public final void setToponymName(String str) {
        this.toponymName = str;
    }
}
