/*
 * Static wrappers over the Navigation library's two NavController lookups.
 */
package app.platform;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Finds the NavController of a screen.
 */
public final class NavControllerFinder {
    private NavControllerFinder() {
    }

    public static NavController findNavController(Fragment fragment) {
        // Searches the fragment and its parents for a NavHostFragment; throws
        // IllegalStateException when none holds it.
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findNavController(View view) {
        // Searches the view and its parents for a set NavController; throws IllegalStateException
        // when none is found.
        return Navigation.findNavController(view);
    }
}
