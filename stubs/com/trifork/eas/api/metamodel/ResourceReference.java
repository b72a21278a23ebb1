// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface ResourceReference extends Namespace {
	void setAuthorization(String authorization);
	void setJndiName(String jndiName);
	void setPassword(String password);
	void setSharingScope(String sharingScope);
	void setType(String type);
	void setUsername(String username);
	String getJndiName();
}
