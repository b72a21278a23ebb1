// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.metamodel;

public interface WSDLReturnValueMapping extends Namespace {
	void setWSDLMessagePartName(String wsdlMessagePartName);
	void setMethodReturnValue(String methodReturnValue);
	void setWSDLMessage(QNameWrapper wsdlMessage);
}
