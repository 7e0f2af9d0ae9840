/*
 * Empty interface extending Kotlin's function marker; it adds no method.
 */
package app.functional;

import kotlin.Function;

public interface Marker extends Function<Object> {
	
}
