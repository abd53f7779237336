package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The plain base of the activity flow's screens that show no ads of their own (CategoriesDetails,
 * SearchCityActivity).
 */
public class BaseActivity extends AppCompatActivity {
}
