/*
 * One-argument function type over Object, tagged as a Kotlin function.
 */
package app.functional;

import kotlin.Function;

public interface UnaryFunction extends Function<Object> {
	
	Object apply(Object obj);
}
