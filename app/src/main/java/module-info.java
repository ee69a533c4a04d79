/**
 * In-memory implementation of UserManager's application services.
 */
module com.e1c.g5rt.usermanager.app {
	requires com.e1c.g5rt.usermanager.app.api;

	exports com.e1c.g5rt.usermanager.app;
}
