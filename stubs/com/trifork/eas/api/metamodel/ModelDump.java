// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface ModelDump {
	Namespace load() throws Exception;
}
