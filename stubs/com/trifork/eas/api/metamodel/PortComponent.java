// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface PortComponent extends Namespace {
	void setJAXRPCHandlers(JAXRPCHandler[] jaxrpcHandlers);
	void setDisplayName(String displayName);
	void setLargeIcon(String largeIcon);
	void setServiceEndpointInterface(Class<?> serviceEndpointInterface);
	void setSmallIcon(String smallIcon);
	void setWSDLPort(QNameWrapper wsdlPort);
	void setServiceImplBeanRef(WebServiceEjbReference serviceImplBeanRef);
}
