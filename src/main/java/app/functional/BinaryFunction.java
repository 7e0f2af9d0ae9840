/*
 * Two-argument function type over Object, tagged as a Kotlin function.
 */
package app.functional;

import kotlin.Function;

public interface BinaryFunction extends Function<Object> {
	
	Object combine(Object obj1, Object obj2);
}
