// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.metamodel;

public interface XMLNamespace extends ModelElement {
	void setURI(String uri);
	void setPrefix(String prefix);
}
