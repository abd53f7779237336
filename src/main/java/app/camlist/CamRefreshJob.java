package app.camlist;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CamAdapter;
import billing.SettingsStore;
import app.ui.binding.RelativeRecyclerBinding;
import purchases.BillingManager;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.model.AllCams;

import java.util.ArrayList;

/**
 * Coroutine body that rebuilds owner.favCams as one summary entry per distinct camera category,
 * then installs a new adapter on the owner's recycler view.
 */
public final class CamRefreshJob extends da.f_2 implements ja.p_2 {
    public final CategoriesFragment this$0;

    public CamRefreshJob(CategoriesFragment owner, ba.d_2 continuation) {
        super(2, continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object m(Object result) {
        ca.a_2 coroutineSingletons = ca.a_2.COROUTINE_SUSPENDED;
        z9.h_2.p0(result);
        CategoriesFragment owner = this.this$0;
        Log.d("lstsds", "refresh: " + owner.cams.size());
        try {
            owner.favCams = new ArrayList();
            // Distinct categories in first-seen order. The contains() check makes this quadratic
            // in the number of cameras.
            ArrayList arrayList = new ArrayList();
            int camCount = owner.cams.size();
            for (int camIndex = 0; camIndex < camCount; camIndex++) {
                if (!arrayList.contains(((AllCams) owner.cams.get(camIndex)).getMCategoryCam())) {
                    arrayList.add(((AllCams) owner.cams.get(camIndex)).getMCategoryCam());
                }
            }
            // One entry per category, carrying the last matching camera's url and the match count
            String str = "";
            int categoryCount = arrayList.size();
            for (int categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {
                Object it = arrayList.get(categoryIndex);
                z9.w_2.m(it, "get(...)");
                String str2 = (String) it;
                int matchCount = 0;
                for (int camIndex = 0; camIndex < owner.cams.size(); camIndex++) {
                    if (z9.w_2.b(str2, ((AllCams) owner.cams.get(camIndex)).getMCategoryCam())) {
                        str = ((AllCams) owner.cams.get(camIndex)).getMUrlCam();
                        matchCount += 1;
                    }
                }
                AllCams allCams = new AllCams();
                allCams.setMUrlCam(str);
                allCams.setMDescCam(str2);
                allCams.setMTitleCam("(" + matchCount + " Live Videos)");
                owner.favCams.add(allCams);
            }
            SettingsStore settings = MyApp.appContainer;
            // Ad placeholder as the second item unless the app is purchased
            if (!BillingManager.getSettings().getAppPurchased() && owner.favCams.size() >= 1) {
                AllCams allCams2 = new AllCams();
                allCams2.setMTitleCam("ads");
                allCams2.setMFavCam(true);
                owner.favCams.add(1, allCams2);
            }
            ArrayList arrayList2 = owner.favCams;
            Activity activity = owner.activity;
            if (activity == null) {
                z9.w_2.i0("activity");
                return null;
            }
            // The adapter is built even after the view is gone. It is only attached while
            // owner.binding is still set.
            CamAdapter adapter = new CamAdapter(arrayList2, owner, activity, false, true, false);
            RelativeRecyclerBinding recyclerBinding = owner.binding;
            RecyclerView recyclerView = recyclerBinding != null ? recyclerBinding.recyclerView : null;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return y9.v.a;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        CamRefreshJob job = (CamRefreshJob) j((ta.w_2) p1, (ba.d_2) p2);
        y9.v unit = y9.v.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final ba.d_2 j(Object p1, ba.d_2 p2) {
        return new CamRefreshJob(this.this$0, p2);
    }
}
