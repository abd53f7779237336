/*
 * A ViewBinding holding the views of the new_weather layout as final fields, each set once by the
 * constructor. Callers read the views directly from the fields, and getRoot hands back the
 * layout's root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the new_weather include of fragment_weather; WeatherFragment looks the views up.
 */
public final class ContentWeatherBinding implements ViewBinding {
   /**
    * The layout's root; every other field is a view inside it.
    */
   public final ConstraintLayout rootView;
   public final AppCompatImageView backButton;
   public final AppCompatTextView cityName;
   public final AppCompatTextView countryName;
   public final AppCompatTextView dayToday;
   public final AppCompatImageView getCity;
   public final View lineView;
   public final View lineView2;
   public final AppCompatTextView rainText;
   public final RecyclerView recyclerDaily;
   public final RecyclerView recyclerHourly;
   public final AppCompatImageView tempIcon;
   public final AppCompatImageView toolbarRemoveAd;
   public final AppCompatTextView weatherCondition;
   public final AppCompatTextView weatherTemp;

   /**
    * Stores each argument as is, with no null checks, so a hand-made instance must pass the
    * new_weather views in this order or fields will point at the wrong views.
    */
   public ContentWeatherBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatTextView cityName, AppCompatTextView countryName, AppCompatTextView dayToday, AppCompatImageView getCity, View lineView, View lineView2, AppCompatTextView rainText, RecyclerView recyclerDaily, RecyclerView recyclerHourly, AppCompatImageView tempIcon, AppCompatImageView toolbarRemoveAd, AppCompatTextView weatherCondition, AppCompatTextView weatherTemp) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.cityName = cityName;
      this.countryName = countryName;
      this.dayToday = dayToday;
      this.getCity = getCity;
      this.lineView = lineView;
      this.lineView2 = lineView2;
      this.rainText = rainText;
      this.recyclerDaily = recyclerDaily;
      this.recyclerHourly = recyclerHourly;
      this.tempIcon = tempIcon;
      this.toolbarRemoveAd = toolbarRemoveAd;
      this.weatherCondition = weatherCondition;
      this.weatherTemp = weatherTemp;
   }

   /**
    * Returns the root ConstraintLayout, the view the ViewBinding contract gives to a host that
    * attaches or inflates this layout.
    */
   @Override
   public final View getRoot() {
      return rootView;
   }
}
