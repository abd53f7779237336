/*
 * Turns a JSON array string into a list of AllCams, one per array entry, copying each entry's
 * cam_* keys onto the matching setters.
 */
package data;

import com.obraro.streetviewmap.model.AllCams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads a cam list (category.json / space.json, or the stored list that replaces it; see
 * SettingsStore.getCategory/getSpace) into AllCams, in file order.
 */
public final class CamsDataSource {
    private CamsDataSource() {
    }

    public static ArrayList<AllCams> parse(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<AllCams> cams = new ArrayList<>();
        // Each getter throws JSONException on a missing key or a value of the wrong type, so one
        // bad entry fails the whole call and no partial list comes back.
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            AllCams cam = new AllCams();
            cam.setMIdCam(o.getInt("cam_id"));
            cam.setMTitleCam(o.getString("cam_name"));
            // The country string is stored through setMDescCam.
            cam.setMDescCam(o.getString("cam_countrie"));
            cam.setMCityCam(o.getString("cam_city"));
            cam.setMLatitudeCam(o.getDouble("cam_latitude"));
            cam.setMLongitudeCam(o.getDouble("cam_longitude"));
            cam.setMUrlCam(o.getString("cam_link"));
            cam.setMCountryCodeCam(o.getString("cam_countrie_code"));
            cam.setMCategoryCam(o.getString("cam_category"));
            cams.add(cam);
        }
        return cams;
    }
}
