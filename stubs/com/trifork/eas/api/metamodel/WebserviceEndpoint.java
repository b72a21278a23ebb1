// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface WebserviceEndpoint extends ModelElement {
	void setAuthMethod(String authMethod);
	void setEndpointAddressURI(String endpointAddressURI);
	void setPortComponentName(String portComponentName);
	void setRealm(String realm);
	void setTransportGuarantee(String transportGuarantee);
	String getPortComponentName();
}
