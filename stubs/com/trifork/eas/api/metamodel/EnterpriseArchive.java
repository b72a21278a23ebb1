// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface EnterpriseArchive extends J2EEModule {
	void setModules(J2EEModule[] modules);
	J2EEModule[] getModules();
}
