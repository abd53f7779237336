/*
 * Handles the result of a Retrofit forecast request for the weather screen: on a 200 response the
 * hourly and daily lists are rebuilt from the entries, city and country are shown, and the
 * fragment redraws. It differs from a plain success/failure split in how other outcomes end. A
 * transport error only logs and hides the progress bar; an error response also logs its code and,
 * while the layout and fragment are still present, shows the no_location string in a snackbar; a
 * successful code other than 200 returns with nothing done.
 */
package app.weather;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import com.obraro.streetviewmap.model.WeatherForecast;
import com.obraro.streetviewmap.retrofit.ForecastApiResponse;
import com.obraro.streetviewmap.retrofit.WeatherApiResponse;
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.ui.binding.ContentWeatherBinding;
import app.ui.binding.RelativeLayoutBinding;



import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherLoadCallback implements Callback<ForecastApiResponse> {
    private final WeatherFragment fragment;

    public WeatherLoadCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ForecastApiResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // An empty-string prefix turns a null message into the text "null".
        Log.d("failure", "" + throwable.getMessage());
        RelativeLayoutBinding relativelayoutbinding = this.fragment.binding;
        if (relativelayoutbinding != null) {
            ProgressBar progressbar = (ProgressBar) relativelayoutbinding.dataB;
            if (progressbar != null) {
                // 4 is View.INVISIBLE: the progress bar is hidden but still takes its space.
                progressbar.setVisibility(4);
            }
        }
    }

    @Override
    public void onResponse(Call<ForecastApiResponse> call, Response<ForecastApiResponse> response) {
        // This view is only used on the error path, as the snackbar's anchor.
        RelativeLayout relativelayout;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Success flag and code are read once up front; isSuccessful() is true for codes 200
        // through 299.
        boolean resSuccess = response.isSuccessful();
        WeatherFragment fragment = this.fragment;
        int rawCode = response.code();
        if (resSuccess) {
            if (rawCode == 200) {
                ForecastApiResponse forecastapiresponse = response.body();
                Log.d("weatherApi", "+" + forecastapiresponse);
                // Day labels already seen in this response; a new set each time, so grouping never
                // carries over between responses.
                HashSet<String> dates = new HashSet<>();
                // With a null body or null entry list nothing is cleared, yet the redraw below
                // still runs on the old items.
                if (forecastapiresponse != null) {
                    List<ForecastApiResponse.List1> list = forecastapiresponse.getList();
                    if (list != null) {
                        // Cleared before filling, so a reload replaces the items rather than
                        // appending to them.
                        fragment.hourlyItems.clear();
                        fragment.dailyItems.clear();
                        StringBuilder stringbuilder = new StringBuilder("onResponse: ");
                        ForecastApiResponse.City city = forecastapiresponse.getCity();
                        // City name and country are logged before they are shown.
                        Log.d("weatherApi", stringbuilder.append(city != null ? city.getName() : null).toString());
                        StringBuilder stringbuilder2 = new StringBuilder("onResponse: ");
                        ForecastApiResponse.City city2 = forecastapiresponse.getCity();
                        Log.d("weatherApi", stringbuilder2.append(city2 != null ? city2.getCountry() : null).toString());
                        RelativeLayoutBinding relativelayoutbinding = fragment.binding;
                        TextView textview = null;
                        // dataA is cast to the content binding holding the name fields; a null at
                        // any step skips the text.
                        ContentWeatherBinding contentweatherbinding = relativelayoutbinding != null ? (ContentWeatherBinding) relativelayoutbinding.dataA : null;
                        if (contentweatherbinding != null) {
                            textview = contentweatherbinding.cityName;
                        }
                        if (textview != null) {
                            ForecastApiResponse.City city3 = forecastapiresponse.getCity();
                            // setText(null) leaves an empty field when the city block is missing.
                            textview.setText(city3 != null ? city3.getName() : null);
                        }
                        RelativeLayoutBinding relativelayoutbinding2 = fragment.binding;
                        TextView textview2 = null;
                        ContentWeatherBinding contentweatherbinding2 = relativelayoutbinding2 != null ? (ContentWeatherBinding) relativelayoutbinding2.dataA : null;
                        if (contentweatherbinding2 != null) {
                            textview2 = contentweatherbinding2.countryName;
                        }
                        if (textview2 != null) {
                            ForecastApiResponse.City city4 = forecastapiresponse.getCity();
                            textview2.setText(city4 != null ? city4.getCountry() : null);
                        }
                        for (ForecastApiResponse.List1 list2 : list) {
                            // the first entry of each day also goes to the daily list
                            if (dates.add(String.valueOf(fragment.formatDayDate(list2.getDtTxt())))) {
                                // Only the first entry of each day has its fields logged.
                                StringBuilder stringbuilder3 = new StringBuilder("onResponse: ");
                                WeatherApiResponse.Main main = list2.getMain();
                                Log.d("weatherApi", stringbuilder3.append(main != null ? main.getTemp() : null).toString());
                                StringBuilder stringbuilder4 = new StringBuilder("onResponse: ");
                                WeatherApiResponse.Main main2 = list2.getMain();
                                Log.d("weatherApi", stringbuilder4.append(main2 != null ? main2.getTemp() : null).toString());
                                StringBuilder stringbuilder5 = new StringBuilder("onResponse: ");
                                List<ForecastApiResponse.Weather> weather = list2.getWeather();
                                // Only the first element of the weather list feeds the logs and
                                // the item.
                                ForecastApiResponse.Weather weather2 = weather != null ? weather.get(0) : null;
                                Log.d("weatherApi", stringbuilder5.append(weather2 != null ? weather2.getDescription() : null).toString());
                                StringBuilder stringbuilder6 = new StringBuilder("onResponse: ");
                                List<ForecastApiResponse.Weather> weather3 = list2.getWeather();
                                ForecastApiResponse.Weather weather4 = weather3 != null ? weather3.get(0) : null;
                                Log.d("weatherApi", stringbuilder6.append(weather4 != null ? weather4.getIcon() : null).toString());
                                Log.d("weatherApi", "onResponse: " + list2.getPop());
                                Log.d("weatherApi", "onResponse: " + fragment.formatHourTime(list2.getDtTxt()));
                                Log.d("weatherApi", "onResponse: " + fragment.formatDayDate(list2.getDtTxt()));
                                ArrayList<WeatherForecast> dailyitems = fragment.dailyItems;
                                String formattime = fragment.formatHourTime(list2.getDtTxt());
                                String formatday = fragment.formatDayDate(list2.getDtTxt());
                                Float pp = list2.getPop();
                                // The pop fraction is scaled by 100, so 0.25 gives 25.0; null
                                // stays null.
                                Float percentage = pp != null ? Float.valueOf(pp.floatValue() * 100) : null;
                                List<ForecastApiResponse.Weather> weather5 = list2.getWeather();
                                ForecastApiResponse.Weather weather6 = weather5 != null ? weather5.get(0) : null;
                                String icon = weather6 != null ? weather6.getIcon() : null;
                                List<ForecastApiResponse.Weather> weather7 = list2.getWeather();
                                ForecastApiResponse.Weather weather8 = weather7 != null ? weather7.get(0) : null;
                                String weathercondition = weather8 != null ? weather8.getDescription() : null;
                                WeatherApiResponse.Main main3 = list2.getMain();
                                Double temp = main3 != null ? main3.getTemp() : null;
                                // 273.15 is subtracted to go from kelvin to Celsius, so 300.15
                                // gives 27.0; a null temperature stays null.
                                dailyitems.add(new WeatherForecast(formattime, formatday, percentage, icon, weathercondition, temp != null ? Double.valueOf(temp.doubleValue() - 273.15d) : null));
                            }
                            // Every entry lands here, so each daily item has a twin in the hourly
                            // list.
                            ArrayList<WeatherForecast> hourlyitems = fragment.hourlyItems;
                            String formattime2 = fragment.formatHourTime(list2.getDtTxt());
                            String formatday2 = fragment.formatDayDate(list2.getDtTxt());
                            Float pp2 = list2.getPop();
                            Float percentage2 = pp2 != null ? Float.valueOf(pp2.floatValue() * 100) : null;
                            List<ForecastApiResponse.Weather> weather9 = list2.getWeather();
                            ForecastApiResponse.Weather weather10 = weather9 != null ? weather9.get(0) : null;
                            String icon2 = weather10 != null ? weather10.getIcon() : null;
                            List<ForecastApiResponse.Weather> weather11 = list2.getWeather();
                            ForecastApiResponse.Weather weather12 = weather11 != null ? weather11.get(0) : null;
                            String weathercondition2 = weather12 != null ? weather12.getDescription() : null;
                            WeatherApiResponse.Main main4 = list2.getMain();
                            Double temp2 = main4 != null ? main4.getTemp() : null;
                            // The hourly item is built from the same entry fields as the daily
                            // one, so the two agree for that entry.
                            hourlyitems.add(new WeatherForecast(formattime2, formatday2, percentage2, icon2, weathercondition2, temp2 != null ? Double.valueOf(temp2.doubleValue() - 273.15d) : null));
                        }
                    }
                }
                // Reached for every 200 response, even one whose body was empty.
                fragment.updateWeatherUi();
                return;
            }
            // A 2xx code other than 200, such as 204, stops here: no redraw, no log, and the
            // progress bar keeps its state.
            return;
        }
        // Only unsuccessful codes, such as 404 or 500, reach this point.
        Log.d("failure", String.valueOf(rawCode));
        RelativeLayoutBinding relativelayoutbinding3 = fragment.binding;
        if (relativelayoutbinding3 != null) {
            ProgressBar progressbar = (ProgressBar) relativelayoutbinding3.dataB;
            if (progressbar != null) {
                progressbar.setVisibility(4);
            }
        }
        RelativeLayoutBinding relativelayoutbinding4 = fragment.binding;
        if (relativelayoutbinding4 != null) {
            relativelayout = (RelativeLayout) relativelayoutbinding4.contentView;
        } else {
            relativelayout = null;
        }
        // getString needs the fragment attached to a context, so the snackbar is skipped once the
        // fragment has left its host or the layout is gone.
        if (relativelayout == null || !fragment.isAdded()) {
            return;
        }
        // 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(relativelayout, fragment.getString(R.string.no_location), 0).show();
    }
}
