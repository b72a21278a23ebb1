// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.metamodel;

public interface Namespace extends ModelElement {
	void setModelElements(ModelElement[] modelElements);
	ModelElement[] getModelElements();
}
