// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface ServiceInterfaceMapping extends Namespace {
	void setServiceInterface(String serviceInterface);
	void setWSDLServiceName(QNameWrapper wsdlServiceName);
}
