/**
 * Declares the user-manager application API module. It passes its annotation, localization and
 * domain dependencies on to every reader, and it exports each package only to named modules.
 */
module com.e1c.g5rt.usermanager.app.api {
	requires transitive com.e1c.annotations;
	requires transitive com.e1c.g5i18n;
	requires transitive com.e1c.g5rt.usermanager.domain;

	// Qualified export: only the listed modules can read this package. Other modules get no
	// access, even if they require this one.
	exports com.e1c.g5rt.usermanager.app.api to com.e1c.g5rt.usermanager.app
			, com.e1c.g5rt.usermanager.webapp
			, com.e1c.g5rt.usermanager.api.system
			, com.e1c.g5rt.usermanager.esia.security;

	exports com.e1c.g5rt.usermanager.app.api.external to com.e1c.g5rt.usermanager.app
			, com.e1c.g5rt.usermanager.webapp
			, com.e1c.g5rt.usermanager.api.system;

	exports com.e1c.g5rt.usermanager.app.api.user to com.e1c.g5rt.usermanager.app
			, com.e1c.g5rt.usermanager.webapp
			, com.e1c.g5rt.usermanager.api.system;

	exports com.e1c.g5rt.usermanager.app.api.userlist to com.e1c.g5rt.usermanager.app
			, com.e1c.g5rt.usermanager.webapp
			, com.e1c.g5rt.usermanager.api.system
			, com.e1c.g5rt.usermanager.esia.security;

	exports com.e1c.g5rt.usermanager.app.api.userlist.service to com.e1c.g5rt.usermanager.app
			, com.e1c.g5rt.usermanager.webapp;

	// Opens the package for deep reflection to the localization module only, which builds the
	// message interfaces declared here.
	opens com.e1c.g5rt.usermanager.app.api.user to com.e1c.g5i18n;
	opens com.e1c.g5rt.usermanager.app.api.userlist to com.e1c.g5i18n;
	opens com.e1c.g5rt.usermanager.app.api.userlist.service to com.e1c.g5i18n;
}
