package com.obraro.streetviewmap.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * An activity-flow screen whose job a navigation-flow screen does: the app's navigation graph with
 * that destination as its start, and the intent's extras as its arguments.
 */
public abstract class FlowScreenActivity extends AppCompatActivity {
    private final int destination;

    protected FlowScreenActivity(int destination) {
        this.destination = destination;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_screen);
        NavController navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment)).getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(destination);
        navController.setGraph(graph, getIntent().getExtras());
    }
}
