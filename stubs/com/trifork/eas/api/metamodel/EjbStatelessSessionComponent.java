// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

import java.util.Map;

public interface EjbStatelessSessionComponent extends Namespace {
	void setIORSecurityConfig(String iorSecurityConfig);
	void setCallRouterClassName(String callRouterClassName);
	void setClustered(boolean clustered);
	void setDefaultPoolSize(int defaultPoolSize);
	void setDisplayName(String displayName);
	void setEjbReferences(EjbReference[] ejbReferences);
	void setEnvironmentEntries(EnvironmentEntry[] environmentEntries);
	void setHomeInterfaceClass(Class<?> homeInterfaceClass);
	void setHomeJndiName(String homeJndiName);
	void setIdleTimeout(int idleTimeout);
	void setImplementationClass(Class<?> implementationClass);
	void setJ2EEContainer(String j2eeContainer);
	void setLargeIcon(String largeIcon);
	void setLocalHomeInterfaceClass(Class<?> localHomeInterfaceClass);
	void setLocalHomeJndiName(String localHomeJndiName);
	void setLocalInterfaceClass(Class<?> localInterfaceClass);
	void setMaxPoolSize(int maxPoolSize);
	void setMessageDestinations(MessageDestination[] messageDestinations);
	void setRemoteInterfaceClass(Class<?> remoteInterfaceClass);
	void setRunAsIdentity(String runAsIdentity);
	void setRunAsPrincipalName(String runAsPrincipalName);
	void setSecurityRoleMap(Map<?, ?> securityRoleMap);
	void setServiceEndpointClass(Class<?> serviceEndpointClass);
	void setSmallIcon(String smallIcon);
	void setTransactionScope(String transactionScope);
	void setTransactionType(String transactionType);
	void setResourceReferences(ResourceReference[] resourceReferences);
	void setWebserviceEndpoint(WebserviceEndpoint webserviceEndpoint);
	WebserviceEndpoint getWebserviceEndpoint();
}
