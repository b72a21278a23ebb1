// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface WebServiceReference extends Namespace {
	void setJAXRPCHandlers(JAXRPCHandler[] jaxrpcHandlers);
	void setJAXRPCMappingFile(String jaxrpcMappingFile);
	void setWSDLFile(String wsdlFile);
	void setDisplayName(String displayName);
	void setJ2EEContainer(String j2eeContainer);
	void setLargeIcon(String largeIcon);
	void setServiceInterface(String serviceInterface);
	void setServiceInterfaceImpl(String serviceInterfaceImpl);
	void setServiceQName(QNameWrapper serviceQName);
	QNameWrapper getServiceQName();
	void setSmallIcon(String smallIcon);
	void setWsdlOverride(String wsdlOverride);
	void setJavaWSDLMapping(JavaWSDLMapping javaWSDLMapping);
}
