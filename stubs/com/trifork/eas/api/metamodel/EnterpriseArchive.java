// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.metamodel;

public interface EnterpriseArchive extends J2EEModule {
	void setModules(J2EEModule[] modules);
}
