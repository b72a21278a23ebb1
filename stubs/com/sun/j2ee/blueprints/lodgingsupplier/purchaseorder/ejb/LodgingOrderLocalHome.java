// Stand-in for the lodging supplier's own class, which the model loads by name: only the members it resolves.
package com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb;

import com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingOrder;
import javax.ejb.EJBLocalHome;

public interface LodgingOrderLocalHome extends EJBLocalHome {
	LodgingOrderLocal create(LodgingOrder lodgingOrder);
	LodgingOrderLocal findByPrimaryKey(String orderId);
}
