/*
 * Handles the result of a Retrofit forecast request for the weather screen. On a 200 response it
 * clears the fragment's hourly and daily lists, shows the city and country names, then walks the
 * forecast entries in order: every entry becomes an hourly item, and the first entry seen for each
 * day label also becomes a daily item. It then asks the fragment to redraw. Every other outcome, a
 * transport error or a non-200 response, ends in onFailure, which logs and hides the progress bar.
 */
package app.weather;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obraro.streetviewmap.model.WeatherForecast;
import com.obraro.streetviewmap.retrofit.ForecastApiResponse;
import com.obraro.streetviewmap.retrofit.WeatherApiResponse;
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment;

import app.ui.binding.ContentWeatherBinding;
import app.ui.binding.RelativeLayoutBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherForecastCallback implements Callback<ForecastApiResponse> {
    private final WeatherFragment fragment;

    public WeatherForecastCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ForecastApiResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Concatenating with an empty string logs a null message as the text "null" instead of
        // failing.
        Log.d("failure", "" + throwable.getMessage());
        RelativeLayoutBinding relativelayoutbinding = this.fragment.binding;
        if (relativelayoutbinding != null) {
            // The binding's dataB slot holds the progress bar; 4 is View.INVISIBLE, which hides it
            // but keeps its space in the layout.
            ProgressBar progressbar = (ProgressBar) relativelayoutbinding.dataB;
            if (progressbar != null) {
                progressbar.setVisibility(4);
            }
        }
    }

    @Override
    public void onResponse(Call<ForecastApiResponse> call, Response<ForecastApiResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any response other than a successful 200 changes no rows and does not refresh the UI.
        // It ends as a failure: its status code is logged and the progress bar is hidden.
        if (response.isSuccessful() && response.code() == 200) {
            // body() can be null even on a 200 response, which the checks below handle.
            ForecastApiResponse forecastapiresponse = response.body();
            Log.d("weatherApi", "+" + forecastapiresponse);
            // The set of seen day labels is local, so day grouping starts afresh with each
            // response.
            HashSet<String> dates = new HashSet<>();
            WeatherFragment fragment = this.fragment;
            // If the body or its entry list is null, nothing is cleared, yet the redraw below
            // still runs over the previous items.
            if (forecastapiresponse != null) {
                List<ForecastApiResponse.List1> list = forecastapiresponse.getList();
                if (list != null) {
                    // Both lists are cleared only once a new entry list exists and before any item
                    // is added, so items from an earlier response are not kept next to new ones.
                    fragment.hourlyItems.clear();
                    fragment.dailyItems.clear();
                    StringBuilder stringbuilder = new StringBuilder("onResponse: ");
                    ForecastApiResponse.City city = forecastapiresponse.getCity();
                    Log.d("weatherApi", stringbuilder.append(city != null ? city.getName() : null).toString());
                    StringBuilder stringbuilder2 = new StringBuilder("onResponse: ");
                    ForecastApiResponse.City city2 = forecastapiresponse.getCity();
                    Log.d("weatherApi", stringbuilder2.append(city2 != null ? city2.getCountry() : null).toString());
                    RelativeLayoutBinding relativelayoutbinding = fragment.binding;
                    TextView textview = null;
                    // The content binding lives in the dataA slot; each link is null-checked, so a
                    // missing binding just skips setting the text.
                    ContentWeatherBinding contentweatherbinding = relativelayoutbinding != null ? (ContentWeatherBinding) relativelayoutbinding.dataA : null;
                    if (contentweatherbinding != null) {
                        textview = contentweatherbinding.cityName;
                    }
                    if (textview != null) {
                        ForecastApiResponse.City city3 = forecastapiresponse.getCity();
                        // A missing city block leaves the field empty, since TextView shows null
                        // text as empty.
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
                    for (ForecastApiResponse.List1 forecastItem : list) {
                        // the first entry of each day also goes to the daily list
                        if (dates.add(String.valueOf(fragment.formatDayDate(forecastItem.getDtTxt())))) {
                            StringBuilder stringbuilder3 = new StringBuilder("onResponse: ");
                            WeatherApiResponse.Main main = forecastItem.getMain();
                            Log.d("weatherApi", stringbuilder3.append(main != null ? main.getTemp() : null).toString());
                            StringBuilder stringbuilder4 = new StringBuilder("onResponse: ");
                            WeatherApiResponse.Main main2 = forecastItem.getMain();
                            Log.d("weatherApi", stringbuilder4.append(main2 != null ? main2.getTemp() : null).toString());
                            StringBuilder stringbuilder5 = new StringBuilder("onResponse: ");
                            List<ForecastApiResponse.Weather> weather2 = forecastItem.getWeather();
                            // Only the first element of each entry's weather list is read.
                            ForecastApiResponse.Weather weather3 = weather2 != null ? weather2.get(0) : null;
                            Log.d("weatherApi", stringbuilder5.append(weather3 != null ? weather3.getDescription() : null).toString());
                            StringBuilder stringbuilder6 = new StringBuilder("onResponse: ");
                            List<ForecastApiResponse.Weather> weather4 = forecastItem.getWeather();
                            ForecastApiResponse.Weather weather5 = weather4 != null ? weather4.get(0) : null;
                            Log.d("weatherApi", stringbuilder6.append(weather5 != null ? weather5.getIcon() : null).toString());
                            Log.d("weatherApi", "onResponse: " + forecastItem.getPop());
                            Log.d("weatherApi", "onResponse: " + fragment.formatHourTime(forecastItem.getDtTxt()));
                            Log.d("weatherApi", "onResponse: " + fragment.formatDayDate(forecastItem.getDtTxt()));
                            ArrayList<WeatherForecast> dailyitems = fragment.dailyItems;
                            String formattime = fragment.formatHourTime(forecastItem.getDtTxt());
                            String formatday = fragment.formatDayDate(forecastItem.getDtTxt());
                            Float pp = forecastItem.getPop();
                            // pop arrives as a fraction and is scaled by 100, so 0.5 becomes 50.0;
                            // a missing value stays null.
                            Float percentage = pp != null ? Float.valueOf(pp.floatValue() * 100) : null;
                            List<ForecastApiResponse.Weather> weather6 = forecastItem.getWeather();
                            ForecastApiResponse.Weather weather7 = weather6 != null ? weather6.get(0) : null;
                            String icon = weather7 != null ? weather7.getIcon() : null;
                            List<ForecastApiResponse.Weather> weather8 = forecastItem.getWeather();
                            ForecastApiResponse.Weather weather9 = weather8 != null ? weather8.get(0) : null;
                            String weathercondition = weather9 != null ? weather9.getDescription() : null;
                            WeatherApiResponse.Main main3 = forecastItem.getMain();
                            Double temp = main3 != null ? main3.getTemp() : null;
                            // Subtracting 273.15 turns the kelvin temperature into Celsius, so
                            // 293.15 becomes 20.0; a missing temperature stays null.
                            dailyitems.add(new WeatherForecast(formattime, formatday, percentage, icon, weathercondition, temp != null ? Double.valueOf(temp.doubleValue() - 273.15d) : null));
                        }
                        // This runs for every entry, including the one just added to the daily
                        // list, so the daily list is a subset of the hourly one.
                        ArrayList<WeatherForecast> hourlyitems = fragment.hourlyItems;
                        String formattime2 = fragment.formatHourTime(forecastItem.getDtTxt());
                        String formatday2 = fragment.formatDayDate(forecastItem.getDtTxt());
                        Float pp2 = forecastItem.getPop();
                        Float percentage2 = pp2 != null ? Float.valueOf(pp2.floatValue() * 100) : null;
                        List<ForecastApiResponse.Weather> weather10 = forecastItem.getWeather();
                        ForecastApiResponse.Weather weather11 = weather10 != null ? weather10.get(0) : null;
                        String icon2 = weather11 != null ? weather11.getIcon() : null;
                        List<ForecastApiResponse.Weather> weather12 = forecastItem.getWeather();
                        ForecastApiResponse.Weather weather13 = weather12 != null ? weather12.get(0) : null;
                        String weathercondition2 = weather13 != null ? weather13.getDescription() : null;
                        WeatherApiResponse.Main main4 = forecastItem.getMain();
                        Double temp2 = main4 != null ? main4.getTemp() : null;
                        // The fields are rebuilt from the same entry, so an hourly item matches
                        // the daily item made from that entry.
                        hourlyitems.add(new WeatherForecast(formattime2, formatday2, percentage2, icon2, weathercondition2, temp2 != null ? Double.valueOf(temp2.doubleValue() - 273.15d) : null));
                    }
                }
            }
            // Runs after any 200 response, also when the body or entry list was null.
            fragment.updateWeatherUi();
        } else {
            // Successful codes other than 200, such as 204, come here as well; a 404 reaches
            // onFailure with the message "404".
            onFailure(call, new Throwable(String.valueOf(response.code())));
        }
    }
}
