// Stand-in for the lodging supplier's own class, which the model loads by name: only the members it resolves.
package com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb;

import com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingOrder;

public abstract class LodgingOrderBean {
	public abstract String ejbCreate(LodgingOrder lodgingOrder);
	public abstract void ejbRemove();
	public abstract String getOrderId();
	public abstract String getLodgingId();
	public abstract long getStartDate();
	public abstract long getEndDate();
	public abstract int getHeadCount();
}
