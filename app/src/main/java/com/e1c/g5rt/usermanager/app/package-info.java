/**
 * Treats every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.usermanager.app;

import com.e1c.annotations.ParametersAreNonnullByDefault;
