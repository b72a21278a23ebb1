// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.metamodel;

public interface ModelElement {
	void setName(String name);
	void setDescription(String description);
	void setOwner(ModelElement owner);
}
