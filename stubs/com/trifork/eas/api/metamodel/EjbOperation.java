// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

import java.lang.reflect.Method;

public interface EjbOperation extends ModelElement {
	void setBusinessOperation(boolean businessOperation);
	void setCreateOperation(boolean createOperation);
	void setEjbComponent(Namespace ejbComponent);
	void setExcluded(boolean excluded);
	void setFindOperation(boolean findOperation);
	void setHomeInterfaceMethod(Method homeInterfaceMethod);
	void setHomeOperation(boolean homeOperation);
	void setMethod(Method method);
	void setRemoteOperation(boolean remoteOperation);
	void setRemoveOperation(boolean removeOperation);
	void setSecurityRoles(SecurityRole[] securityRoles);
	void setSelector(String selector);
	void setTransactionAttribute(String transactionAttribute);
	void setUnchecked(boolean unchecked);
	Method getMethod();
	String getSelector();
}
