/**
 * Makes parameters of this package's service interfaces non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.usermanager.app.api.userlist.service;

import com.e1c.annotations.ParametersAreNonnullByDefault;
