/*
 * Creates Handlers on a given Looper whose messages are marked asynchronous, reaching platform
 * methods through reflection. The companion init tries this for the main looper and turns any
 * failure into null.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val mainContext = try {
                HandlerWrapper(createMainHandler(Looper.getMainLooper()))
            } catch (e: Throwable) {
                null
            }
        }

        // Builds an asynchronous Handler, falling back to a plain one when the hidden constructor is missing.
        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            // From API 28 the static createAsync is invoked with a null receiver. Reflection
            // errors here are not caught and reach the caller.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(
                    null,
                    looper
                ) as Handler
            }
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }

            // Passes a null callback and true for the async flag. Access or invocation errors from
            // newInstance propagate to the caller.
            return constructor.newInstance(
                looper,
                null,
                true
            )
        }
    }
}
