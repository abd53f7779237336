/*
 * Rebuilds a CategoriesFragment's list as one summary row per distinct camera category, then shows
 * that list. It reads owner.cams, collects category names in first-seen order, and counts the
 * cameras in each one. It writes an AllCams summary per category into a new owner.favCams, may
 * insert an ad placeholder, and installs a fresh CamListAdapter on the fragment's RecyclerView if
 * its binding exists. invoke makes a new job and runs invokeSuspend directly, with no suspension,
 * and favCams is replaced on every run.
 */
package app.camlist;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import billing.SettingsStore;
import app.ui.binding.RelativeRecyclerBinding;
import billing.BillingManager;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.model.AllCams;

import java.util.ArrayList;

public final class CamRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoriesFragment this$0;

    public CamRefreshJob(CategoriesFragment owner, Continuation continuation) {
        super(2, continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CategoriesFragment owner = this.this$0;
        Log.d("lstsds", "refresh: " + owner.cams.size());
        try {
            // A new list on each run, so repeated refreshes do not stack old summaries.
            owner.favCams = new ArrayList();
            ArrayList arrayList = new ArrayList();
            int camCount = owner.cams.size();
            // The contains check drops repeats and keeps first-seen order: categories A, B, A, C
            // give [A, B, C]. The cost grows with the square of the camera count.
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
                Intrinsics.checkNotNullExpressionValue(it, "get(...)");
                // str is never reset between categories, but every category came from cams, so at
                // least one match overwrites it. For example, with cams A(u1), B(u2), A(u3), the
                // row for A gets url u3 and the title "(2 Live Videos)".
                String str2 = (String) it;
                int matchCount = 0;
                for (int camIndex = 0; camIndex < owner.cams.size(); camIndex++) {
                    if (Intrinsics.areEqual(str2, ((AllCams) owner.cams.get(camIndex)).getMCategoryCam())) {
                        str = ((AllCams) owner.cams.get(camIndex)).getMUrlCam();
                        matchCount += 1;
                    }
                }
                AllCams allCams = new AllCams();
                allCams.setMUrlCam(str);
                // The category name is stored in the description field and the count text in the
                // title field.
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
            Activity activity = owner.hostActivity;
            // Throws when the fragment has no host activity yet.
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                return null;
            }
            // The adapter is always built, but it is only attached when the view binding is still
            // present.
            CamListAdapter adapter = new CamListAdapter(arrayList2, owner, activity, false, true, false);
            RelativeRecyclerBinding recyclerBinding = owner.binding;
            RecyclerView recyclerView = recyclerBinding != null ? recyclerBinding.recyclerView : null;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CamRefreshJob job = (CamRefreshJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new CamRefreshJob(this.this$0, p2);
    }
}
