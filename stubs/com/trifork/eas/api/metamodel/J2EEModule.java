// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

public interface J2EEModule extends Namespace {
	void setURI(String uri);
	void setApplicationRootDir(String applicationRootDir);
	void setDeployedAppName(String deployedAppName);
	void setDisplayName(String displayName);
	void setInplaceDeployed(boolean inplaceDeployed);
	void setLargeIcon(String largeIcon);
	void setSecurityRealm(String securityRealm);
	void setSmallIcon(String smallIcon);
	void setSpecVersion(String specVersion);
}
