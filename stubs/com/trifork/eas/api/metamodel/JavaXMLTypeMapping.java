// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface JavaXMLTypeMapping extends Namespace {
	void setQNameScope(String qNameScope);
	void setJavaType(String javaType);
	void setRootTypeQName(QNameWrapper rootTypeQName);
}
