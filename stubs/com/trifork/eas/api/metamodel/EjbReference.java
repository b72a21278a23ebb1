// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface EjbReference extends ModelElement {
	void setEjbLinkName(String ejbLinkName);
	void setHomeName(String homeName);
	void setJndiName(String jndiName);
	void setLocal(boolean local);
	void setLocalHomeName(String localHomeName);
	void setLocalName(String localName);
	void setRemoteName(String remoteName);
	void setType(String type);
}
