/*
 * Builds one page of the space screen from the host activity's cam list, keeping only the cams
 * whose category equals this fragment's "category" argument, and shows them in a vertical list. A
 * tap passes the cam's link to the activity-scoped CamViewModel and logs an event named after the
 * category.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraro.streetviewmap.activities.ActivitySpace;
import com.obraro.streetviewmap.interfaces.OnAllCamListener;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;

import app.adapter.CamListAdapter;
import locale.LocaleHelper;
import viewmodel.CamViewModel;

/**
 * A page of the space screen (argument "category"): the screen's videos of that category. A tap
 * hands the link to the screen's CamViewModel, which plays it, and logs "<category>Video".
 */
public final class SpaceCategoryFragment extends Fragment implements OnAllCamListener {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view, and the framework adds it
        // to the container.
        View view = inflater.inflate(R.layout.fragment_space, container, false);
        ArrayList<AllCams> cams = new ArrayList<>();
        // The list is filtered again each time the view is created; the cast ties this fragment to
        // ActivitySpace, and a category that no cam matches leaves the list empty.
        for (AllCams cam : ((ActivitySpace) requireActivity()).getAllCams()) {
            // An exact, case-sensitive match; the argument is read again for each cam.
            if (cam.getMCategoryCam().equals(requireArguments().getString("category"))) {
                cams.add(cam);
            }
        }
        RecyclerView list = view.findViewById(R.id.spaceRecycler);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.setAdapter(new CamListAdapter(cams, this, requireActivity(), true, false, false));
        return view;
    }

    @Override
    public void onCamClick(AllCams cam, int position) {
        // Scoping to the activity returns the same CamViewModel the screen holds, so its
        // videoState observers receive the link.
        new ViewModelProvider(requireActivity()).get(CamViewModel.class).videoState.setValue(cam.getMUrlCam());
        // For a category "Mars" the event is "MarsVideo".
        LocaleHelper.sendAnalytics(requireActivity(), requireArguments().getString("category") + "Video");
    }

    /**
     * Favouriting does nothing on this page.
     */
    @Override
    public void onCamFav(AllCams cam, int position, AppCompatImageView favIcon) {
    }
}
