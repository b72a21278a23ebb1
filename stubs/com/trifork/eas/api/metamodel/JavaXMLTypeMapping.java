// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.metamodel;

public interface JavaXMLTypeMapping extends Namespace {
	void setQNameScope(String qNameScope);
	void setJavaType(String javaType);
	void setRootTypeQName(QNameWrapper rootTypeQName);
}
