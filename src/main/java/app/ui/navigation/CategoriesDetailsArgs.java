package app.ui.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Argument of the category details screen: the category name, sent under "category". The header
 * shows it as the label, and the list keeps the cams of that category.
 */
public final class CategoriesDetailsArgs implements NavArgs {
    public final String category;

    public CategoriesDetailsArgs(String category) {
        this.category = category;
    }

    public static CategoriesDetailsArgs fromBundle(Bundle bundle) {
        return new CategoriesDetailsArgs(bundle.getString("category", ""));
    }

    public String getLabel() {
        return category;
    }

    public String getCategoryName() {
        return category;
    }
}
