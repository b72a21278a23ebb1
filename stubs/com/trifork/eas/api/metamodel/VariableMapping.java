// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface VariableMapping extends Namespace {
	void setXMLAttributeName(String xmlAttributeName);
	void setXMLElementName(String xmlElementName);
	void setDataMember(String dataMember);
	void setJavaVariableName(String javaVariableName);
}
