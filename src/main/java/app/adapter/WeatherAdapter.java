/*
 * Shows a list of WeatherForecast entries in one of two row styles fixed at construction. viewType
 * 0 builds daily rows from daily_item, and any other value builds hourly rows from hourly_item.
 * Both styles wrap their views in a PlanItemBinding, held by a DailyViewHolder or an
 * HourlyViewHolder. onBindViewHolder casts the holder back according to the same stored viewType.
 * Daily rows show description, date, icon and temperature, while hourly rows show time, cloud
 * percentage, icon and temperature.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlanItemBinding;

import com.bumptech.glide.Glide;
import com.obraro.streetviewmap.model.WeatherForecast;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList forecasts;
    /**
     * Chooses the row style for the whole adapter: 0 is daily and anything else is hourly.
     * onCreateViewHolder and onBindViewHolder both switch on this field, which keeps the holder
     * type created in step with the holder type cast.
     */
    public final int viewType;

    /**
     * Both branches store the same values, and the list must not be null or checkNotNullParameter
     * throws. The activity is not checked, and it is later passed to Glide.with.
     */
    public WeatherAdapter(Activity activity, int viewType, ArrayList arrayList) {
        this.viewType = viewType;
        if (viewType != 1) {
            Intrinsics.checkNotNullParameter(arrayList, "mList");
            this.context = activity;
            this.forecasts = arrayList;
        } else {
            Intrinsics.checkNotNullParameter(arrayList, "mList");
            this.context = activity;
            this.forecasts = arrayList;
        }
    }

    @Override
    public final int getItemCount() {
        return forecasts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the stored style rather than on a per-item type, so every row in one adapter
        // binds the same way.
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The cast matches because onCreateViewHolder returns a DailyViewHolder whenever
                // viewType is 0.
                var binding = ((DailyViewHolder) holder).binding;

                // Bind weather description
                binding.titleText.setText(((WeatherForecast) forecasts.get(position)).getDescription());

                // Bind date
                String date = ((WeatherForecast) forecasts.get(position)).getDate();
                // Glide then loads the icon asynchronously from an openweathermap.org URL made by
                // putting the item's icon value in front of ".png".
                binding.subtitleText.setText(date);

                // Bind weather icon
                Glide.with(context)
                        .load("http://openweathermap.org/img/w/" + ((WeatherForecast) forecasts.get(position)).getIcon() + ".png")
                        .into(binding.icon);

                // Bind temperature
                String tempText = new DecimalFormat("0.#").format(((WeatherForecast) forecasts.get(position)).getTemp()) + "°C";
                // The pattern "0.#" keeps at most one decimal and drops a trailing zero. For
                // example, 21.46 shows as 21.5°C and 20.0 shows as 20°C.
                binding.priceText.setText(tempText);
                break;

            default:
                // Cast holder to HourlyViewHolder
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Every viewType other than 0 lands here, matching the HourlyViewHolder built in
                // the default branch of onCreateViewHolder.
                var binding2 = ((HourlyViewHolder) holder).binding;

                // Set the time
                binding2.titleText.setText(((WeatherForecast) forecasts.get(position)).getTime());

                // Set the cloud percentage
                String cloudText = new DecimalFormat("0.#").format(((WeatherForecast) forecasts.get(position)).getCloud()) + "%";
                // Cloud uses the same pattern, so 40.0 shows as 40% and 37.8 shows as 37.8%.
                binding2.subtitleText.setText(cloudText);

                // Load weather image using Glide
                Glide.with(context)
                        .load("http://openweathermap.org/img/w/" + ((WeatherForecast) forecasts.get(position)).getIcon() + ".png")
                        .into(binding2.icon);

                // Set the temperature
                String tempText2 = new DecimalFormat("0.#").format(((WeatherForecast) forecasts.get(position)).getTemp()) + "°C";
                binding2.priceText.setText(tempText2);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is ignored and the stored style picks the layout. The parameter
        // is always the inherited default anyway, because getItemViewType is not overridden in
        // this class.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_item, parent, false);

                // i2 always holds the ID being looked up, so the exception below names the first
                // missing view of daily_item.
                int i2 = R.id.dayCondition;
                var dayCondition = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.dayCondition);
                if (dayCondition != null) {
                    i2 = R.id.dayDate;
                    var dayDate = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.dayDate);
                    if (dayDate != null) {
                        i2 = R.id.dayIcon;
                        var dayIcon = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.dayIcon);
                        if (dayIcon != null) {
                            i2 = R.id.dayTemp;
                            var dayTemp = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.dayTemp);
                            if (dayTemp != null) {
                                // Create a PlanItemBinding manually.
                                var planItemBinding = new PlanItemBinding(
                                        (ConstraintLayout) itemView,
                                        dayCondition,
                                        dayDate,
                                        dayIcon,
                                        dayTemp,
                                        0
                                );
                                return new DailyViewHolder(planItemBinding);
                            }
                        }
                    }
                }

                // Reached only when a daily lookup returned null.
                String resourceName = itemView.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hourly_item, parent, false);

                // The same lookup chain runs for hourly_item, with i3 naming the first missing
                // view among hourText, hourlyCloud, hourlyImage and hourlyTemp.
                int i3 = R.id.hourText;
                var hourText = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.hourText);
                if (hourText != null) {
                    i3 = R.id.hourlyCloud;
                    var hourlyCloud = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.hourlyCloud);
                    if (hourlyCloud != null) {
                        i3 = R.id.hourlyImage;
                        var hourlyImage = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.hourlyImage);
                        if (hourlyImage != null) {
                            i3 = R.id.hourlyTemp;
                            var hourlyTemp = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.hourlyTemp);
                            if (hourlyTemp != null) {
                                // Create a PlanItemBinding manually.
                                var planItemBinding2 = new PlanItemBinding(
                                        (ConstraintLayout) v,
                                        hourText,
                                        hourlyCloud,
                                        hourlyImage,
                                        hourlyTemp,
                                        1
                                );
                                return new HourlyViewHolder(planItemBinding2);
                            }
                        }
                    }
                }

                // Reached only when an hourly lookup returned null.
                String resourceName2 = v.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
