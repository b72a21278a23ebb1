// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.metamodel;

public interface JavaWSDLMapping extends Namespace {
	void setWsdlFileName(String wsdlFileName);
}
