// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface WebService extends Namespace {
	void setJAXRPCMappingFile(String jaxrpcMappingFile);
	void setWSDLFile(String wsdlFile);
	void setDisplayName(String displayName);
	void setJ2EEContainer(String j2eeContainer);
	void setLargeIcon(String largeIcon);
	void setSmallIcon(String smallIcon);
	void setWsdlPublishLocation(String wsdlPublishLocation);
	void setJavaWSDLMapping(JavaWSDLMapping javaWSDLMapping);
	String getJAXRPCMappingFile();
	JavaWSDLMapping getJavaWSDLMapping();
}
