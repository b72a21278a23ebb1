// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface ModelElement {
	void setName(String name);
	void setDescription(String description);
	void setOwner(ModelElement owner);
	String getName();
	ModelElement getOwner();
}
