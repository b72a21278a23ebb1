// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface WSDLMessageMapping extends Namespace {
	void setWSDLMessage(QNameWrapper wsdlMessage);
	void setSOAPHeader(boolean soapHeader);
	void setWSDLMessagePartName(String wsdlMessagePartName);
	void setParameterMode(String parameterMode);
}
