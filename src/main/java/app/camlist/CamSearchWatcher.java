/*
 * Reacts to typing in a search field for several fragments, chosen by the type code. Types 0, 1
 * and 3 filter an in-memory camera list after each edit, keeping entries whose title or
 * description contains the text ignoring case, and install a new CamListAdapter on the fragment's
 * RecyclerView; empty text restores the full list. Types 2, 4, 5, 6 and any other value instead
 * trim the fragment's own input text on each change and pass it to that fragment's fetchGeoNames.
 * Each callback switches on the same type, and a code with no case in a callback does nothing
 * there.
 */
package app.camlist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import base.BaseFragment;
import app.ui.binding.FamousPlaceItemBinding;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.RelativeLayoutBinding;

import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment;
import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment;
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment;
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment;
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment;

import java.util.ArrayList;

public final class CamSearchWatcher implements TextWatcher {
    /**
     * 0 is AllCamsFragment, 1 FavouriteFragment, 2 MapAndNavigationFragment, 3
     * PremiumVideosFragment, 4 ShareAddressFragment, 5 StreetViewFragment, 6
     * TrafficStatusFragment, and any other value WeatherFragment; owner must be an instance of
     * that class or the cast throws ClassCastException.
     */
    public final int type;
    public final BaseFragment owner;

