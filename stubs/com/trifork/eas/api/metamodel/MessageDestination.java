// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.metamodel;

public interface MessageDestination extends ModelElement {
	void setDisplayName(String displayName);
	void setJndiName(String jndiName);
}
