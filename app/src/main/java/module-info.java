/**
 * In-memory implementation of UserManager's application services.
 */
module com.e1c.g5rt.usermanager.app {
	requires com.e1c.g5rt.usermanager.app.api;
	requires com.fasterxml.jackson.databind;

	exports com.e1c.g5rt.usermanager.app;
	// Jackson reads the private record of the exchange entry.
	opens com.e1c.g5rt.usermanager.app to com.fasterxml.jackson.databind;
}
