// Stand-in for the lodging supplier's own class, which the model loads by name: only the members it resolves.
package com.sun.j2ee.blueprints.lodgingsupplier.powebservice;

public abstract class LodgingPOEndpointBean {
	public abstract void ejbCreate();
	public abstract String submitLodgingReservationDetails(String reservationDetails);
}
