/**
 * Stand-in for the outside annotations library: only the annotations that the API uses.
 */
module com.e1c.annotations {
	exports com.e1c.annotations;
}
