// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

import java.lang.reflect.Method;
import java.util.Map;

public interface EjbCmpEntityComponent extends Namespace {
	void setCMPVersion(String cmpVersion);
	void setIORSecurityConfig(String iorSecurityConfig);
	void setAbstractSchemaName(String abstractSchemaName);
	void setCallRouterClassName(String callRouterClassName);
	void setClustered(boolean clustered);
	void setDefaultPoolSize(int defaultPoolSize);
	void setDisplayName(String displayName);
	void setEjbReferences(EjbReference[] ejbReferences);
	void setEjbRelationshipRoles(EjbRelationshipRole[] ejbRelationshipRoles);
	void setEnvironmentEntries(EnvironmentEntry[] environmentEntries);
	void setHomeInterfaceClass(Class<?> homeInterfaceClass);
	void setHomeJndiName(String homeJndiName);
	void setIdleTimeout(int idleTimeout);
	void setImplementationClass(Class<?> implementationClass);
	void setIsModifiedMethod(Method isModifiedMethod);
	void setJ2EEContainer(String j2eeContainer);
	void setLargeIcon(String largeIcon);
	void setLocalHomeInterfaceClass(Class<?> localHomeInterfaceClass);
	void setLocalHomeJndiName(String localHomeJndiName);
	void setLocalInterfaceClass(Class<?> localInterfaceClass);
	void setMaxPoolSize(int maxPoolSize);
	void setMessageDestinations(MessageDestination[] messageDestinations);
	void setOptimisticLockField(String optimisticLockField);
	void setPrimaryKeyIsSimple(boolean primaryKeyIsSimple);
	void setPrimarykeyClass(Class<?> primarykeyClass);
	void setReentrant(boolean reentrant);
	void setRemoteInterfaceClass(Class<?> remoteInterfaceClass);
	void setResourceReferences(ResourceReference[] resourceReferences);
	void setRunAsIdentity(String runAsIdentity);
	void setRunAsPrincipalName(String runAsPrincipalName);
	void setSecurityRoleMap(Map<?, ?> securityRoleMap);
	void setSmallIcon(String smallIcon);
	void setTransactionScope(String transactionScope);
	void setUpdateValidateFields(String updateValidateFields);
	void setUseFinderPrefetch(boolean useFinderPrefetch);
	void setUseSelectForUpdate(boolean useSelectForUpdate);
	void setUseTransactionLocalDataCache(boolean useTransactionLocalDataCache);
	void setValidateReads(String validateReads);
	void setWebserviceEndpoint(WebserviceEndpoint webserviceEndpoint);
	void setPrimaryKey(CMPField[] primaryKey);
	CMPField[] getPrimaryKey();
}
