// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface MessageDestination extends ModelElement {
	void setDisplayName(String displayName);
	void setJndiName(String jndiName);
	String getJndiName();
}
