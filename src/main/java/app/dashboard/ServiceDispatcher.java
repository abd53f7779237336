/*
 * Bundles several small callbacks in one class, with the type code given at construction deciding
 * what each interface method does. apply turns a message object into bytes, the two then methods
 * return fixed task results, d builds a component for a Firebase registrar from the container
 * passed in, and onComplete logs whether a messaging subscription task succeeded. No method
 * changes a field of this class. The only state written is the static w7.c_2.c instance that d
 * creates the first time it is needed.
 */
package app.dashboard;

import android.util.Log;

import androidx.appcompat.widget.l3_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import r6.o_2;
import r6.t_2;

import s6.l_2;

import u7.q_2;

import z6.d0_2;
import z6.f2_2;

import z9.w_2;

public final class ServiceDispatcher implements r6.e_2, Continuation, OnCompleteListener, SuccessContinuation, s4.e_2 {
    public final int type;

    public ServiceDispatcher(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object obj) {

        // Type 0 expects an f2_2 and returns the string from a7.a_2.a.g encoded as UTF-8 bytes.
        // Any other type expects a v7.f_2 and returns what encoder.j writes. An argument of the
        // wrong type throws ClassCastException.
        switch (type){

            case 0:

                f2_2 request = (f2_2) obj;
                // getClass() only forces a NullPointerException when d7.a_2.b is null, and its
                // result is unused.
                d7.a_2.b.getClass();
                String json = a7.a_2.a.g(request);
                Charset forName = Charset.forName("UTF-8");
                return json.getBytes(forName);

            default:

                v7.f_2 event = (v7.f_2) obj;
                event.getClass();
                d0_2 encoder = q_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException from the encoder is ignored, and the bytes written before it,
                    // possibly none, are still returned.
                    encoder.j(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }

    }

    @Override
    public Object then(Task task) {

        // The task's result is never read: type 1 yields 403, and every other type yields -1,
        // boxed as an Integer.
        switch (type){

            case 1:

                Object loaded = u7.j_2.c;
                return 403;

            default:

                Object loadedDefault = u7.j_2.c;
                return -1;
        }

    }

    @Override
    public Task then(Object obj) {

        // The cast throws ClassCastException unless the argument is a y7.g_2. Otherwise the value
        // is dropped and an already completed task with a null result is returned, whatever the
        // type.
        y7.g_2 result = (y7.g_2) obj;
        return Tasks.forResult(null);

    }

    @Override
    public Object d(l3_2 container) {
        // Type picks the component. 0 is ABT; 1, 2 and 3 are the executors held in
        // ExecutorsRegistrar fields a, c and b, in that order; 4 is l_2.INSTANCE; 5 is transport;
        // 6 is installations; 7 is messaging; 8 is the w7 pair below; 9 to 13 and any other value
        // are sessions components.
        switch (type){

            case 0:

                return AbtRegistrar.a(container);

            case 1:

                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();

            case 2:

                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();

            case 3:

                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();

            case 4:

                o_2 lazyExecutor = ExecutorsRegistrar.a;
                return l_2.INSTANCE;

            case 5:

                return TransportRegistrar.a(container);

            case 6:

                return FirebaseInstallationsRegistrar.a(container);

            case 7:

                return FirebaseMessagingRegistrar.a(container);

            case 8:

                // Passes t_2.a(w7.a_2.class) to container.g and keeps the returned Set, which is
                // then paired with one shared w7.c_2 instance.
                Set providers = container.g(t_2.a(w7.a_2.class));
                w7.c_2 instance = w7.c_2.c;
                if (instance == null) {
                    synchronized (w7.c_2.class) {
                        instance = w7.c_2.c;
                        // The re-check under the class lock keeps two threads that both saw null
                        // from each creating and storing an instance; later calls reuse the stored
                        // one.
                        if (instance == null) {
                            instance = new w7.c_2(0);
                            w7.c_2.c = instance;
                        }
                    }
                }
                return new w7.b_2(providers, instance);

            case 9:

                return FirebaseSessionsRegistrar.e(container);

            case 10:

                return FirebaseSessionsRegistrar.b(container);

            case 11:

                return FirebaseSessionsRegistrar.d(container);

            case 12:

                return FirebaseSessionsRegistrar.f(container);

            case 13:

                return FirebaseSessionsRegistrar.c(container);

            default:

                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public void onComplete(Task task) {

        // All three branches are identical: every type runs w_2.n on the task and logs Subscribed
        // or Subscribe failed under the FirebaseMessaging tag, depending on isSuccessful.
        switch (type){

            case 0:

                w_2.n(task, "task");
                Log.d("FirebaseMessaging", task.isSuccessful() ? "Subscribed" : "Subscribe failed");
                break;

            case 1:

                w_2.n(task, "task");
                Log.d("FirebaseMessaging", task.isSuccessful() ? "Subscribed" : "Subscribe failed");

                break;

            default:

                w_2.n(task, "task");
                Log.d("FirebaseMessaging", task.isSuccessful() ? "Subscribed" : "Subscribe failed");

                break;
        }

    }
}
