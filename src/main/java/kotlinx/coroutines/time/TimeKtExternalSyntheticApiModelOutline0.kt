/*
 * Static helpers that forward to JDK calls: a lookup on a ClassValueCtorCache$cache$1 instance and
 * constructors for NoSuchFileException, StringJoiner and CompletableFuture, with no shared state
 * or call order.
 */
package kotlinx.coroutines.time

import java.nio.file.NoSuchFileException
import java.util.StringJoiner
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

// Each helper wraps a single platform API call.
object `TimeKt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(o: `ClassValueCtorCache$cache$1`, c: Class<*>): Any? {
        return o.get(c);
    }

    @JvmStatic
    fun m(s: String): NoSuchFileException {
        return NoSuchFileException(s);
    }

    @JvmStatic
    fun m(charSequence: CharSequence, charSequence2: CharSequence, charSequence3: CharSequence): StringJoiner {
        // StringJoiner takes these as delimiter, prefix and suffix, in that order.
        return StringJoiner(charSequence, charSequence2, charSequence3);
    }

    @JvmStatic
    fun m(): CompletableFuture<Any?> {
        // The returned future starts incomplete until a caller completes it.
        return CompletableFuture();
    }
}
