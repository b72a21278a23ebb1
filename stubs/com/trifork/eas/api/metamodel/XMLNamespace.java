// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface XMLNamespace extends ModelElement {
	void setURI(String uri);
	void setPrefix(String prefix);
}
