package com.obraro.streetviewmap.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * The launcher: hosts the app's navigation graph (start splashFragment) in activity_main. The
 * screens set the orientation themselves (the player turns to landscape), so none is fixed here.
 */
public final class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
