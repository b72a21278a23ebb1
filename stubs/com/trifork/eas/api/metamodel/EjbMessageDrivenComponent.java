// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

import java.util.Map;

public interface EjbMessageDrivenComponent extends Namespace {
	void setIORSecurityConfig(String iorSecurityConfig);
	void setCallRouterClassName(String callRouterClassName);
	void setClustered(boolean clustered);
	void setDefaultPoolSize(int defaultPoolSize);
	void setDisplayName(String displayName);
	void setHomeInterfaceClass(Class<?> homeInterfaceClass);
	void setHomeJndiName(String homeJndiName);
	void setIdleTimeout(int idleTimeout);
	void setImplementationClass(Class<?> implementationClass);
	void setJ2EEContainer(String j2eeContainer);
	void setLargeIcon(String largeIcon);
	void setLocalHomeInterfaceClass(Class<?> localHomeInterfaceClass);
	void setLocalHomeJndiName(String localHomeJndiName);
	void setLocalInterfaceClass(Class<?> localInterfaceClass);
	void setMaxConcurrentInstances(int maxConcurrentInstances);
	void setMaxPoolSize(int maxPoolSize);
	void setMessageDestinationLink(String messageDestinationLink);
	void setMessagingType(Class<?> messagingType);
	void setRemoteInterfaceClass(Class<?> remoteInterfaceClass);
	void setResourceAdapterName(String resourceAdapterName);
	void setResourceAdapterPassword(String resourceAdapterPassword);
	void setResourceAdapterPrincipal(String resourceAdapterPrincipal);
	void setResourceReferences(ResourceReference[] resourceReferences);
	void setRunAsIdentity(String runAsIdentity);
	void setRunAsPrincipalName(String runAsPrincipalName);
	void setSecurityRoleMap(Map<?, ?> securityRoleMap);
	void setSmallIcon(String smallIcon);
	void setTransactionScope(String transactionScope);
	void setTransactionType(String transactionType);
	void setWebserviceEndpoint(WebserviceEndpoint webserviceEndpoint);
	void setMessageDestinations(MessageDestination[] messageDestinations);
	void setMessageDestination(MessageDestination messageDestination);
	void setEnvironmentEntries(EnvironmentEntry[] environmentEntries);
	void setEjbReferences(EjbReference[] ejbReferences);
	MessageDestination getMessageDestination();
}
