// Stand-in for the outside annotations library.
package com.e1c.annotations;

import java.lang.annotation.Documented;

/**
 * The annotated element is never null.
 */
@Documented
public @interface Nonnull {
}
