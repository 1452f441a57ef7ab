/*
 * Creates Handler objects whose messages are asynchronous and wraps one for the main looper as a
 * coroutine dispatcher. a picks the API: createAsync from API 28, otherwise reflection on the
 * Handler constructor that takes an async flag.
 */
package f.a.n1

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object c {
    // Builds the dispatcher for the main looper; any failure gives null.
    @JvmField
    val dispatcher: HandlerDispatcher? = runCatching {
        a(Looper.getMainLooper(), true).asCoroutineDispatcher()
    }.getOrNull()

    @JvmStatic
    fun a(looper: Looper, async: Boolean): Handler {
        return if (!async) Handler(looper) else {
            when {
                // createAsync is static, so invoke receives null as its target.
                Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                    .invoke(null, looper) as Handler
                else -> {
                    val constructor = try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    } catch (e: NoSuchMethodException) {
                        // Hidden constructor absent: fall back to a plain handler.
                        return Handler(looper)
                    }
                    // The null callback and the true flag yield an async handler on looper; when
                    // async is false, a plain Handler has already been returned.
                    constructor.newInstance(looper, null, true)
                }
            }
        }
    }
}
