package com.obraro.streetviewmap.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.NavHostFragment;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * An activity-flow screen whose job a navigation-flow screen does: the app's navigation graph with
 * that destination as its start, and the intent's extras as its arguments. Its dashboard is the
 * flow's own: reaching it shows ActivityDashboard (clearing the stack above it) and finishes.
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
        ToDashboard toDashboard = new ToDashboard();
        navController.getNavigatorProvider().addNavigator(toDashboard);
        ActivityNavigator.Destination dashboard = toDashboard.createDestination();
        dashboard.setId(R.id.dashboardFragment);
        dashboard.setIntent(new Intent(this, ActivityDashboard.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        graph.addDestination(dashboard);
        navController.setGraph(graph, getIntent().getExtras());
    }

    /** Starts the graph's activity destination (the dashboard), then finishes this screen. */
    @Navigator.Name("activity")
    private final class ToDashboard extends ActivityNavigator {
        ToDashboard() {
            super(FlowScreenActivity.this);
        }

        @Override
        public NavDestination navigate(@NonNull Destination to, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
            super.navigate(to, args, navOptions, extras);
            finish();
            return null;
        }
    }
}
