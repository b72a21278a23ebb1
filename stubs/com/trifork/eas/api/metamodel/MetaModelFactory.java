// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

import com.trifork.eas.api.cmp.TableField;
import com.trifork.eas.api.cmp.TableKey;
import com.trifork.eas.api.cmp.TableLayout;
import java.lang.reflect.Method;

public interface MetaModelFactory {
	void expandClassPath(String classPath);
	Class<?> loadClass(String className) throws ClassNotFoundException;
	Method resolveMethod(String className, String methodName, String[] parameterTypeNames) throws ClassNotFoundException, NoSuchMethodException;
	EnterpriseArchive createEnterpriseArchive();
	EjbJar createEjbJar();
	EjbStatelessSessionComponent createEjbStatelessSessionComponent();
	EjbOperation createEjbOperation();
	ResourceReference createResourceReference();
	WebserviceEndpoint createWebserviceEndpoint();
	EjbCmpEntityComponent createEjbCmpEntityComponent();
	CMPField createCMPField();
	TableLayout createTableLayout();
	TableField createTableField();
	TableKey createTableKey();
	EjbMessageDrivenComponent createEjbMessageDrivenComponent();
	ActivationConfigProperty createActivationConfigProperty();
	EnvironmentEntry createEnvironmentEntry();
	QNameWrapper createQNameWrapper();
	WSDLReturnValueMapping createWSDLReturnValueMapping();
	MessageDestination createMessageDestination();
	WebService createWebService();
	XMLNamespace createXMLNamespace();
	PortComponent createPortComponent();
	WebServiceEjbReference createWebServiceEjbReference();
	JavaWSDLMapping createJavaWSDLMapping();
	PackageMapping createPackageMapping();
	JavaXMLTypeMapping createJavaXMLTypeMapping();
	VariableMapping createVariableMapping();
	ExceptionMapping createExceptionMapping();
	ConstructorParameterOrder createConstructorParameterOrder();
	ServiceInterfaceMapping createServiceInterfaceMapping();
	EjbReference createEjbReference();
	WebServiceReference createWebServiceReference();
	PortMapping createPortMapping();
	ServiceEndpointInterfaceMapping createServiceEndpointInterfaceMapping();
	ServiceEndpointMethodMapping createServiceEndpointMethodMapping();
	MethodParamPartsMapping createMethodParamPartsMapping();
	WSDLMessageMapping createWSDLMessageMapping();
}
