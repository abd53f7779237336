/*
 * Navigation action from the TelvoBex screen to the category details screen, carrying the category
 * name as its only argument. Equality and hashing use only the category, since the action id is
 * the same for every instance.
 */
package telvobex;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ToCategoriesDetailsAction implements NavDirections {
    public final String category;
    public final int actionId;

    public ToCategoriesDetailsAction(String category) {
        this.category = category;
        this.actionId = R.id.action_telvoBexFragment_to_categoriesDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Stored under the key "category"; a null category is stored as null.
        result.putString("category", this.category);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ToCategoriesDetailsAction)) {
            return false;
        } else {
            ToCategoriesDetailsAction other = (ToCategoriesDetailsAction) obj;
            return Intrinsics.areEqual(this.category, other.category);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals, so two actions with the same category hash alike.
        return this.category.hashCode();
    }

    @Override
    public String toString() {
        return "ActionTelvoBexFragmentToCategoriesDetailsFragment(category=" + this.category + ')';
    }
}
