/*
 * No-argument function type yielding an Object, tagged as a Kotlin function.
 */
package app.functional;

import kotlin.Function;

public interface ValueSupplier extends Function<Object> {
	
	Object get();
}
