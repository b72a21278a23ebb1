// Stand-in for the application server's metamodel factory: each element is a proxy over a property map.
package server;

import com.trifork.eas.api.cmp.TableField;
import com.trifork.eas.api.cmp.TableKey;
import com.trifork.eas.api.cmp.TableLayout;
import com.trifork.eas.api.metamodel.ActivationConfigProperty;
import com.trifork.eas.api.metamodel.CMPField;
import com.trifork.eas.api.metamodel.ConstructorParameterOrder;
import com.trifork.eas.api.metamodel.EjbCmpEntityComponent;
import com.trifork.eas.api.metamodel.EjbJar;
import com.trifork.eas.api.metamodel.EjbMessageDrivenComponent;
import com.trifork.eas.api.metamodel.EjbOperation;
import com.trifork.eas.api.metamodel.EjbReference;
import com.trifork.eas.api.metamodel.EjbStatelessSessionComponent;
import com.trifork.eas.api.metamodel.EnterpriseArchive;
import com.trifork.eas.api.metamodel.EnvironmentEntry;
import com.trifork.eas.api.metamodel.ExceptionMapping;
import com.trifork.eas.api.metamodel.JavaWSDLMapping;
import com.trifork.eas.api.metamodel.JavaXMLTypeMapping;
import com.trifork.eas.api.metamodel.MessageDestination;
import com.trifork.eas.api.metamodel.MetaModelFactory;
import com.trifork.eas.api.metamodel.MethodParamPartsMapping;
import com.trifork.eas.api.metamodel.ModelElement;
import com.trifork.eas.api.metamodel.PackageMapping;
import com.trifork.eas.api.metamodel.PortComponent;
import com.trifork.eas.api.metamodel.PortMapping;
import com.trifork.eas.api.metamodel.QNameWrapper;
import com.trifork.eas.api.metamodel.ResourceReference;
import com.trifork.eas.api.metamodel.ServiceEndpointInterfaceMapping;
import com.trifork.eas.api.metamodel.ServiceEndpointMethodMapping;
import com.trifork.eas.api.metamodel.ServiceInterfaceMapping;
import com.trifork.eas.api.metamodel.VariableMapping;
import com.trifork.eas.api.metamodel.WSDLMessageMapping;
import com.trifork.eas.api.metamodel.WSDLReturnValueMapping;
import com.trifork.eas.api.metamodel.WebService;
import com.trifork.eas.api.metamodel.WebServiceEjbReference;
import com.trifork.eas.api.metamodel.WebServiceReference;
import com.trifork.eas.api.metamodel.WebserviceEndpoint;
import com.trifork.eas.api.metamodel.XMLNamespace;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates working metamodel elements: each keeps every value set on it and gives it back through
 * the matching getter. Classes and methods are looked up on this class path.
 */
public class StandInMetaModelFactory implements MetaModelFactory {

	// Class.forName can't load primitive types by name.
	private static final Map<String, Class<?>> PRIMITIVES = Map.of("int", int.class, "long", long.class);

	/** The values set on an element of this factory, in the order they were first set. */
	static Map<String, Object> valuesOf(ModelElement element) {
		return ((Element) Proxy.getInvocationHandler(element)).values;
	}

	// The application's classes are already on this class path.
	public void expandClassPath(String classPath) {
	}

	public Class<?> loadClass(String className) throws ClassNotFoundException {
		Class<?> primitive = PRIMITIVES.get(className);
		return primitive != null ? primitive : Class.forName(className, false, getClass().getClassLoader());
	}

	public Method resolveMethod(String className, String methodName, String[] parameterTypeNames) throws ClassNotFoundException, NoSuchMethodException {
		Class<?>[] parameterTypes = new Class<?>[parameterTypeNames.length];
		for (int i = 0; i < parameterTypes.length; i++) {
			parameterTypes[i] = loadClass(parameterTypeNames[i]);
		}
		return loadClass(className).getMethod(methodName, parameterTypes);
	}

