package base;

import androidx.fragment.app.Fragment;

/**
 * The Fragment base of the app's screens.
 */
public class BaseFragment extends Fragment {
}
