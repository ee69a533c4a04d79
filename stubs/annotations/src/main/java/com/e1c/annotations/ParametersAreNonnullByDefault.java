// Stand-in for the outside annotations library.
package com.e1c.annotations;

import java.lang.annotation.Documented;

/**
 * Parameters in the annotated package are non-null unless annotated otherwise.
 */
@Documented
public @interface ParametersAreNonnullByDefault {
}
