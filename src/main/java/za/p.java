package za;

import java.util.LinkedHashMap;
import java.util.Map;

import ya.e_2;

/** The activity flow's name for kotlin's mapOf(vararg pairs): m keeps the pairs' order. */
public final class p {
    private p() {
    }

    public static Map m(e_2[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (e_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
