package com.obraro.streetviewmap.interfaces;

import com.obraro.streetviewmap.model.GeoNameList;

import xb.d_2;

import zb.f_2;
import zb.t_2;

public interface GeoNameService {
    /**
     * maxRows is sent as text, so callers format the number themselves.
     */
    @f_2("searchJSON?")
    d_2<GeoNameList> getGeoNamesJSON(@t_2("q") String str, @t_2("maxRows") String str2, @t_2("username") String str3);
}