	private static <T> T element(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new Element(type)));
	}

	// setX stores a value under X and getX reads it back; an element prints as its type and name.
	private static class Element implements InvocationHandler {
		final Class<?> type;
		final Map<String, Object> values = new LinkedHashMap<>();

		Element(Class<?> type) {
			this.type = type;
		}

		public Object invoke(Object proxy, Method method, Object[] args) {
			String name = method.getName();
			if (name.startsWith("set")) {
				values.put(name.substring(3), args[0]);
				return null;
			}
			if (name.startsWith("get")) {
				return values.get(name.substring(3));
			}
			if (name.equals("equals")) {
				return proxy == args[0];
			}
			if (name.equals("hashCode")) {
				return System.identityHashCode(proxy);
			}
			Object elementName = values.get("Name");
			return elementName == null ? type.getSimpleName() : type.getSimpleName() + " " + elementName;
		}
	}

	public EnterpriseArchive createEnterpriseArchive() { return element(EnterpriseArchive.class); }
	public EjbJar createEjbJar() { return element(EjbJar.class); }
	public EjbStatelessSessionComponent createEjbStatelessSessionComponent() { return element(EjbStatelessSessionComponent.class); }
	public EjbOperation createEjbOperation() { return element(EjbOperation.class); }
	public ResourceReference createResourceReference() { return element(ResourceReference.class); }
	public WebserviceEndpoint createWebserviceEndpoint() { return element(WebserviceEndpoint.class); }
	public EjbCmpEntityComponent createEjbCmpEntityComponent() { return element(EjbCmpEntityComponent.class); }
	public CMPField createCMPField() { return element(CMPField.class); }
	public TableLayout createTableLayout() { return element(TableLayout.class); }
	public TableField createTableField() { return element(TableField.class); }
	public TableKey createTableKey() { return element(TableKey.class); }
	public EjbMessageDrivenComponent createEjbMessageDrivenComponent() { return element(EjbMessageDrivenComponent.class); }
	public ActivationConfigProperty createActivationConfigProperty() { return element(ActivationConfigProperty.class); }
	public EnvironmentEntry createEnvironmentEntry() { return element(EnvironmentEntry.class); }
	public QNameWrapper createQNameWrapper() { return element(QNameWrapper.class); }
	public WSDLReturnValueMapping createWSDLReturnValueMapping() { return element(WSDLReturnValueMapping.class); }
	public MessageDestination createMessageDestination() { return element(MessageDestination.class); }
	public WebService createWebService() { return element(WebService.class); }
	public XMLNamespace createXMLNamespace() { return element(XMLNamespace.class); }
	public PortComponent createPortComponent() { return element(PortComponent.class); }
	public WebServiceEjbReference createWebServiceEjbReference() { return element(WebServiceEjbReference.class); }
	public JavaWSDLMapping createJavaWSDLMapping() { return element(JavaWSDLMapping.class); }
	public PackageMapping createPackageMapping() { return element(PackageMapping.class); }
	public JavaXMLTypeMapping createJavaXMLTypeMapping() { return element(JavaXMLTypeMapping.class); }
	public VariableMapping createVariableMapping() { return element(VariableMapping.class); }
	public ExceptionMapping createExceptionMapping() { return element(ExceptionMapping.class); }
	public ConstructorParameterOrder createConstructorParameterOrder() { return element(ConstructorParameterOrder.class); }
	public ServiceInterfaceMapping createServiceInterfaceMapping() { return element(ServiceInterfaceMapping.class); }
	public EjbReference createEjbReference() { return element(EjbReference.class); }
	public WebServiceReference createWebServiceReference() { return element(WebServiceReference.class); }
	public PortMapping createPortMapping() { return element(PortMapping.class); }
	public ServiceEndpointInterfaceMapping createServiceEndpointInterfaceMapping() { return element(ServiceEndpointInterfaceMapping.class); }
	public ServiceEndpointMethodMapping createServiceEndpointMethodMapping() { return element(ServiceEndpointMethodMapping.class); }
	public MethodParamPartsMapping createMethodParamPartsMapping() { return element(MethodParamPartsMapping.class); }
	public WSDLMessageMapping createWSDLMessageMapping() { return element(WSDLMessageMapping.class); }
}