    public CamSearchWatcher(BaseFragment baseFragment, int type) {
        this.type = type;
        this.owner = baseFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Set to 1 when the query is non-empty; it decides between the filtered and the full list.
        int i = 0;
        switch (this.type) {
            case 0: {
                // Throws NullPointerException naming s if null is passed.
                Intrinsics.checkNotNullParameter(s, "s");
                AllCamsFragment allCamsFragment = (AllCamsFragment) this.owner;
                String searchQuery = s.toString();
                allCamsFragment.getClass();
                try {
                    // A fragment not attached to an activity skips the update, so text changes
                    // while detached leave the list as it was.
                    if (allCamsFragment.isAdded()) {
                        if (searchQuery.length() > 0) {
                            i = 1;
                        }
                        if (i != 0) {
                            // A fresh list on each edit, so filtering always starts from the full
                            // cams list rather than the previous result, and deleting a character
                            // widens the match again.
                            ArrayList matches = new ArrayList();
                            // Keeps the original order of cams; for example the query bri matches
                            // a cam titled Brighton Pier, and also one whose only mention is
                            // bridge in its description.
                            for (AllCams allCams : (ArrayList<AllCams>) allCamsFragment.cams) {
                                String title = allCams.getMTitleCam();
                                boolean found = true;
                                // Matching ignores case, and the description is checked only when
                                // the title misses.
                                if (!StringsKt.contains(title, searchQuery, true)) {
                                    if (!StringsKt.contains(allCams.getMDescCam(), searchQuery, true)) {
                                        found = false;
                                    }
                                }
                                if (found) {
                                    matches.add(allCams);
                                }
                            }
                            // An unset activity throws UninitializedPropertyAccessException naming
                            // activity before any adapter is built.
                            Activity activity = allCamsFragment.activity;
                            if (activity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            // A new adapter is built on every edit and stored in camAdapter,
                            // replacing the previous one even if it cannot be attached below.
                            CamListAdapter camListAdapter = new CamListAdapter(matches, allCamsFragment, activity, false, false, false);
                            allCamsFragment.camAdapter = camListAdapter;
                            RelativeLayoutBinding relativeLayoutBinding = allCamsFragment.binding;
                            // With no binding, as after the view is gone, the adapter is stored
                            // but shown nowhere.
                            RecyclerView recyclerView = relativeLayoutBinding != null ? (RecyclerView) relativeLayoutBinding.contentView : null;
                            if (recyclerView != null) {
                                recyclerView.setAdapter(camListAdapter);
                            }
                        } else {
                            // Empty query: the adapter gets the fragment's own cams list, not a
                            // filtered copy.
                            ArrayList cams = allCamsFragment.cams;
                            Activity activity = allCamsFragment.activity;
                            if (activity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            CamListAdapter camListAdapter = new CamListAdapter(cams, allCamsFragment, activity, false, false, false);
                            allCamsFragment.camAdapter = camListAdapter;
                            RelativeLayoutBinding relativeLayoutBinding = allCamsFragment.binding;
                            RecyclerView recyclerView = relativeLayoutBinding != null ? (RecyclerView) relativeLayoutBinding.contentView : null;
                            if (recyclerView != null) {
                                recyclerView.setAdapter(camListAdapter);
                            }
                        }
                    }
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(s, "s");
                // Same filter as type 0 but over filteredCams, with no isAdded check or try, and
                // the adapter is not kept on the fragment.
                FavouriteFragment favouriteFragment = (FavouriteFragment) this.owner;
                String str = s.toString();
                favouriteFragment.getClass();
                Intrinsics.checkNotNullParameter(str, "str");
                if (str.length() > 0) {
                    i = 1;
                }
                if (i != 0) {
                    // Filtering restarts from filteredCams on every edit, never from the last
                    // result.
                    ArrayList matches = new ArrayList();
                    // Entries whose title or description contains str ignoring case are kept in
                    // their original order.
                    for (AllCams allCams : (ArrayList<AllCams>) favouriteFragment.filteredCams) {
                        if (StringsKt.contains(allCams.getMTitleCam(), str, true) || StringsKt.contains(allCams.getMDescCam(), str, true)) {
                            matches.add(allCams);
                        }
                    }
                    Activity activity = favouriteFragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Unlike types 0 and 3, this adapter lives only in the RecyclerView.
                    CamListAdapter adapter = new CamListAdapter(matches, favouriteFragment, activity, false, false, false);
                    ListLayoutBinding listLayoutBinding = favouriteFragment.binding;
                    RecyclerView recyclerView = listLayoutBinding != null ? listLayoutBinding.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    // Empty query shows every entry of filteredCams.
                    ArrayList cams = favouriteFragment.filteredCams;
                    Activity activity = favouriteFragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    CamListAdapter adapter = new CamListAdapter(cams, favouriteFragment, activity, false, false, false);
                    ListLayoutBinding listLayoutBinding = favouriteFragment.binding;
                    RecyclerView recyclerView = listLayoutBinding != null ? listLayoutBinding.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(s, "s");
                // Same filter over the premium cams, but every adapter here is built with the
                // flags true, false, true and stored in camAdapter.
                PremiumVideosFragment premiumVideosFragment = (PremiumVideosFragment) this.owner;
                String str = s.toString();
                premiumVideosFragment.getClass();
                Intrinsics.checkNotNullParameter(str, "str");
                if (str.length() > 0) {
                    i = 1;
                }
                if (i != 0) {
                    ArrayList matches = new ArrayList();
                    for (AllCams allCams : (ArrayList<AllCams>) premiumVideosFragment.cams) {
                        if (StringsKt.contains(allCams.getMTitleCam(), str, true) || StringsKt.contains(allCams.getMDescCam(), str, true)) {
                            matches.add(allCams);
                        }
                    }
                    Activity activity = premiumVideosFragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    CamListAdapter camListAdapter = new CamListAdapter(matches, premiumVideosFragment, activity, true, false, true);
                    premiumVideosFragment.camAdapter = camListAdapter;
                    FamousPlaceItemBinding famousPlaceItemBinding = premiumVideosFragment.binding;
                    // No binding leaves the stored adapter unattached.
                    RecyclerView recyclerView = famousPlaceItemBinding != null ? (RecyclerView) famousPlaceItemBinding.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(camListAdapter);
                    }
                } else {
                    // Empty query shows the full premium list.
                    ArrayList cams = premiumVideosFragment.cams;
                    Activity activity = premiumVideosFragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    CamListAdapter camListAdapter = new CamListAdapter(cams, premiumVideosFragment, activity, true, false, true);
                    premiumVideosFragment.camAdapter = camListAdapter;
                    FamousPlaceItemBinding famousPlaceItemBinding = premiumVideosFragment.binding;
                    RecyclerView recyclerView = famousPlaceItemBinding != null ? (RecyclerView) famousPlaceItemBinding.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(camListAdapter);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Stays null for the default case when citySearchView is null.
        Editable editable = null;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 2: {
                MapAndNavigationFragment mapAndNavigationFragment = (MapAndNavigationFragment) this.owner;
                EditText searchInput = mapAndNavigationFragment.searchInput;
                // With the view present, String.valueOf gives the current text of the field.
                String query = String.valueOf(searchInput != null ? searchInput.getText() : null);
                // end is an inclusive index; empty text gives -1, so the loop is skipped and the
                // result is the empty string.
                int end = query.length() - 1;
                int begin = 0;
                boolean beginFound = false;
                // trims characters up to ' ' from both ends
                while (begin <= end) {
                    // Any char with a code of 32 or less counts as blank, which covers space, tab,
                    // newline and other control characters.
                    boolean isBlank = Intrinsics.compare(query.charAt(!beginFound ? begin : end), 32) <= 0;
                    // The first phase moves begin to the first non-blank char, then the second
                    // moves end back to the last one; for two spaces, Rome, a space and a newline,
                    // begin stops at 2 and end at 5, giving Rome. An all-blank text pushes begin
                    // past end and yields the empty string.
                    if (!beginFound) {
                        if (!isBlank) {
                            beginFound = true;
                        } else {
                            begin++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // The trimmed query goes out with the fragment's resultLimit and geoNamesUsername,
                // and fetchGeoNames is called even when it is empty.
                mapAndNavigationFragment.fetchGeoNames(query.subSequence(begin, end + 1).toString(), mapAndNavigationFragment.resultLimit, mapAndNavigationFragment.geoNamesUsername, 103);
                return;
            }
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 4: {
                ShareAddressFragment shareAddressFragment = (ShareAddressFragment) this.owner;
                EditText searchInput = shareAddressFragment.searchInput;
                String query = String.valueOf(searchInput != null ? searchInput.getText() : null);
                int end = query.length() - 1;
                int begin = 0;
                boolean beginFound = false;
                // trims characters up to ' ' from both ends
                while (begin <= end) {
                    boolean isBlank = Intrinsics.compare(query.charAt(!beginFound ? begin : end), 32) <= 0;
                    if (!beginFound) {
                        if (!isBlank) {
                            beginFound = true;
                        } else {
                            begin++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // ShareAddressFragment exposes fetchGeoNames as a static method taking the
                // fragment first; resultRows and userName take the places that resultLimit and
                // geoNamesUsername take for type 2.
                ShareAddressFragment.fetchGeoNames(shareAddressFragment, query.subSequence(begin, end + 1).toString(), shareAddressFragment.resultRows, shareAddressFragment.userName, 103);
                return;
            }
            case 5: {
                StreetViewFragment streetViewFragment = (StreetViewFragment) this.owner;
                EditText searchInput = streetViewFragment.searchInput;
                String query = String.valueOf(searchInput != null ? searchInput.getText() : null);
                int end = query.length() - 1;
                int begin = 0;
                boolean beginFound = false;
                // trims characters up to ' ' from both ends
                while (begin <= end) {
                    boolean isBlank = Intrinsics.compare(query.charAt(!beginFound ? begin : end), 32) <= 0;
                    if (!beginFound) {
                        if (!isBlank) {
                            beginFound = true;
                        } else {
                            begin++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // Same call as type 2, with resultLimit and geoUserName.
                streetViewFragment.fetchGeoNames(query.subSequence(begin, end + 1).toString(), streetViewFragment.resultLimit, streetViewFragment.geoUserName, 103);
                return;
            }
            case 6: {
                TrafficStatusFragment trafficStatusFragment = (TrafficStatusFragment) this.owner;
                EditText searchInput = trafficStatusFragment.searchInput;
                String query = String.valueOf(searchInput != null ? searchInput.getText() : null);
                int end = query.length() - 1;
                int begin = 0;
                boolean beginFound = false;
                // trims characters up to ' ' from both ends
                while (begin <= end) {
                    boolean isBlank = Intrinsics.compare(query.charAt(!beginFound ? begin : end), 32) <= 0;
                    if (!beginFound) {
                        if (!isBlank) {
                            beginFound = true;
                        } else {
                            begin++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // Here clientId and accountName sit in the positions that type 2 fills with
                // resultLimit and geoNamesUsername.
                trafficStatusFragment.fetchGeoNames(query.subSequence(begin, end + 1).toString(), trafficStatusFragment.clientId, trafficStatusFragment.accountName, 103);
                return;
            }
            default: {
                // Also receives type 7 and any code not listed, all cast to WeatherFragment.
                WeatherFragment weatherFragment = (WeatherFragment) this.owner;
                EditText citySearchView = weatherFragment.citySearchView;
                if (citySearchView != null) {
                    editable = citySearchView.getText();
                }
                String query = String.valueOf(editable);
                int end = query.length() - 1;
                int begin = 0;
                boolean beginFound = false;
                // trims characters up to ' ' from both ends
                while (begin <= end) {
                    boolean isBlank = Intrinsics.compare(query.charAt(!beginFound ? begin : end), 32) <= 0;
                    if (!beginFound) {
                        if (!isBlank) {
                            beginFound = true;
                        } else {
                            begin++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // Passes geoNamesMaxRows and geoNamesUser in the same positions as the other
                // lookup types.
                weatherFragment.fetchGeoNames(query.subSequence(begin, end + 1).toString(), weatherFragment.geoNamesMaxRows, weatherFragment.geoNamesUser, 103);
                return;
            }
        }
    }
}
