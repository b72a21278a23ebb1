/*
 * Builds, in memory, the deployment model of one enterprise archive that holds one EJB JAR with
 * three beans: a stateless session bean published as a web service endpoint, a CMP entity bean
 * mapped to a table, and a message-driven bean that reads a JMS queue and calls a broker web
 * service through a service reference. Every element comes from the MetaModelFactory given to the
 * constructor, and classes and methods are resolved by name through it. Each child is tied to its
 * parent twice: once by setOwner on the child, and once by a setModelElements array or a dedicated
 * setter on the parent. The build steps share their elements through package-private fields. They
 * must run in the order load uses, because each step after the first configures or links objects
 * that the step before it created. load returns the archive as the root Namespace.
 */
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
import com.trifork.eas.api.metamodel.EjbRelationshipRole;
import com.trifork.eas.api.metamodel.EjbStatelessSessionComponent;
import com.trifork.eas.api.metamodel.EnterpriseArchive;
import com.trifork.eas.api.metamodel.EnvironmentEntry;
import com.trifork.eas.api.metamodel.ExceptionMapping;
import com.trifork.eas.api.metamodel.J2EEModule;
import com.trifork.eas.api.metamodel.JAXRPCHandler;
import com.trifork.eas.api.metamodel.JavaWSDLMapping;
import com.trifork.eas.api.metamodel.JavaXMLTypeMapping;
import com.trifork.eas.api.metamodel.MessageDestination;
import com.trifork.eas.api.metamodel.MetaModelFactory;
import com.trifork.eas.api.metamodel.MethodParamPartsMapping;
import com.trifork.eas.api.metamodel.ModelDump;
import com.trifork.eas.api.metamodel.ModelElement;
import com.trifork.eas.api.metamodel.Namespace;
import com.trifork.eas.api.metamodel.PackageMapping;
import com.trifork.eas.api.metamodel.PortComponent;
import com.trifork.eas.api.metamodel.PortMapping;
import com.trifork.eas.api.metamodel.QNameWrapper;
import com.trifork.eas.api.metamodel.ResourceReference;
import com.trifork.eas.api.metamodel.SecurityRole;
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

import java.util.HashMap;

/**
 * Holds every element of the deployment model as a field, so that one build step can create an
 * element and a later step can finish it. As a ModelDump, the class hands out its result only
 * through load.
 */
public class Model implements ModelDump {

	/**
	 * The factory behind every create, loadClass, resolveMethod and expandClassPath call in the
	 * build steps.
	 */
	MetaModelFactory factory;

	/**
	 * Every build step depends on factory, so it must not be null.
	 */
	public Model(MetaModelFactory factory) {
		this.factory = factory;
	}

	/**
	 * First build step. It creates the archive and its single EJB JAR module and links them to
	 * each other. Every bean created later names ejbJar as its owner, so this step must run before
	 * the others.
	 */
	void buildApplication() throws Exception {
		// Adds the JAR entry to the factory's class path before any loadClass or resolveMethod
		// call runs in the later steps.
		factory.expandClassPath("lodgingsupplier-ejb.jar!");
		
		// Apart from the names and the spec version, every optional attribute of the archive is
		// set to null or false rather than left at whatever default the factory gives.
		archive = factory.createEnterpriseArchive();
		archive.setURI(null);
		archive.setApplicationRootDir(null);
		archive.setDeployedAppName("LodgingSupplier");
		archive.setDescription(null);
		archive.setDisplayName(null);
		archive.setInplaceDeployed(false);
		archive.setLargeIcon(null);
		archive.setName("LodgingSupplierEAR");
		archive.setOwner(null);
		archive.setSecurityRealm(null);
		archive.setSmallIcon(null);
		// The archive is tagged with spec version 1.4, while the EJB JAR below uses 2.1; each
		// element keeps its own version string.
		archive.setSpecVersion("1.4");
		
		ejbJar = factory.createEjbJar();
		ejbJar.setURI("lodgingsupplier-ejb.jar");
		ejbJar.setApplicationRootDir(null);
		ejbJar.setDeployedAppName("LodgingSupplier");
		ejbJar.setDescription(null);
		ejbJar.setDisplayName(null);
		ejbJar.setEjbClientJar(null);
		ejbJar.setInplaceDeployed(false);
		// The JAR is flagged as a web service JAR because buildWebServiceBroker later adds a
		// WebService element to it, and that element is backed by the session bean.
		ejbJar.setIsWebserviceEjbJar(true);
		ejbJar.setLargeIcon(null);
		ejbJar.setName("LodgingSupplierJAR");
		// This is the child-to-parent half of the link. The parent-to-child half is made by the
		// two array setters at the end of this method.
		ejbJar.setOwner(archive);
		ejbJar.setSecurityRealm(null);
		ejbJar.setSmallIcon(null);
		ejbJar.setSpecVersion("2.1");
		
		// The module list and the generic child list are separate properties of the archive. Both
		// are given the same one-element array content, so the JAR is reachable either way.
		archive.setModules(new J2EEModule [] { ejbJar});
		
		archive.setModelElements(new ModelElement [] { ejbJar});
	}

	EnterpriseArchive archive;

	EjbJar ejbJar;

	/**
	 * Second build step. It builds the stateless session bean with its two operations, its two JMS
	 * resource references and its web service endpoint. It then builds the CMP entity bean and the
	 * first four of its operations. It ends by creating removeOperation without setting any of its
	 * properties, and buildEntityBean fills those in, so that step has to follow this one.
	 */
	void buildModelElements() throws Exception {
		
		sessionBean = factory.createEjbStatelessSessionComponent();
		sessionBean.setIORSecurityConfig(null);
		sessionBean.setCallRouterClassName(null);
		sessionBean.setClustered(false);
		// The pool and timeout values are passed to the factory element as they stand; with
		// defaultPoolSize 0 and maxPoolSize 60, the session bean starts with no pooled instances
		// configured.
		sessionBean.setDefaultPoolSize(0);
		sessionBean.setDescription(null);
		sessionBean.setDisplayName(null);
		// Empty arrays are passed, not null, for references, entries and destinations the bean
		// does not have, so a consumer can iterate them without a null check.
		sessionBean.setEjbReferences(new EjbReference[] { });
		sessionBean.setEnvironmentEntries(new EnvironmentEntry[] { });
		sessionBean.setHomeInterfaceClass(null);
		// No home interface class is set, yet a home JNDI name is given, and it equals the bean
		// name.
		sessionBean.setHomeJndiName("LodgingPOEndpointBean");
		sessionBean.setIdleTimeout(0);
		// loadClass resolves the implementation class by its fully qualified name through the
		// class path that buildApplication expanded.
		sessionBean.setImplementationClass(factory.loadClass("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPOEndpointBean"));
		sessionBean.setJ2EEContainer(null);
		sessionBean.setLargeIcon(null);
		sessionBean.setLocalHomeInterfaceClass(null);
		sessionBean.setLocalHomeJndiName(null);
		sessionBean.setLocalInterfaceClass(null);
		sessionBean.setMaxPoolSize(60);
		sessionBean.setMessageDestinations(new MessageDestination[] { });
		sessionBean.setName("LodgingPOEndpointBean");
		sessionBean.setOwner(ejbJar);
		sessionBean.setRemoteInterfaceClass(null);
		sessionBean.setRunAsIdentity(null);
		sessionBean.setRunAsPrincipalName(null);

		// A fresh map per bean keeps the three beans from sharing one security role map.
		sessionBean.setSecurityRoleMap(new HashMap());
		// The same endpoint interface is later given to portComponent in buildWebServiceBroker,
		// and it is named again in lodgingEndpointInterfaceMapping in buildWebServiceMappings; a
		// change here has to be made in all three places.
		sessionBean.setServiceEndpointClass(factory.loadClass("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPOIntf"));
		sessionBean.setSmallIcon(null);
		// Container-managed transactions with distributed scope, so each operation below carries
		// its own transaction attribute (or null).
		sessionBean.setTransactionScope("Distributed");
		sessionBean.setTransactionType("Container");

		// The home create operation of the session bean. It maps to the no-argument ejbCreate of
		// the bean class, is neither remote nor business, and carries no transaction attribute.
		createOperation = factory.createEjbOperation();
		createOperation.setBusinessOperation(false);
		createOperation.setCreateOperation(true);
		createOperation.setDescription(null);
		createOperation.setEjbComponent(sessionBean);
		createOperation.setExcluded(false);
		createOperation.setFindOperation(false);
		createOperation.setHomeInterfaceMethod(null);
		createOperation.setHomeOperation(true);
		// resolveMethod takes the class name, the method name and the parameter type names in
		// order; the empty array selects the no-argument ejbCreate.
		createOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPOEndpointBean", "ejbCreate", new String[] { }));
		createOperation.setName("create");
		createOperation.setOwner(sessionBean);
		createOperation.setRemoteOperation(false);
		createOperation.setRemoveOperation(false);
		createOperation.setSecurityRoles(new SecurityRole [] { });
		// A selector is the operation name followed by its parameter type names in parentheses, so
		// "create()" matches the empty type array passed to resolveMethod above.
		createOperation.setSelector("create()");
		createOperation.setTransactionAttribute(null);
		createOperation.setUnchecked(false);

		// The one business method the web service exposes. It is remote, runs with transaction
		// attribute Required, and takes a single String, as the one-element type array and the
		// selector both show.
		submitOperation = factory.createEjbOperation();
		submitOperation.setBusinessOperation(true);
		submitOperation.setCreateOperation(false);
		submitOperation.setDescription(null);
		submitOperation.setEjbComponent(sessionBean);
		submitOperation.setExcluded(false);
		submitOperation.setFindOperation(false);
		submitOperation.setHomeInterfaceMethod(null);
		submitOperation.setHomeOperation(false);
		submitOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPOEndpointBean", "submitLodgingReservationDetails", new String[] { "java.lang.String"}));
		submitOperation.setName("submitLodgingReservationDetails");
		submitOperation.setOwner(sessionBean);
		submitOperation.setRemoteOperation(true);
		submitOperation.setRemoveOperation(false);
		submitOperation.setSecurityRoles(new SecurityRole [] { });
		// The selector repeats the single parameter type java.lang.String. For example, a method
		// that took two Strings would have the selector
		// "submitLodgingReservationDetails(java.lang.String,java.lang.String)" and a two-element
		// type array.
		submitOperation.setSelector("submitLodgingReservationDetails(java.lang.String)");
		submitOperation.setTransactionAttribute("Required");
		submitOperation.setUnchecked(false);

		// The JMS connection factory reference. Its JNDI name equals its reference name, and it is
		// the one reference here that uses Container authorization with a user name and password.
		connectionFactoryRef = factory.createResourceReference();
		connectionFactoryRef.setAuthorization("Container");
		connectionFactoryRef.setDescription(null);
		connectionFactoryRef.setJndiName("jms/lodging/QueueConnectionFactory");
		connectionFactoryRef.setModelElements(new ModelElement [] { });
		connectionFactoryRef.setName("jms/lodging/QueueConnectionFactory");
		connectionFactoryRef.setOwner(sessionBean);
		connectionFactoryRef.setPassword("PASSWORD_PLACEHOLDER");
		connectionFactoryRef.setSharingScope("Shareable");
		connectionFactoryRef.setType("javax.jms.QueueConnectionFactory");
		connectionFactoryRef.setUsername("guest");

		// The queue reference carries no authorization, credentials or sharing scope, which are
		// all set to null.
		queueRef = factory.createResourceReference();
		queueRef.setAuthorization(null);
		queueRef.setDescription(null);
		// This JNDI name is the same one that messageDestination uses in buildWebServiceBroker, so
		// the session bean's queue reference and the message-driven bean's destination name the
		// same queue.
		queueRef.setJndiName("jms/lodging/LodgingQueue");
		queueRef.setModelElements(new ModelElement [] { });
		queueRef.setName("jms/lodging/LodgingQueue");
		queueRef.setOwner(sessionBean);
		queueRef.setPassword(null);
		queueRef.setSharingScope(null);
		queueRef.setType("javax.jms.Queue");
		queueRef.setUsername(null);
		// The two references are attached as the bean's resource references here, and then again
		// as generic children in the setModelElements call below.
		sessionBean.setResourceReferences(new ResourceReference [] { connectionFactoryRef, queueRef});

		// The endpoint through which the session bean is exposed as a web service, addressed by a
		// URI relative to the server.
		webserviceEndpoint = factory.createWebserviceEndpoint();
		webserviceEndpoint.setAuthMethod(null);
		webserviceEndpoint.setDescription(null);
		webserviceEndpoint.setEndpointAddressURI("webservice4/LodgingPOService");
		webserviceEndpoint.setName(null);
		webserviceEndpoint.setOwner(sessionBean);
		// The port component name must match portComponent's name and the local part of portQName,
		// both set in buildWebServiceBroker, and also the Java and WSDL port names of
		// lodgingPortMapping in buildWebServiceMappings.
		webserviceEndpoint.setPortComponentName("LodgingPOIntfPort");
		webserviceEndpoint.setRealm(null);
		webserviceEndpoint.setTransportGuarantee("NONE");
		sessionBean.setWebserviceEndpoint(webserviceEndpoint);
		// The child list is set only after all five children exist, because the array copies
		// whatever the fields hold at this point, and a child not yet created would be listed as
		// null.
		sessionBean.setModelElements(new ModelElement [] { createOperation, submitOperation, connectionFactoryRef, queueRef, webserviceEndpoint});

		// The CMP 2.x entity bean that stores lodging orders. It has local home and local
		// interfaces but no remote ones, and it uses a single String primary key.
		entityBean = factory.createEjbCmpEntityComponent();
		entityBean.setCMPVersion("2.x");
		entityBean.setIORSecurityConfig(null);
		// This abstract schema name is repeated on tableLayout in buildEntityBean, which ties the
		// bean to its table layout.
		entityBean.setAbstractSchemaName("LodgingOrder");
		entityBean.setCallRouterClassName(null);
		entityBean.setClustered(false);
		entityBean.setDefaultPoolSize(1);
		entityBean.setDescription(null);
		entityBean.setDisplayName("LodgingOrderEB");
		entityBean.setEjbReferences(new EjbReference [] { });
		entityBean.setEjbRelationshipRoles(new EjbRelationshipRole [] { });
		entityBean.setEnvironmentEntries(new EnvironmentEntry [] { });
		entityBean.setHomeInterfaceClass(null);
		// The messageBean's EJB reference in buildMessageBean uses this same string as its
		// reference name.
		entityBean.setHomeJndiName("ejb/local/lodgingsupplier/LodgingOrder");
		entityBean.setIdleTimeout(0);
		entityBean.setImplementationClass(factory.loadClass("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderBean"));
		entityBean.setIsModifiedMethod(null);
		entityBean.setJ2EEContainer(null);
		entityBean.setLargeIcon(null);
		entityBean.setLocalHomeInterfaceClass(factory.loadClass("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderLocalHome"));
		entityBean.setLocalHomeJndiName(null);
		entityBean.setLocalInterfaceClass(factory.loadClass("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderLocal"));
		entityBean.setMaxPoolSize(20);
		entityBean.setMessageDestinations(new MessageDestination [] { });
		entityBean.setName("LodgingOrderBean");
		entityBean.setOptimisticLockField(null);
		entityBean.setOwner(ejbJar);
		// A simple key of type String. In buildEntityBean, orderIdField becomes the single primary
		// key field, with the same type, and primaryKey uses the same class.
		entityBean.setPrimaryKeyIsSimple(true);
		entityBean.setPrimarykeyClass(factory.loadClass("java.lang.String"));
		entityBean.setReentrant(false);
		entityBean.setRemoteInterfaceClass(null);
		entityBean.setResourceReferences(new ResourceReference [] { });
		entityBean.setRunAsIdentity(null);
		entityBean.setRunAsPrincipalName(null);

		entityBean.setSecurityRoleMap(new HashMap());
		entityBean.setSmallIcon(null);
		entityBean.setTransactionScope("Distributed");
		entityBean.setUpdateValidateFields(null);
		// Per-bean data access settings: finder prefetch on, select-for-update off, a
		// transaction-local data cache on, and read validation set to None.
		entityBean.setUseFinderPrefetch(true);
		entityBean.setUseSelectForUpdate(false);
		entityBean.setUseTransactionLocalDataCache(true);
		entityBean.setValidateReads("None");
		entityBean.setWebserviceEndpoint(null);

		// The finder maps to the local home's findByPrimaryKey(String). Its bean method is left
		// null and only the home interface method is resolved. Like every operation of the entity
		// bean, it is marked unchecked.
		findByPrimaryKeyOperation = factory.createEjbOperation();
		findByPrimaryKeyOperation.setBusinessOperation(false);
		findByPrimaryKeyOperation.setCreateOperation(false);
		findByPrimaryKeyOperation.setDescription(null);
		findByPrimaryKeyOperation.setEjbComponent(entityBean);
		findByPrimaryKeyOperation.setExcluded(false);
		findByPrimaryKeyOperation.setFindOperation(true);
		findByPrimaryKeyOperation.setHomeInterfaceMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderLocalHome", "findByPrimaryKey", new String[] { "java.lang.String"}));
		findByPrimaryKeyOperation.setHomeOperation(true);
		findByPrimaryKeyOperation.setMethod(null);
		findByPrimaryKeyOperation.setName("findByPrimaryKey");
		findByPrimaryKeyOperation.setOwner(entityBean);
		findByPrimaryKeyOperation.setRemoteOperation(false);
		findByPrimaryKeyOperation.setRemoveOperation(false);
		findByPrimaryKeyOperation.setSecurityRoles(new SecurityRole [] { });
		findByPrimaryKeyOperation.setSelector("findByPrimaryKey(java.lang.String)");
		findByPrimaryKeyOperation.setTransactionAttribute(null);
		findByPrimaryKeyOperation.setUnchecked(true);

		// The home remove operation. It maps remove(Object) on the EJBLocalHome interface to the
		// bean's ejbRemove. It shares the name "remove" with removeOperation and differs from it
		// only in selector, home flag and transaction attribute.
		entityHomeRemoveOperation = factory.createEjbOperation();
		entityHomeRemoveOperation.setBusinessOperation(false);
		entityHomeRemoveOperation.setCreateOperation(false);
		entityHomeRemoveOperation.setDescription(null);
		entityHomeRemoveOperation.setEjbComponent(entityBean);
		entityHomeRemoveOperation.setExcluded(false);
		entityHomeRemoveOperation.setFindOperation(false);
		entityHomeRemoveOperation.setHomeInterfaceMethod(factory.resolveMethod("javax.ejb.EJBLocalHome", "remove", new String[] { "java.lang.Object"}));
		entityHomeRemoveOperation.setHomeOperation(true);
		entityHomeRemoveOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderBean", "ejbRemove", new String[] { }));
		entityHomeRemoveOperation.setName("remove");
		entityHomeRemoveOperation.setOwner(entityBean);
		entityHomeRemoveOperation.setRemoteOperation(false);
		entityHomeRemoveOperation.setRemoveOperation(true);
		entityHomeRemoveOperation.setSecurityRoles(new SecurityRole [] { });
		entityHomeRemoveOperation.setSelector("remove(java.lang.Object)");
		entityHomeRemoveOperation.setTransactionAttribute(null);
		entityHomeRemoveOperation.setUnchecked(true);

		// The home create that takes a LodgingOrder. The home interface method and the bean's
		// ejbCreate are both resolved with the same single parameter type, which the selector
		// repeats.
		entityCreateOperation = factory.createEjbOperation();
		entityCreateOperation.setBusinessOperation(false);
		entityCreateOperation.setCreateOperation(true);
		entityCreateOperation.setDescription(null);
		entityCreateOperation.setEjbComponent(entityBean);
		entityCreateOperation.setExcluded(false);
		entityCreateOperation.setFindOperation(false);
		entityCreateOperation.setHomeInterfaceMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderLocalHome", "create", new String[] { "com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingOrder"}));
		entityCreateOperation.setHomeOperation(true);
		entityCreateOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderBean", "ejbCreate", new String[] { "com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingOrder"}));
		entityCreateOperation.setName("create");
		entityCreateOperation.setOwner(entityBean);
		entityCreateOperation.setRemoteOperation(false);
		entityCreateOperation.setRemoveOperation(false);
		entityCreateOperation.setSecurityRoles(new SecurityRole [] { });
		entityCreateOperation.setSelector("create(com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingOrder)");
		entityCreateOperation.setTransactionAttribute(null);
		entityCreateOperation.setUnchecked(true);

		// A business getter on the bean class. No home method is set, and it runs with transaction
		// attribute Required.
		getHeadCountOperation = factory.createEjbOperation();
		getHeadCountOperation.setBusinessOperation(true);
		getHeadCountOperation.setCreateOperation(false);
		getHeadCountOperation.setDescription(null);
		getHeadCountOperation.setEjbComponent(entityBean);
		getHeadCountOperation.setExcluded(false);
		getHeadCountOperation.setFindOperation(false);
		getHeadCountOperation.setHomeInterfaceMethod(null);
		getHeadCountOperation.setHomeOperation(false);
		getHeadCountOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderBean", "getHeadCount", new String[] { }));
		getHeadCountOperation.setName("getHeadCount");
		getHeadCountOperation.setOwner(entityBean);
		getHeadCountOperation.setRemoteOperation(false);
		getHeadCountOperation.setRemoveOperation(false);
		getHeadCountOperation.setSecurityRoles(new SecurityRole [] { });
		getHeadCountOperation.setSelector("getHeadCount()");
		getHeadCountOperation.setTransactionAttribute("Required");
		getHeadCountOperation.setUnchecked(true);

		// Only the instance is created here. All of its properties are set at the start of
		// buildEntityBean.
		removeOperation = factory.createEjbOperation();
	}

	EjbStatelessSessionComponent sessionBean;
	EjbOperation createOperation;
	EjbOperation submitOperation;
	ResourceReference connectionFactoryRef;
	ResourceReference queueRef;
	WebserviceEndpoint webserviceEndpoint;
	EjbCmpEntityComponent entityBean;
	EjbOperation findByPrimaryKeyOperation;
	EjbOperation entityHomeRemoveOperation;
	EjbOperation entityCreateOperation;
	EjbOperation getHeadCountOperation;
	/**
	 * Created in buildModelElements and configured in buildEntityBean, so the field stays a bare
	 * instance between those two steps.
	 */
	EjbOperation removeOperation;
	EjbOperation getLodgingIdOperation;
	EjbOperation getStartDateOperation;
	EjbOperation getEndDateOperation;
	EjbOperation getOrderIdOperation;
	CMPField orderIdField;
	CMPField lodgingIdField;
	CMPField startDateField;
	CMPField endDateField;
	CMPField headCountField;
	TableLayout tableLayout;
	TableField orderIdColumn;
	TableField lodgingIdColumn;
	TableField startDateColumn;
	TableField endDateColumn;
	TableField headCountColumn;
	TableKey primaryKey;

	/**
	 * Third build step. It finishes removeOperation, adds the remaining getters of the entity bean
	 * and its five CMP fields, and builds the table layout with one column per field and a primary
	 * key. It then creates the message-driven bean, its activation property, its onMessage
	 * operation and the broker URL environment entry; that entry gets its value in
	 * buildMessageBean.
	 */
	void buildEntityBean() throws Exception {

		removeOperation.setBusinessOperation(false);
		removeOperation.setCreateOperation(false);
		removeOperation.setDescription(null);
		removeOperation.setEjbComponent(entityBean);
		removeOperation.setExcluded(false);
		removeOperation.setFindOperation(false);
		removeOperation.setHomeInterfaceMethod(null);
		removeOperation.setHomeOperation(false);
		removeOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderBean", "ejbRemove", new String[] { }));
		removeOperation.setName("remove");
		removeOperation.setOwner(entityBean);
		removeOperation.setRemoteOperation(false);
		removeOperation.setRemoveOperation(true);
		removeOperation.setSecurityRoles(new SecurityRole [] { });
		// "remove()" is the component-interface remove. The home remove built earlier uses
		// "remove(java.lang.Object)", so the two "remove" operations are told apart by selector.
		removeOperation.setSelector("remove()");
		removeOperation.setTransactionAttribute("Required");
		removeOperation.setUnchecked(true);

		// The four getters below follow one pattern. Each is a business operation on the bean
		// class with no home method, transaction attribute Required and unchecked set, and each
		// name and selector match the resolved getter.
		getLodgingIdOperation = factory.createEjbOperation();
		getLodgingIdOperation.setBusinessOperation(true);
		getLodgingIdOperation.setCreateOperation(false);
		getLodgingIdOperation.setDescription(null);
		getLodgingIdOperation.setEjbComponent(entityBean);
		getLodgingIdOperation.setExcluded(false);
		getLodgingIdOperation.setFindOperation(false);
		getLodgingIdOperation.setHomeInterfaceMethod(null);
		getLodgingIdOperation.setHomeOperation(false);
		getLodgingIdOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderBean", "getLodgingId", new String[] { }));
		getLodgingIdOperation.setName("getLodgingId");
		getLodgingIdOperation.setOwner(entityBean);
		getLodgingIdOperation.setRemoteOperation(false);
		getLodgingIdOperation.setRemoveOperation(false);
		getLodgingIdOperation.setSecurityRoles(new SecurityRole [] { });
		getLodgingIdOperation.setSelector("getLodgingId()");
		getLodgingIdOperation.setTransactionAttribute("Required");
		getLodgingIdOperation.setUnchecked(true);

		getStartDateOperation = factory.createEjbOperation();
		getStartDateOperation.setBusinessOperation(true);
		getStartDateOperation.setCreateOperation(false);
		getStartDateOperation.setDescription(null);
		getStartDateOperation.setEjbComponent(entityBean);
		getStartDateOperation.setExcluded(false);
		getStartDateOperation.setFindOperation(false);
		getStartDateOperation.setHomeInterfaceMethod(null);
		getStartDateOperation.setHomeOperation(false);
		getStartDateOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderBean", "getStartDate", new String[] { }));
		getStartDateOperation.setName("getStartDate");
		getStartDateOperation.setOwner(entityBean);
		getStartDateOperation.setRemoteOperation(false);
		getStartDateOperation.setRemoveOperation(false);
		getStartDateOperation.setSecurityRoles(new SecurityRole [] { });
		getStartDateOperation.setSelector("getStartDate()");
		getStartDateOperation.setTransactionAttribute("Required");
		getStartDateOperation.setUnchecked(true);

		getEndDateOperation = factory.createEjbOperation();
		getEndDateOperation.setBusinessOperation(true);
		getEndDateOperation.setCreateOperation(false);
		getEndDateOperation.setDescription(null);
		getEndDateOperation.setEjbComponent(entityBean);
		getEndDateOperation.setExcluded(false);
		getEndDateOperation.setFindOperation(false);
		getEndDateOperation.setHomeInterfaceMethod(null);
		getEndDateOperation.setHomeOperation(false);
		getEndDateOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderBean", "getEndDate", new String[] { }));
		getEndDateOperation.setName("getEndDate");
		getEndDateOperation.setOwner(entityBean);
		getEndDateOperation.setRemoteOperation(false);
		getEndDateOperation.setRemoveOperation(false);
		getEndDateOperation.setSecurityRoles(new SecurityRole [] { });
		getEndDateOperation.setSelector("getEndDate()");
		getEndDateOperation.setTransactionAttribute("Required");
		getEndDateOperation.setUnchecked(true);

		getOrderIdOperation = factory.createEjbOperation();
		getOrderIdOperation.setBusinessOperation(true);
		getOrderIdOperation.setCreateOperation(false);
		getOrderIdOperation.setDescription(null);
		getOrderIdOperation.setEjbComponent(entityBean);
		getOrderIdOperation.setExcluded(false);
		getOrderIdOperation.setFindOperation(false);
		getOrderIdOperation.setHomeInterfaceMethod(null);
		getOrderIdOperation.setHomeOperation(false);
		getOrderIdOperation.setMethod(factory.resolveMethod("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderBean", "getOrderId", new String[] { }));
		getOrderIdOperation.setName("getOrderId");
		getOrderIdOperation.setOwner(entityBean);
		getOrderIdOperation.setRemoteOperation(false);
		getOrderIdOperation.setRemoveOperation(false);
		getOrderIdOperation.setSecurityRoles(new SecurityRole [] { });
		getOrderIdOperation.setSelector("getOrderId()");
		getOrderIdOperation.setTransactionAttribute("Required");
		getOrderIdOperation.setUnchecked(true);

		// Every CMP field gets the literal description "no description", no aggregate flag, the
		// entity bean as owner, and a type loaded by name.
		orderIdField = factory.createCMPField();
		orderIdField.setAggregate(false);
		orderIdField.setDescription("no description");
		orderIdField.setName("orderId");
		orderIdField.setOwner(entityBean);
		orderIdField.setType(factory.loadClass("java.lang.String"));
		// orderId is the only primary key field, which agrees with primaryKeyIsSimple(true) and
		// the String key class set in buildModelElements.
		entityBean.setPrimaryKey(new CMPField [] { orderIdField});

		lodgingIdField = factory.createCMPField();
		lodgingIdField.setAggregate(false);
		lodgingIdField.setDescription("no description");
		lodgingIdField.setName("lodgingId");
		lodgingIdField.setOwner(entityBean);
		lodgingIdField.setType(factory.loadClass("java.lang.String"));

		startDateField = factory.createCMPField();
		startDateField.setAggregate(false);
		startDateField.setDescription("no description");
		startDateField.setName("startDate");
		startDateField.setOwner(entityBean);
		// Primitive type names such as "long" and "int" go through loadClass the same way as class
		// names; the matching columns below use the same names.
		startDateField.setType(factory.loadClass("long"));

		endDateField = factory.createCMPField();
		endDateField.setAggregate(false);
		endDateField.setDescription("no description");
		endDateField.setName("endDate");
		endDateField.setOwner(entityBean);
		endDateField.setType(factory.loadClass("long"));

		headCountField = factory.createCMPField();
		headCountField.setAggregate(false);
		headCountField.setDescription("no description");
		headCountField.setName("headCount");
		headCountField.setOwner(entityBean);
		headCountField.setType(factory.loadClass("int"));

		// The table layout for the entity bean. It is created on deploy, kept on undeploy, reaches
		// its data source by JNDI name with a principal and password, and uses the bean's name as
		// its own.
		tableLayout = factory.createTableLayout();
		tableLayout.setAbstractSchemaName("LodgingOrder");
		tableLayout.setCreateOnDeploy(true);
		tableLayout.setDataSourceJndiName("jdbc/adventure/AdventureDB");
		tableLayout.setDataSourcePassword("PASSWORD_PLACEHOLDER");
		tableLayout.setDataSourcePrincipal("adventurebuilder");
		tableLayout.setDeleteOnUndeploy(false);
		tableLayout.setDescription(null);
		tableLayout.setName("LodgingOrderBean");
		tableLayout.setOwner(entityBean);
		// The entity bean's children are set only now, when all nine operations, five CMP fields
		// and the table layout exist; the table layout's own children are added further down.
		entityBean.setModelElements(new ModelElement [] { findByPrimaryKeyOperation, entityHomeRemoveOperation, entityCreateOperation, getHeadCountOperation, removeOperation, getLodgingIdOperation, getStartDateOperation, getEndDateOperation, getOrderIdOperation, orderIdField, lodgingIdField, startDateField, endDateField, headCountField, tableLayout});

		// Each CMP field gets one column owned by the table layout. The column's name and mangled
		// name equal the field name, its SQL type is null, and its Java type is the same as the
		// field's. The setTableFields call that follows links the field to its column.
		orderIdColumn = factory.createTableField();
		orderIdColumn.setSQLType(null);
		orderIdColumn.setAutoIncrement(false);
		orderIdColumn.setDescription(null);
		orderIdColumn.setJavaType(factory.loadClass("java.lang.String"));
		orderIdColumn.setMangledName("orderId");
		orderIdColumn.setName("orderId");
		orderIdColumn.setOwner(tableLayout);
		orderIdField.setTableFields(new TableField [] { orderIdColumn});

		lodgingIdColumn = factory.createTableField();
		lodgingIdColumn.setSQLType(null);
		lodgingIdColumn.setAutoIncrement(false);
		lodgingIdColumn.setDescription(null);
		lodgingIdColumn.setJavaType(factory.loadClass("java.lang.String"));
		lodgingIdColumn.setMangledName("lodgingId");
		lodgingIdColumn.setName("lodgingId");
		lodgingIdColumn.setOwner(tableLayout);
		lodgingIdField.setTableFields(new TableField [] { lodgingIdColumn});

		startDateColumn = factory.createTableField();
		startDateColumn.setSQLType(null);
		startDateColumn.setAutoIncrement(false);
		startDateColumn.setDescription(null);
		startDateColumn.setJavaType(factory.loadClass("long"));
		startDateColumn.setMangledName("startDate");
		startDateColumn.setName("startDate");
		startDateColumn.setOwner(tableLayout);
		startDateField.setTableFields(new TableField [] { startDateColumn});

		endDateColumn = factory.createTableField();
		endDateColumn.setSQLType(null);
		endDateColumn.setAutoIncrement(false);
		endDateColumn.setDescription(null);
		endDateColumn.setJavaType(factory.loadClass("long"));
		endDateColumn.setMangledName("endDate");
		endDateColumn.setName("endDate");
		endDateColumn.setOwner(tableLayout);
		endDateField.setTableFields(new TableField [] { endDateColumn});

		headCountColumn = factory.createTableField();
		headCountColumn.setSQLType(null);
		headCountColumn.setAutoIncrement(false);
		headCountColumn.setDescription(null);
		headCountColumn.setJavaType(factory.loadClass("int"));
		headCountColumn.setMangledName("headCount");
		headCountColumn.setName("headCount");
		headCountColumn.setOwner(tableLayout);
		headCountField.setTableFields(new TableField [] { headCountColumn});

		// The primary key covers the single orderId column. The table layout is both its owner and
		// its target table, and its simple key class is String, as on the entity bean.
		primaryKey = factory.createTableKey();
		primaryKey.setCompoundPrimaryKeyClass(null);
		primaryKey.setDescription(null);
		primaryKey.setFields(new TableField [] { orderIdColumn});
		primaryKey.setName(null);
		primaryKey.setOwner(tableLayout);
		primaryKey.setSimplePrimaryKeyClass(factory.loadClass("java.lang.String"));
		primaryKey.setTargetTable(tableLayout);
		tableLayout.setPrimaryKey(primaryKey);
		// The table layout's children are the five columns plus the key, set after the key exists.
		tableLayout.setModelElements(new ModelElement [] { orderIdColumn, lodgingIdColumn, startDateColumn, endDateColumn, headCountColumn, primaryKey});

		// The message-driven bean. It listens through javax.jms.MessageListener, runs at most one
		// instance at a time, and uses container-managed distributed transactions.
		messageBean = factory.createEjbMessageDrivenComponent();
		messageBean.setIORSecurityConfig(null);
		messageBean.setCallRouterClassName(null);
		messageBean.setClustered(false);
		messageBean.setDefaultPoolSize(1);
		messageBean.setDescription(null);
		messageBean.setDisplayName("LodgingMessageEJB");
		messageBean.setHomeInterfaceClass(null);
		messageBean.setHomeJndiName(null);
		messageBean.setIdleTimeout(0);
		messageBean.setImplementationClass(factory.loadClass("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.LodgingMessageBean"));
		messageBean.setJ2EEContainer(null);
		messageBean.setLargeIcon(null);
		messageBean.setLocalHomeInterfaceClass(null);
		messageBean.setLocalHomeJndiName(null);
		messageBean.setLocalInterfaceClass(null);
		messageBean.setMaxConcurrentInstances(1);
		messageBean.setMaxPoolSize(20);
		// The destination link stays null. buildWebServiceBroker later sets the bean's message
		// destination object directly.
		messageBean.setMessageDestinationLink(null);
		messageBean.setMessagingType(factory.loadClass("javax.jms.MessageListener"));
		messageBean.setName("LodgingMessageEJB");
		messageBean.setOwner(ejbJar);
		messageBean.setRemoteInterfaceClass(null);
		messageBean.setResourceAdapterName(null);
		messageBean.setResourceAdapterPassword("PASSWORD_PLACEHOLDER");
		messageBean.setResourceAdapterPrincipal("guest");
		messageBean.setResourceReferences(new ResourceReference [] { });
		messageBean.setRunAsIdentity(null);
		messageBean.setRunAsPrincipalName(null);

		messageBean.setSecurityRoleMap(new HashMap());
		messageBean.setSmallIcon(null);
		messageBean.setTransactionScope("Distributed");
		messageBean.setTransactionType("Container");
		messageBean.setWebserviceEndpoint(null);

		// The destinationType activation property names javax.jms.Queue, which is the same type as
		// queueRef on the session bean.
		destinationTypeProperty = factory.createActivationConfigProperty();
		destinationTypeProperty.setDescription(null);
		destinationTypeProperty.setName("destinationType");
		destinationTypeProperty.setOwner(messageBean);
		destinationTypeProperty.setValue("javax.jms.Queue");

		onMessageOperation = factory.createEjbOperation();
		onMessageOperation.setBusinessOperation(false);
		onMessageOperation.setCreateOperation(false);
		onMessageOperation.setDescription(null);
		onMessageOperation.setEjbComponent(messageBean);
		onMessageOperation.setExcluded(false);
		onMessageOperation.setFindOperation(false);
		onMessageOperation.setHomeInterfaceMethod(null);
		onMessageOperation.setHomeOperation(false);
		// onMessage is resolved on the MessageListener interface instead of on the bean class; the
		// selector repeats its single javax.jms.Message parameter.
		onMessageOperation.setMethod(factory.resolveMethod("javax.jms.MessageListener", "onMessage", new String[] { "javax.jms.Message"}));
		onMessageOperation.setName("onMessage");
		onMessageOperation.setOwner(messageBean);
		onMessageOperation.setRemoteOperation(false);
		onMessageOperation.setRemoveOperation(false);
		onMessageOperation.setSecurityRoles(new SecurityRole [] { });
		onMessageOperation.setSelector("onMessage(javax.jms.Message)");
		onMessageOperation.setTransactionAttribute("Required");
		onMessageOperation.setUnchecked(false);

		// The broker URL entry is created here with its name and type only. buildMessageBean sets
		// its value and only then attaches it to the bean's environment entries.
		brokerUrlEntry = factory.createEnvironmentEntry();
		brokerUrlEntry.setDescription(null);
		brokerUrlEntry.setName("param/BrokerServiceURL");
		brokerUrlEntry.setOwner(messageBean);
		brokerUrlEntry.setPropertyBinding(null);
		brokerUrlEntry.setType("java.lang.String");
	}

	EjbMessageDrivenComponent messageBean;
	ActivationConfigProperty destinationTypeProperty;
	EjbOperation onMessageOperation;
	EnvironmentEntry brokerUrlEntry;
	EjbReference lodgingOrderReference;
	WebServiceReference serviceReference;
	QNameWrapper serviceQName;
	JavaWSDLMapping brokerWsdlMapping;
	XMLNamespace defaultNamespace;
	XMLNamespace xsiNamespace;
	PackageMapping packageMapping;
	JavaXMLTypeMapping processingExceptionType;
	QNameWrapper processingExceptionQName;
	VariableMapping processingExceptionVariable;
	JavaXMLTypeMapping invalidDocumentExceptionType;
	QNameWrapper invalidDocumentExceptionQName;
	VariableMapping invalidDocumentExceptionVariable;
	JavaXMLTypeMapping submitDocumentRequestType;
	QNameWrapper submitDocumentRequestQName;
	VariableMapping submitDocumentRequestVariable;
	JavaXMLTypeMapping submitDocumentResponseType;
	QNameWrapper submitDocumentResponseQName;
	VariableMapping submitDocumentResponseVariable;
	ExceptionMapping processingExceptionMapping;
	ConstructorParameterOrder processingExceptionParameterOrder;
	ExceptionMapping invalidDocumentExceptionMapping;
	ConstructorParameterOrder invalidDocumentExceptionParameterOrder;
	ServiceInterfaceMapping brokerServiceInterfaceMapping;
	QNameWrapper brokerServiceQName;
	PortMapping brokerPortMapping;
	ServiceEndpointInterfaceMapping brokerEndpointInterfaceMapping;
	QNameWrapper brokerPortTypeQName;
	QNameWrapper brokerBindingQName;
	ServiceEndpointMethodMapping submitDocumentMethodMapping;
	MethodParamPartsMapping submitDocumentParamMapping;
	WSDLMessageMapping submitDocumentMessageMapping;
	QNameWrapper submitDocumentMessageQName;
	WSDLReturnValueMapping submitDocumentReturnMapping;
	QNameWrapper submitDocumentResponseMessageQName;
	MessageDestination messageDestination;
	WebService webService;
	XMLNamespace webServiceDefaultNamespace;
	XMLNamespace webServiceXsiNamespace;
	PortComponent portComponent;
	QNameWrapper portQName;
	WebServiceEjbReference serviceImplBeanRef;
	JavaWSDLMapping webServiceWsdlMapping;
	XMLNamespace mappingDefaultNamespace;
	XMLNamespace mappingXsiNamespace;
	PackageMapping lodgingPackageMapping;
	PackageMapping secondPackageMapping;
	JavaXMLTypeMapping lodgingReservationResponseType;
	QNameWrapper lodgingReservationResponseQName;
	VariableMapping lodgingReservationResponseVariable;
	JavaXMLTypeMapping invalidOrderExceptionType;
	QNameWrapper invalidOrderExceptionQName;
	VariableMapping invalidOrderExceptionVariable;
	JavaXMLTypeMapping orderSubmissionExceptionType;
	QNameWrapper orderSubmissionExceptionQName;
	VariableMapping orderSubmissionExceptionVariable;
	JavaXMLTypeMapping lodgingReservationRequestType;
	QNameWrapper lodgingReservationRequestQName;
	VariableMapping lodgingReservationRequestVariable;
	ExceptionMapping orderSubmissionExceptionMapping;
	ConstructorParameterOrder orderSubmissionParameterOrder;
	ExceptionMapping invalidOrderExceptionMapping;
	ConstructorParameterOrder invalidOrderParameterOrder;
	ServiceInterfaceMapping lodgingServiceInterfaceMapping;
	QNameWrapper lodgingServiceQName;
	PortMapping lodgingPortMapping;
	ServiceEndpointInterfaceMapping lodgingEndpointInterfaceMapping;
	QNameWrapper lodgingPortTypeQName;
	QNameWrapper lodgingBindingQName;
	ServiceEndpointMethodMapping submitLodgingMethodMapping;
	MethodParamPartsMapping submitLodgingParamMapping;
	WSDLMessageMapping submitLodgingMessageMapping;
	QNameWrapper submitLodgingMessageQName;
	WSDLReturnValueMapping submitLodgingReturnMapping;
	QNameWrapper submitLodgingResponseMessageQName;

	/**
	 * Fifth build step. It finishes the broker method mapping that buildMessageBean started, by
	 * linking the parameter mapping to its message mapping and adding the request and response
	 * message QNames and the return mapping. It then creates the message destination, sets the
	 * message bean's and the JAR's child lists, and builds the web service for the session bean:
	 * namespaces, port component, WSDL mapping, package and type mappings, exception mappings and
	 * the service interface mapping. It ends by creating lodgingServiceQName, which
	 * buildWebServiceMappings finishes.
	 */
	void buildWebServiceBroker() throws Exception {

		// Both objects are created at the end of buildMessageBean, so this step fails with a
		// NullPointerException if it runs before that one.
		submitDocumentParamMapping.setWSDLMessageMapping(submitDocumentMessageMapping);

		submitDocumentMessageQName = factory.createQNameWrapper();
		submitDocumentMessageQName.setDescription(null);
		// A WSDL message local part is the port type name, an underscore and the operation name.
		// For example, "BrokerServiceIntf" and "submitDocument" give
		// "BrokerServiceIntf_submitDocument"; the response message adds "Response".
		submitDocumentMessageQName.setLocalPart("BrokerServiceIntf_submitDocument");
		submitDocumentMessageQName.setName(null);
		submitDocumentMessageQName.setNamespaceURI("urn:WebServiceBroker");
		submitDocumentMessageQName.setOwner(submitDocumentMessageMapping);
		submitDocumentMessageQName.setPrefix("wsdlMsgNS");
		submitDocumentMessageMapping.setWSDLMessage(submitDocumentMessageQName);
		submitDocumentMessageMapping.setModelElements(new ModelElement [] { submitDocumentMessageQName});

		submitDocumentReturnMapping = factory.createWSDLReturnValueMapping();
		// The return value is carried in the part named "result", the same name as the XML element
		// of submitDocumentResponseVariable in buildMessageBean.
		submitDocumentReturnMapping.setWSDLMessagePartName("result");
		submitDocumentReturnMapping.setDescription(null);
		submitDocumentReturnMapping.setMethodReturnValue("java.lang.String");
		submitDocumentReturnMapping.setName(null);
		submitDocumentReturnMapping.setOwner(submitDocumentMethodMapping);
		submitDocumentMethodMapping.setWSDLReturnValueMapping(submitDocumentReturnMapping);
		// The broker method mapping gets its two children, parameter and return, here rather than
		// in buildMessageBean where it was created.
		submitDocumentMethodMapping.setModelElements(new ModelElement [] { submitDocumentParamMapping, submitDocumentReturnMapping});

		submitDocumentResponseMessageQName = factory.createQNameWrapper();
		submitDocumentResponseMessageQName.setDescription(null);
		submitDocumentResponseMessageQName.setLocalPart("BrokerServiceIntf_submitDocumentResponse");
		submitDocumentResponseMessageQName.setName(null);
		submitDocumentResponseMessageQName.setNamespaceURI("urn:WebServiceBroker");
		submitDocumentResponseMessageQName.setOwner(submitDocumentReturnMapping);
		submitDocumentResponseMessageQName.setPrefix("wsdlMsgNS");
		submitDocumentReturnMapping.setModelElements(new ModelElement [] { submitDocumentResponseMessageQName});
		submitDocumentReturnMapping.setWSDLMessage(submitDocumentResponseMessageQName);

		// The message destination uses the same queue JNDI name as queueRef on the session bean,
		// so messages sent through that reference reach this bean.
		messageDestination = factory.createMessageDestination();
		messageDestination.setDescription(null);
		messageDestination.setDisplayName(null);
		messageDestination.setJndiName("jms/lodging/LodgingQueue");
		messageDestination.setName(null);
		messageDestination.setOwner(messageBean);
		messageBean.setMessageDestinations(new MessageDestination [] { messageDestination});
		// This child list includes lodgingOrderReference and serviceReference, which
		// buildMessageBean creates. They are non-null here only because that step runs first.
		messageBean.setModelElements(new ModelElement [] { destinationTypeProperty, onMessageOperation, brokerUrlEntry, lodgingOrderReference, serviceReference, messageDestination});
		// The destination is set twice: as the one element of the destinations array and as the
		// bean's single message destination.
		messageBean.setMessageDestination(messageDestination);

		// The web service for the session bean. Its JAX-RPC mapping file path is the same string
		// that webServiceWsdlMapping uses as its WSDL file name below.
		webService = factory.createWebService();
		webService.setJAXRPCMappingFile("META-INF/LodgingPurchaseOrderServiceMap.xml");
		webService.setWSDLFile("META-INF/wsdl/LodgingPurchaseOrderService.wsdl");
		webService.setDescription(null);
		webService.setDisplayName(null);
		webService.setJ2EEContainer(null);
		webService.setLargeIcon(null);
		webService.setName("LodgingPurchaseOrderService");
		webService.setOwner(ejbJar);
		webService.setSmallIcon(null);
		webService.setWsdlPublishLocation("file://var/tmp//wsdl/LodgingPurchaseOrderService.wsdl");
		// The JAR's child list is set only once all three beans and the web service exist;
		// buildApplication linked the JAR to the archive but gave the JAR no children.
		ejbJar.setModelElements(new ModelElement [] { sessionBean, entityBean, messageBean, webService});

		// Each JAX-RPC mapping and the web service carry the same two namespaces: a default J2EE
		// namespace with the empty prefix, and the XML Schema instance namespace with prefix
		// "xsi".
		webServiceDefaultNamespace = factory.createXMLNamespace();
		webServiceDefaultNamespace.setURI("http://java.sun.com/xml/ns/j2ee");
		webServiceDefaultNamespace.setDescription(null);
		webServiceDefaultNamespace.setName(null);
		webServiceDefaultNamespace.setOwner(webService);
		webServiceDefaultNamespace.setPrefix("");

		webServiceXsiNamespace = factory.createXMLNamespace();
		webServiceXsiNamespace.setURI("http://www.w3.org/2001/XMLSchema-instance");
		webServiceXsiNamespace.setDescription(null);
		webServiceXsiNamespace.setName("http://www.w3.org/2001/XMLSchema-instance");
		webServiceXsiNamespace.setOwner(webService);
		webServiceXsiNamespace.setPrefix("xsi");

		// The port component must have the same name as the port component name of
		// webserviceEndpoint, and the same endpoint interface as the session bean's service
		// endpoint class.
		portComponent = factory.createPortComponent();
		portComponent.setJAXRPCHandlers(new JAXRPCHandler [] { });
		portComponent.setDescription("port component description");
		portComponent.setDisplayName(null);
		portComponent.setLargeIcon(null);
		portComponent.setName("LodgingPOIntfPort");
		portComponent.setOwner(webService);
		portComponent.setServiceEndpointInterface(factory.loadClass("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPOIntf"));
		portComponent.setSmallIcon(null);

		portQName = factory.createQNameWrapper();
		portQName.setDescription(null);
		portQName.setLocalPart("LodgingPOIntfPort");
		portQName.setName(null);
		// Every QName of this web service uses the namespace urn:LodgingPurchaseOrderService,
		// while the broker's QNames use urn:WebServiceBroker.
		portQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		portQName.setOwner(portComponent);
		portQName.setPrefix("LodgingPOns");
		portComponent.setWSDLPort(portQName);

		// The implementation bean is found by link name. The link name equals the session bean's
		// name, so renaming the bean requires changing this string too.
		serviceImplBeanRef = factory.createWebServiceEjbReference();
		serviceImplBeanRef.setDescription(null);
		serviceImplBeanRef.setEjbLinkName("LodgingPOEndpointBean");
		serviceImplBeanRef.setName("LodgingPOEndpointBean");
		serviceImplBeanRef.setOwner(portComponent);
		portComponent.setServiceImplBeanRef(serviceImplBeanRef);
		portComponent.setModelElements(new ModelElement [] { portQName, serviceImplBeanRef});

		// The JAX-RPC mapping of the web service. Its children are set in buildWebServiceMappings,
		// once the endpoint interface mapping exists.
		webServiceWsdlMapping = factory.createJavaWSDLMapping();
		webServiceWsdlMapping.setDescription(null);
		webServiceWsdlMapping.setName(null);
		webServiceWsdlMapping.setOwner(webService);
		webServiceWsdlMapping.setWsdlFileName("META-INF/LodgingPurchaseOrderServiceMap.xml");
		webService.setJavaWSDLMapping(webServiceWsdlMapping);
		webService.setModelElements(new ModelElement [] { webServiceDefaultNamespace, webServiceXsiNamespace, portComponent, webServiceWsdlMapping});

		mappingDefaultNamespace = factory.createXMLNamespace();
		mappingDefaultNamespace.setURI("http://java.sun.com/xml/ns/j2ee");
		mappingDefaultNamespace.setDescription(null);
		mappingDefaultNamespace.setName(null);
		mappingDefaultNamespace.setOwner(webServiceWsdlMapping);
		mappingDefaultNamespace.setPrefix("");

		mappingXsiNamespace = factory.createXMLNamespace();
		mappingXsiNamespace.setURI("http://www.w3.org/2001/XMLSchema-instance");
		mappingXsiNamespace.setDescription(null);
		mappingXsiNamespace.setName("http://www.w3.org/2001/XMLSchema-instance");
		mappingXsiNamespace.setOwner(webServiceWsdlMapping);
		mappingXsiNamespace.setPrefix("xsi");

		// A package mapping ties the Java package to the service's namespace URI; it has no
		// children.
		lodgingPackageMapping = factory.createPackageMapping();
		lodgingPackageMapping.setDescription(null);
		lodgingPackageMapping.setModelElements(new ModelElement [] { });
		lodgingPackageMapping.setName("com.sun.j2ee.blueprints.lodgingsupplier.powebservicecom.sun.j2ee.blueprints.lodgingsupplier.powebservice");
		lodgingPackageMapping.setNamespaceURI("urn:LodgingPurchaseOrderService");
		lodgingPackageMapping.setOwner(webServiceWsdlMapping);
		lodgingPackageMapping.setPackageType("com.sun.j2ee.blueprints.lodgingsupplier.powebservice");

		secondPackageMapping = factory.createPackageMapping();
		secondPackageMapping.setDescription(null);
		secondPackageMapping.setModelElements(new ModelElement [] { });
		secondPackageMapping.setName("com.sun.j2ee.blueprints.lodgingsupplier.powebservicecom.sun.j2ee.blueprints.lodgingsupplier.powebservice");
		secondPackageMapping.setNamespaceURI("urn:LodgingPurchaseOrderService");
		secondPackageMapping.setOwner(webServiceWsdlMapping);
		secondPackageMapping.setPackageType("com.sun.j2ee.blueprints.lodgingsupplier.powebservice");

		// Each type mapping below has complexType scope, a root QName with prefix typeNS in the
		// service namespace, and one variable mapping whose Java variable name equals its XML
		// element name. The request and response wrappers are named after the operation, and the
		// two exceptions each map a "message" element.
		lodgingReservationResponseType = factory.createJavaXMLTypeMapping();
		lodgingReservationResponseType.setQNameScope("complexType");
		lodgingReservationResponseType.setDescription(null);
		lodgingReservationResponseType.setJavaType("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPOIntf_submitLodgingReservationDetails_ResponseStruct");
		lodgingReservationResponseType.setName(null);
		lodgingReservationResponseType.setOwner(webServiceWsdlMapping);

		lodgingReservationResponseQName = factory.createQNameWrapper();
		lodgingReservationResponseQName.setDescription(null);
		// The request type's root QName is the bare operation name, and the response type adds
		// "Response", giving "submitLodgingReservationDetailsResponse".
		lodgingReservationResponseQName.setLocalPart("submitLodgingReservationDetailsResponse");
		lodgingReservationResponseQName.setName(null);
		lodgingReservationResponseQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		lodgingReservationResponseQName.setOwner(lodgingReservationResponseType);
		lodgingReservationResponseQName.setPrefix("typeNS");
		lodgingReservationResponseType.setRootTypeQName(lodgingReservationResponseQName);

		lodgingReservationResponseVariable = factory.createVariableMapping();
		lodgingReservationResponseVariable.setXMLAttributeName(null);
		lodgingReservationResponseVariable.setXMLElementName("result");
		lodgingReservationResponseVariable.setDataMember(null);
		lodgingReservationResponseVariable.setDescription(null);
		lodgingReservationResponseVariable.setJavaVariableName("result");
		lodgingReservationResponseVariable.setModelElements(new ModelElement [] { });
		lodgingReservationResponseVariable.setName(null);
		lodgingReservationResponseVariable.setOwner(lodgingReservationResponseType);
		lodgingReservationResponseType.setModelElements(new ModelElement [] { lodgingReservationResponseQName, lodgingReservationResponseVariable});

		invalidOrderExceptionType = factory.createJavaXMLTypeMapping();
		invalidOrderExceptionType.setQNameScope("complexType");
		invalidOrderExceptionType.setDescription(null);
		invalidOrderExceptionType.setJavaType("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.InvalidOrderException");
		invalidOrderExceptionType.setName(null);
		invalidOrderExceptionType.setOwner(webServiceWsdlMapping);

		invalidOrderExceptionQName = factory.createQNameWrapper();
		invalidOrderExceptionQName.setDescription(null);
		invalidOrderExceptionQName.setLocalPart("InvalidOrderException");
		invalidOrderExceptionQName.setName(null);
		invalidOrderExceptionQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		invalidOrderExceptionQName.setOwner(invalidOrderExceptionType);
		invalidOrderExceptionQName.setPrefix("typeNS");
		invalidOrderExceptionType.setRootTypeQName(invalidOrderExceptionQName);

		invalidOrderExceptionVariable = factory.createVariableMapping();
		invalidOrderExceptionVariable.setXMLAttributeName(null);
		invalidOrderExceptionVariable.setXMLElementName("message");
		invalidOrderExceptionVariable.setDataMember(null);
		invalidOrderExceptionVariable.setDescription(null);
		invalidOrderExceptionVariable.setJavaVariableName("message");
		invalidOrderExceptionVariable.setModelElements(new ModelElement [] { });
		invalidOrderExceptionVariable.setName(null);
		invalidOrderExceptionVariable.setOwner(invalidOrderExceptionType);
		invalidOrderExceptionType.setModelElements(new ModelElement [] { invalidOrderExceptionQName, invalidOrderExceptionVariable});

		orderSubmissionExceptionType = factory.createJavaXMLTypeMapping();
		orderSubmissionExceptionType.setQNameScope("complexType");
		orderSubmissionExceptionType.setDescription(null);
		orderSubmissionExceptionType.setJavaType("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.OrderSubmissionException");
		orderSubmissionExceptionType.setName(null);
		orderSubmissionExceptionType.setOwner(webServiceWsdlMapping);

		orderSubmissionExceptionQName = factory.createQNameWrapper();
		orderSubmissionExceptionQName.setDescription(null);
		orderSubmissionExceptionQName.setLocalPart("OrderSubmissionException");
		orderSubmissionExceptionQName.setName(null);
		orderSubmissionExceptionQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		orderSubmissionExceptionQName.setOwner(orderSubmissionExceptionType);
		orderSubmissionExceptionQName.setPrefix("typeNS");
		orderSubmissionExceptionType.setRootTypeQName(orderSubmissionExceptionQName);

		orderSubmissionExceptionVariable = factory.createVariableMapping();
		orderSubmissionExceptionVariable.setXMLAttributeName(null);
		orderSubmissionExceptionVariable.setXMLElementName("message");
		orderSubmissionExceptionVariable.setDataMember(null);
		orderSubmissionExceptionVariable.setDescription(null);
		orderSubmissionExceptionVariable.setJavaVariableName("message");
		orderSubmissionExceptionVariable.setModelElements(new ModelElement [] { });
		orderSubmissionExceptionVariable.setName(null);
		orderSubmissionExceptionVariable.setOwner(orderSubmissionExceptionType);
		orderSubmissionExceptionType.setModelElements(new ModelElement [] { orderSubmissionExceptionQName, orderSubmissionExceptionVariable});

		lodgingReservationRequestType = factory.createJavaXMLTypeMapping();
		lodgingReservationRequestType.setQNameScope("complexType");
		lodgingReservationRequestType.setDescription(null);
		lodgingReservationRequestType.setJavaType("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPOIntf_submitLodgingReservationDetails_RequestStruct");
		lodgingReservationRequestType.setName(null);
		lodgingReservationRequestType.setOwner(webServiceWsdlMapping);

		lodgingReservationRequestQName = factory.createQNameWrapper();
		lodgingReservationRequestQName.setDescription(null);
		lodgingReservationRequestQName.setLocalPart("submitLodgingReservationDetails");
		lodgingReservationRequestQName.setName(null);
		lodgingReservationRequestQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		lodgingReservationRequestQName.setOwner(lodgingReservationRequestType);
		lodgingReservationRequestQName.setPrefix("typeNS");
		lodgingReservationRequestType.setRootTypeQName(lodgingReservationRequestQName);

		lodgingReservationRequestVariable = factory.createVariableMapping();
		lodgingReservationRequestVariable.setXMLAttributeName(null);
		// "String_1" is also the WSDL message part name that submitLodgingMessageMapping uses in
		// buildWebServiceMappings for the one String parameter.
		lodgingReservationRequestVariable.setXMLElementName("String_1");
		lodgingReservationRequestVariable.setDataMember(null);
		lodgingReservationRequestVariable.setDescription(null);
		lodgingReservationRequestVariable.setJavaVariableName("String_1");
		lodgingReservationRequestVariable.setModelElements(new ModelElement [] { });
		lodgingReservationRequestVariable.setName(null);
		lodgingReservationRequestVariable.setOwner(lodgingReservationRequestType);
		lodgingReservationRequestType.setModelElements(new ModelElement [] { lodgingReservationRequestQName, lodgingReservationRequestVariable});

		// The exception's WSDL message is given as a prefixed string rather than a QNameWrapper.
		// Its constructor parameter order has no children.
		orderSubmissionExceptionMapping = factory.createExceptionMapping();
		orderSubmissionExceptionMapping.setWSDLMessage("exMsgNS:OrderSubmissionException");
		orderSubmissionExceptionMapping.setDescription(null);
		orderSubmissionExceptionMapping.setExceptionType("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.OrderSubmissionException");
		orderSubmissionExceptionMapping.setName(null);
		orderSubmissionExceptionMapping.setOwner(webServiceWsdlMapping);

		orderSubmissionParameterOrder = factory.createConstructorParameterOrder();
		orderSubmissionParameterOrder.setDescription(null);
		orderSubmissionParameterOrder.setModelElements(new ModelElement [] { });
		orderSubmissionParameterOrder.setName(null);
		orderSubmissionParameterOrder.setOwner(orderSubmissionExceptionMapping);
		orderSubmissionExceptionMapping.setModelElements(new ModelElement [] { orderSubmissionParameterOrder});
		orderSubmissionExceptionMapping.setConstructorParameterOrder(orderSubmissionParameterOrder);

		invalidOrderExceptionMapping = factory.createExceptionMapping();
		invalidOrderExceptionMapping.setWSDLMessage("exMsgNS:InvalidOrderException");
		invalidOrderExceptionMapping.setDescription(null);
		invalidOrderExceptionMapping.setExceptionType("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.InvalidOrderException");
		invalidOrderExceptionMapping.setName(null);
		invalidOrderExceptionMapping.setOwner(webServiceWsdlMapping);

		invalidOrderParameterOrder = factory.createConstructorParameterOrder();
		invalidOrderParameterOrder.setDescription(null);
		invalidOrderParameterOrder.setModelElements(new ModelElement [] { });
		invalidOrderParameterOrder.setName(null);
		invalidOrderParameterOrder.setOwner(invalidOrderExceptionMapping);
		invalidOrderExceptionMapping.setModelElements(new ModelElement [] { invalidOrderParameterOrder});
		invalidOrderExceptionMapping.setConstructorParameterOrder(invalidOrderParameterOrder);

		// The service interface mapping is created here, but its QName prefix, its link to the
		// QName and its port mapping are added in buildWebServiceMappings.
		lodgingServiceInterfaceMapping = factory.createServiceInterfaceMapping();
		lodgingServiceInterfaceMapping.setDescription(null);
		lodgingServiceInterfaceMapping.setName(null);
		lodgingServiceInterfaceMapping.setOwner(webServiceWsdlMapping);
		lodgingServiceInterfaceMapping.setServiceInterface("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPurchaseOrderService");

		// The service QName has no prefix yet; buildWebServiceMappings sets it and then attaches
		// the QName to lodgingServiceInterfaceMapping.
		lodgingServiceQName = factory.createQNameWrapper();
		lodgingServiceQName.setDescription(null);
		lodgingServiceQName.setLocalPart("LodgingPurchaseOrderService");
		lodgingServiceQName.setName(null);
		lodgingServiceQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		lodgingServiceQName.setOwner(lodgingServiceInterfaceMapping);
	}

	/**
	 * Fourth build step. It gives the broker URL entry its value, adds a local EJB reference from
	 * the message bean to the entity bean, and builds the web service reference to the broker with
	 * its whole JAX-RPC mapping, down to the submitDocument parameter and its message mapping. The
	 * last two objects are linked to each other only in buildWebServiceBroker.
	 */
	void buildMessageBean() throws Exception {

		brokerUrlEntry.setValue("http://localhost:8080/webservice/WebServiceBroker");
		// The environment entry is attached only once its value is set; buildEntityBean created it
		// without a value.
		messageBean.setEnvironmentEntries(new EnvironmentEntry [] { brokerUrlEntry});

		// A local reference to the entity bean. The link name equals the entity bean's name, and
		// the reference name equals the entity bean's home JNDI name; the home and local names are
		// the entity bean's local home and local interfaces.
		lodgingOrderReference = factory.createEjbReference();
		lodgingOrderReference.setDescription(null);
		lodgingOrderReference.setEjbLinkName("LodgingOrderBean");
		lodgingOrderReference.setHomeName("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderLocalHome");
		lodgingOrderReference.setJndiName(null);
		lodgingOrderReference.setLocal(true);
		lodgingOrderReference.setLocalHomeName("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderLocalHome");
		lodgingOrderReference.setLocalName("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderLocal");
		lodgingOrderReference.setName("ejb/local/lodgingsupplier/LodgingOrder");
		lodgingOrderReference.setOwner(messageBean);
		lodgingOrderReference.setRemoteName("com.sun.j2ee.blueprints.lodgingsupplier.purchaseorder.ejb.LodgingOrderLocal");
		lodgingOrderReference.setType("Entity");
		messageBean.setEjbReferences(new EjbReference [] { lodgingOrderReference});

		// The web service reference to the broker. Its JAX-RPC mapping file path is the same
		// string as the WSDL file name of brokerWsdlMapping below.
		serviceReference = factory.createWebServiceReference();
		serviceReference.setJAXRPCHandlers(new JAXRPCHandler [] { });
		serviceReference.setJAXRPCMappingFile("META-INF/webservicebroker-mapping.xml");
		serviceReference.setWSDLFile("META-INF/wsdl/WebServiceBroker.wsdl");
		serviceReference.setDescription("service ref");
		serviceReference.setDisplayName(null);
		serviceReference.setJ2EEContainer(null);
		serviceReference.setLargeIcon(null);
		serviceReference.setName("service/WebServiceBroker");
		serviceReference.setOwner(messageBean);
		serviceReference.setServiceInterface("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.WebServiceBroker");
		serviceReference.setServiceInterfaceImpl("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.WebServiceBrokerImpl");
		// The service QName is first set to null and then replaced by serviceQName a few lines
		// down, once that element exists.
		serviceReference.setServiceQName(null);
		serviceReference.setSmallIcon(null);
		serviceReference.setWsdlOverride("file://var/tmp//wsdl/WebServiceBroker.wsdl");

		serviceQName = factory.createQNameWrapper();
		serviceQName.setDescription(null);
		serviceQName.setLocalPart("WebServiceBroker");
		serviceQName.setName(null);
		serviceQName.setNamespaceURI("urn:WebServiceBroker");
		serviceQName.setOwner(serviceReference);
		serviceQName.setPrefix("servicens");
		serviceReference.setServiceQName(serviceQName);

		// The broker's JAX-RPC mapping is owned by the service reference, not by the web service.
		// Its children are set further down, after the endpoint interface mapping is created.
		brokerWsdlMapping = factory.createJavaWSDLMapping();
		brokerWsdlMapping.setDescription(null);
		brokerWsdlMapping.setName(null);
		brokerWsdlMapping.setOwner(serviceReference);
		brokerWsdlMapping.setWsdlFileName("META-INF/webservicebroker-mapping.xml");
		serviceReference.setJavaWSDLMapping(brokerWsdlMapping);
		serviceReference.setModelElements(new ModelElement [] { serviceQName, brokerWsdlMapping});

		defaultNamespace = factory.createXMLNamespace();
		defaultNamespace.setURI("http://java.sun.com/xml/ns/j2ee");
		defaultNamespace.setDescription(null);
		defaultNamespace.setName(null);
		defaultNamespace.setOwner(brokerWsdlMapping);
		defaultNamespace.setPrefix("");

		xsiNamespace = factory.createXMLNamespace();
		xsiNamespace.setURI("http://www.w3.org/2001/XMLSchema-instance");
		xsiNamespace.setDescription(null);
		xsiNamespace.setName("http://www.w3.org/2001/XMLSchema-instance");
		xsiNamespace.setOwner(brokerWsdlMapping);
		xsiNamespace.setPrefix("xsi");

		packageMapping = factory.createPackageMapping();
		packageMapping.setDescription(null);
		packageMapping.setModelElements(new ModelElement [] { });
		packageMapping.setName("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebeancom.sun.j2ee.blueprints.lodgingsupplier.pomessagebean");
		packageMapping.setNamespaceURI("urn:WebServiceBroker");
		packageMapping.setOwner(brokerWsdlMapping);
		packageMapping.setPackageType("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean");

		// The broker type mappings follow the same pattern as those of the lodging service:
		// complexType scope, a typeNS root QName in urn:WebServiceBroker, and one variable mapping
		// each.
		processingExceptionType = factory.createJavaXMLTypeMapping();
		processingExceptionType.setQNameScope("complexType");
		processingExceptionType.setDescription(null);
		processingExceptionType.setJavaType("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.ProcessingException");
		processingExceptionType.setName(null);
		processingExceptionType.setOwner(brokerWsdlMapping);

		processingExceptionQName = factory.createQNameWrapper();
		processingExceptionQName.setDescription(null);
		processingExceptionQName.setLocalPart("ProcessingException");
		processingExceptionQName.setName(null);
		processingExceptionQName.setNamespaceURI("urn:WebServiceBroker");
		processingExceptionQName.setOwner(processingExceptionType);
		processingExceptionQName.setPrefix("typeNS");
		processingExceptionType.setRootTypeQName(processingExceptionQName);

		processingExceptionVariable = factory.createVariableMapping();
		processingExceptionVariable.setXMLAttributeName(null);
		processingExceptionVariable.setXMLElementName("message");
		processingExceptionVariable.setDataMember(null);
		processingExceptionVariable.setDescription(null);
		processingExceptionVariable.setJavaVariableName("message");
		processingExceptionVariable.setModelElements(new ModelElement [] { });
		processingExceptionVariable.setName(null);
		processingExceptionVariable.setOwner(processingExceptionType);
		processingExceptionType.setModelElements(new ModelElement [] { processingExceptionQName, processingExceptionVariable});

		invalidDocumentExceptionType = factory.createJavaXMLTypeMapping();
		invalidDocumentExceptionType.setQNameScope("complexType");
		invalidDocumentExceptionType.setDescription(null);
		invalidDocumentExceptionType.setJavaType("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.InvalidDocumentException");
		invalidDocumentExceptionType.setName(null);
		invalidDocumentExceptionType.setOwner(brokerWsdlMapping);

		invalidDocumentExceptionQName = factory.createQNameWrapper();
		invalidDocumentExceptionQName.setDescription(null);
		invalidDocumentExceptionQName.setLocalPart("InvalidDocumentException");
		invalidDocumentExceptionQName.setName(null);
		invalidDocumentExceptionQName.setNamespaceURI("urn:WebServiceBroker");
		invalidDocumentExceptionQName.setOwner(invalidDocumentExceptionType);
		invalidDocumentExceptionQName.setPrefix("typeNS");
		invalidDocumentExceptionType.setRootTypeQName(invalidDocumentExceptionQName);

		invalidDocumentExceptionVariable = factory.createVariableMapping();
		invalidDocumentExceptionVariable.setXMLAttributeName(null);
		invalidDocumentExceptionVariable.setXMLElementName("message");
		invalidDocumentExceptionVariable.setDataMember(null);
		invalidDocumentExceptionVariable.setDescription(null);
		invalidDocumentExceptionVariable.setJavaVariableName("message");
		invalidDocumentExceptionVariable.setModelElements(new ModelElement [] { });
		invalidDocumentExceptionVariable.setName(null);
		invalidDocumentExceptionVariable.setOwner(invalidDocumentExceptionType);
		invalidDocumentExceptionType.setModelElements(new ModelElement [] { invalidDocumentExceptionQName, invalidDocumentExceptionVariable});

		submitDocumentRequestType = factory.createJavaXMLTypeMapping();
		submitDocumentRequestType.setQNameScope("complexType");
		submitDocumentRequestType.setDescription(null);
		submitDocumentRequestType.setJavaType("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.BrokerServiceIntf_submitDocument_RequestStruct");
		submitDocumentRequestType.setName(null);
		submitDocumentRequestType.setOwner(brokerWsdlMapping);

		submitDocumentRequestQName = factory.createQNameWrapper();
		submitDocumentRequestQName.setDescription(null);
		submitDocumentRequestQName.setLocalPart("submitDocument");
		submitDocumentRequestQName.setName(null);
		submitDocumentRequestQName.setNamespaceURI("urn:WebServiceBroker");
		submitDocumentRequestQName.setOwner(submitDocumentRequestType);
		submitDocumentRequestQName.setPrefix("typeNS");
		submitDocumentRequestType.setRootTypeQName(submitDocumentRequestQName);

		submitDocumentRequestVariable = factory.createVariableMapping();
		submitDocumentRequestVariable.setXMLAttributeName(null);
		submitDocumentRequestVariable.setXMLElementName("String_1");
		submitDocumentRequestVariable.setDataMember(null);
		submitDocumentRequestVariable.setDescription(null);
		// Here the Java variable name is lowercase "string_1" while the XML element stays
		// "String_1"; in the matching request mapping of the lodging service, both are "String_1".
		submitDocumentRequestVariable.setJavaVariableName("string_1");
		submitDocumentRequestVariable.setModelElements(new ModelElement [] { });
		submitDocumentRequestVariable.setName(null);
		submitDocumentRequestVariable.setOwner(submitDocumentRequestType);
		submitDocumentRequestType.setModelElements(new ModelElement [] { submitDocumentRequestQName, submitDocumentRequestVariable});

		submitDocumentResponseType = factory.createJavaXMLTypeMapping();
		submitDocumentResponseType.setQNameScope("complexType");
		submitDocumentResponseType.setDescription(null);
		submitDocumentResponseType.setJavaType("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.BrokerServiceIntf_submitDocument_ResponseStruct");
		submitDocumentResponseType.setName(null);
		submitDocumentResponseType.setOwner(brokerWsdlMapping);

		submitDocumentResponseQName = factory.createQNameWrapper();
		submitDocumentResponseQName.setDescription(null);
		submitDocumentResponseQName.setLocalPart("submitDocumentResponse");
		submitDocumentResponseQName.setName(null);
		submitDocumentResponseQName.setNamespaceURI("urn:WebServiceBroker");
		submitDocumentResponseQName.setOwner(submitDocumentResponseType);
		submitDocumentResponseQName.setPrefix("typeNS");
		submitDocumentResponseType.setRootTypeQName(submitDocumentResponseQName);

		submitDocumentResponseVariable = factory.createVariableMapping();
		submitDocumentResponseVariable.setXMLAttributeName(null);
		submitDocumentResponseVariable.setXMLElementName("result");
		submitDocumentResponseVariable.setDataMember(null);
		submitDocumentResponseVariable.setDescription(null);
		submitDocumentResponseVariable.setJavaVariableName("result");
		submitDocumentResponseVariable.setModelElements(new ModelElement [] { });
		submitDocumentResponseVariable.setName(null);
		submitDocumentResponseVariable.setOwner(submitDocumentResponseType);
		submitDocumentResponseType.setModelElements(new ModelElement [] { submitDocumentResponseQName, submitDocumentResponseVariable});

		// The exception mappings refer to their WSDL messages by prefixed string, and each owns
		// one constructor parameter order with no children.
		processingExceptionMapping = factory.createExceptionMapping();
		processingExceptionMapping.setWSDLMessage("exMsgNS:ProcessingException");
		processingExceptionMapping.setDescription(null);
		processingExceptionMapping.setExceptionType("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.ProcessingException");
		processingExceptionMapping.setName(null);
		processingExceptionMapping.setOwner(brokerWsdlMapping);

		processingExceptionParameterOrder = factory.createConstructorParameterOrder();
		processingExceptionParameterOrder.setDescription(null);
		processingExceptionParameterOrder.setModelElements(new ModelElement [] { });
		processingExceptionParameterOrder.setName(null);
		processingExceptionParameterOrder.setOwner(processingExceptionMapping);
		processingExceptionMapping.setConstructorParameterOrder(processingExceptionParameterOrder);
		processingExceptionMapping.setModelElements(new ModelElement [] { processingExceptionParameterOrder});

		invalidDocumentExceptionMapping = factory.createExceptionMapping();
		invalidDocumentExceptionMapping.setWSDLMessage("exMsgNS:InvalidDocumentException");
		invalidDocumentExceptionMapping.setDescription(null);
		invalidDocumentExceptionMapping.setExceptionType("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.InvalidDocumentException");
		invalidDocumentExceptionMapping.setName(null);
		invalidDocumentExceptionMapping.setOwner(brokerWsdlMapping);

		invalidDocumentExceptionParameterOrder = factory.createConstructorParameterOrder();
		invalidDocumentExceptionParameterOrder.setDescription(null);
		invalidDocumentExceptionParameterOrder.setModelElements(new ModelElement [] { });
		invalidDocumentExceptionParameterOrder.setName(null);
		invalidDocumentExceptionParameterOrder.setOwner(invalidDocumentExceptionMapping);
		invalidDocumentExceptionMapping.setConstructorParameterOrder(invalidDocumentExceptionParameterOrder);
		invalidDocumentExceptionMapping.setModelElements(new ModelElement [] { invalidDocumentExceptionParameterOrder});

		// The broker's service interface mapping gets its QName and port mapping in this step,
		// whereas the lodging service's counterpart is split across two steps.
		brokerServiceInterfaceMapping = factory.createServiceInterfaceMapping();
		brokerServiceInterfaceMapping.setDescription(null);
		brokerServiceInterfaceMapping.setName(null);
		brokerServiceInterfaceMapping.setOwner(brokerWsdlMapping);
		brokerServiceInterfaceMapping.setServiceInterface("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.WebServiceBroker");

		brokerServiceQName = factory.createQNameWrapper();
		brokerServiceQName.setDescription(null);
		brokerServiceQName.setLocalPart("WebServiceBroker");
		brokerServiceQName.setName(null);
		brokerServiceQName.setNamespaceURI("urn:WebServiceBroker");
		brokerServiceQName.setOwner(brokerServiceInterfaceMapping);
		brokerServiceQName.setPrefix("serviceNS");
		brokerServiceInterfaceMapping.setWSDLServiceName(brokerServiceQName);

		// The Java port name equals the WSDL port name; both are the port type name plus "Port".
		brokerPortMapping = factory.createPortMapping();
		brokerPortMapping.setDescription(null);
		brokerPortMapping.setJavaPortName("BrokerServiceIntfPort");
		brokerPortMapping.setModelElements(new ModelElement [] { });
		brokerPortMapping.setName(null);
		brokerPortMapping.setOwner(brokerServiceInterfaceMapping);
		brokerPortMapping.setPortName("BrokerServiceIntfPort");
		brokerServiceInterfaceMapping.setModelElements(new ModelElement [] { brokerServiceQName, brokerPortMapping});

		brokerEndpointInterfaceMapping = factory.createServiceEndpointInterfaceMapping();
		brokerEndpointInterfaceMapping.setDescription(null);
		brokerEndpointInterfaceMapping.setName("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.BrokerServiceIntf");
		brokerEndpointInterfaceMapping.setOwner(brokerWsdlMapping);
		brokerEndpointInterfaceMapping.setServiceEndpointInterface("com.sun.j2ee.blueprints.lodgingsupplier.pomessagebean.BrokerServiceIntf");
		// The broker mapping's eleven children are set once the endpoint interface mapping, the
		// last of them, exists; the endpoint mapping's own children are added below.
		brokerWsdlMapping.setModelElements(new ModelElement [] { defaultNamespace, xsiNamespace, packageMapping, processingExceptionType, invalidDocumentExceptionType, submitDocumentRequestType, submitDocumentResponseType, processingExceptionMapping, invalidDocumentExceptionMapping, brokerServiceInterfaceMapping, brokerEndpointInterfaceMapping});

		// The port type QName's local part is the endpoint interface's simple name, and the
		// binding QName adds "Binding" to it.
		brokerPortTypeQName = factory.createQNameWrapper();
		brokerPortTypeQName.setDescription(null);
		brokerPortTypeQName.setLocalPart("BrokerServiceIntf");
		brokerPortTypeQName.setName(null);
		brokerPortTypeQName.setNamespaceURI("urn:WebServiceBroker");
		brokerPortTypeQName.setOwner(brokerEndpointInterfaceMapping);
		brokerPortTypeQName.setPrefix("portTypeNS");
		brokerEndpointInterfaceMapping.setWsdlPortType(brokerPortTypeQName);

		brokerBindingQName = factory.createQNameWrapper();
		brokerBindingQName.setDescription(null);
		brokerBindingQName.setLocalPart("BrokerServiceIntfBinding");
		brokerBindingQName.setName(null);
		brokerBindingQName.setNamespaceURI("urn:WebServiceBroker");
		brokerBindingQName.setOwner(brokerEndpointInterfaceMapping);
		brokerBindingQName.setPrefix("bindingNS");
		brokerEndpointInterfaceMapping.setWsdlBinding(brokerBindingQName);

		// The Java method name equals the WSDL operation name. No wrapped element is set.
		submitDocumentMethodMapping = factory.createServiceEndpointMethodMapping();
		submitDocumentMethodMapping.setDescription(null);
		submitDocumentMethodMapping.setJavaMethodName("submitDocument");
		submitDocumentMethodMapping.setName(null);
		submitDocumentMethodMapping.setOwner(brokerEndpointInterfaceMapping);
		submitDocumentMethodMapping.setWrappedElement(null);
		submitDocumentMethodMapping.setWsdlOperation("submitDocument");
		brokerEndpointInterfaceMapping.setModelElements(new ModelElement [] { brokerPortTypeQName, brokerBindingQName, submitDocumentMethodMapping});

		submitDocumentParamMapping = factory.createMethodParamPartsMapping();
		submitDocumentParamMapping.setDescription(null);
		submitDocumentParamMapping.setName(null);
		submitDocumentParamMapping.setOwner(submitDocumentMethodMapping);
		// The parameter position is passed as the string "0", which denotes the first and only
		// parameter of submitDocument.
		submitDocumentParamMapping.setParamPosition("0");
		submitDocumentParamMapping.setParamType("java.lang.String");

		// The message part "String_1" carries the single String parameter as an IN parameter in
		// the SOAP body, not in a header.
		submitDocumentMessageMapping = factory.createWSDLMessageMapping();
		submitDocumentMessageMapping.setSOAPHeader(false);
		submitDocumentMessageMapping.setWSDLMessagePartName("String_1");
		submitDocumentMessageMapping.setDescription(null);
		submitDocumentMessageMapping.setName(null);
		submitDocumentMessageMapping.setOwner(submitDocumentParamMapping);
		submitDocumentMessageMapping.setParameterMode("IN");
		// The parameter mapping gets the message mapping as a child here, but
		// setWSDLMessageMapping is called only at the start of buildWebServiceBroker.
		submitDocumentParamMapping.setModelElements(new ModelElement [] { submitDocumentMessageMapping});
	}

	/**
	 * Last build step. It finishes the lodging service's JAX-RPC mapping: the service QName prefix
	 * and link, the port mapping, the endpoint interface mapping with its port type and binding
	 * QNames, and the submitLodgingReservationDetails method mapping with its parameter, message
	 * and return mappings. It also sets the full child list of webServiceWsdlMapping.
	 */
	void buildWebServiceMappings() throws Exception {

		// lodgingServiceQName is created at the end of buildWebServiceBroker, so this step depends
		// on that one running first.
		lodgingServiceQName.setPrefix("serviceNS");
		lodgingServiceInterfaceMapping.setWSDLServiceName(lodgingServiceQName);

		lodgingPortMapping = factory.createPortMapping();
		lodgingPortMapping.setDescription(null);
		lodgingPortMapping.setJavaPortName("LodgingPOIntfPort");
		lodgingPortMapping.setModelElements(new ModelElement [] { });
		lodgingPortMapping.setName(null);
		lodgingPortMapping.setOwner(lodgingServiceInterfaceMapping);
		lodgingPortMapping.setPortName("LodgingPOIntfPort");
		lodgingServiceInterfaceMapping.setModelElements(new ModelElement [] { lodgingServiceQName, lodgingPortMapping});

		lodgingEndpointInterfaceMapping = factory.createServiceEndpointInterfaceMapping();
		lodgingEndpointInterfaceMapping.setDescription(null);
		lodgingEndpointInterfaceMapping.setName("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPOIntf");
		lodgingEndpointInterfaceMapping.setOwner(webServiceWsdlMapping);
		lodgingEndpointInterfaceMapping.setServiceEndpointInterface("com.sun.j2ee.blueprints.lodgingsupplier.powebservice.LodgingPOIntf");
		// The twelve children include both package mappings and every type and exception mapping
		// created in buildWebServiceBroker. The list is set here because
		// lodgingEndpointInterfaceMapping, its last entry, is only created above.
		webServiceWsdlMapping.setModelElements(new ModelElement [] { mappingDefaultNamespace, mappingXsiNamespace, lodgingPackageMapping, secondPackageMapping, lodgingReservationResponseType, invalidOrderExceptionType, orderSubmissionExceptionType, lodgingReservationRequestType, orderSubmissionExceptionMapping, invalidOrderExceptionMapping, lodgingServiceInterfaceMapping, lodgingEndpointInterfaceMapping});

		lodgingPortTypeQName = factory.createQNameWrapper();
		lodgingPortTypeQName.setDescription(null);
		lodgingPortTypeQName.setLocalPart("LodgingPOIntf");
		lodgingPortTypeQName.setName(null);
		lodgingPortTypeQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		lodgingPortTypeQName.setOwner(lodgingEndpointInterfaceMapping);
		lodgingPortTypeQName.setPrefix("portTypeNS");
		lodgingEndpointInterfaceMapping.setWsdlPortType(lodgingPortTypeQName);

		lodgingBindingQName = factory.createQNameWrapper();
		lodgingBindingQName.setDescription(null);
		lodgingBindingQName.setLocalPart("LodgingPOIntfBinding");
		lodgingBindingQName.setName(null);
		lodgingBindingQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		lodgingBindingQName.setOwner(lodgingEndpointInterfaceMapping);
		lodgingBindingQName.setPrefix("bindingNS");
		lodgingEndpointInterfaceMapping.setWsdlBinding(lodgingBindingQName);

		submitLodgingMethodMapping = factory.createServiceEndpointMethodMapping();
		submitLodgingMethodMapping.setDescription(null);
		submitLodgingMethodMapping.setJavaMethodName("submitLodgingReservationDetails");
		submitLodgingMethodMapping.setName(null);
		submitLodgingMethodMapping.setOwner(lodgingEndpointInterfaceMapping);
		submitLodgingMethodMapping.setWrappedElement(null);
		submitLodgingMethodMapping.setWsdlOperation("submitLodgingReservationDetails");
		lodgingEndpointInterfaceMapping.setModelElements(new ModelElement [] { lodgingPortTypeQName, lodgingBindingQName, submitLodgingMethodMapping});

		submitLodgingParamMapping = factory.createMethodParamPartsMapping();
		submitLodgingParamMapping.setDescription(null);
		submitLodgingParamMapping.setName(null);
		submitLodgingParamMapping.setOwner(submitLodgingMethodMapping);
		submitLodgingParamMapping.setParamPosition("0");
		submitLodgingParamMapping.setParamType("java.lang.String");

		submitLodgingMessageMapping = factory.createWSDLMessageMapping();
		submitLodgingMessageMapping.setSOAPHeader(false);
		submitLodgingMessageMapping.setWSDLMessagePartName("String_1");
		submitLodgingMessageMapping.setDescription(null);
		submitLodgingMessageMapping.setName(null);
		submitLodgingMessageMapping.setOwner(submitLodgingParamMapping);
		submitLodgingMessageMapping.setParameterMode("IN");
		submitLodgingParamMapping.setModelElements(new ModelElement [] { submitLodgingMessageMapping});
		// Unlike the broker mapping, the parameter mapping is linked to its message mapping in the
		// same step that creates them.
		submitLodgingParamMapping.setWSDLMessageMapping(submitLodgingMessageMapping);

		submitLodgingMessageQName = factory.createQNameWrapper();
		submitLodgingMessageQName.setDescription(null);
		// The port type "LodgingPOIntf" and the operation name give
		// "LodgingPOIntf_submitLodgingReservationDetails"; the response QName below adds
		// "Response".
		submitLodgingMessageQName.setLocalPart("LodgingPOIntf_submitLodgingReservationDetails");
		submitLodgingMessageQName.setName(null);
		submitLodgingMessageQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		submitLodgingMessageQName.setOwner(submitLodgingMessageMapping);
		submitLodgingMessageQName.setPrefix("wsdlMsgNS");
		submitLodgingMessageMapping.setWSDLMessage(submitLodgingMessageQName);
		submitLodgingMessageMapping.setModelElements(new ModelElement [] { submitLodgingMessageQName});

		submitLodgingReturnMapping = factory.createWSDLReturnValueMapping();
		// The return value part "result" matches the XML element of
		// lodgingReservationResponseVariable, built in buildWebServiceBroker.
		submitLodgingReturnMapping.setWSDLMessagePartName("result");
		submitLodgingReturnMapping.setDescription(null);
		submitLodgingReturnMapping.setMethodReturnValue("java.lang.String");
		submitLodgingReturnMapping.setName(null);
		submitLodgingReturnMapping.setOwner(submitLodgingMethodMapping);
		submitLodgingMethodMapping.setModelElements(new ModelElement [] { submitLodgingParamMapping, submitLodgingReturnMapping});
		submitLodgingMethodMapping.setWSDLReturnValueMapping(submitLodgingReturnMapping);

		submitLodgingResponseMessageQName = factory.createQNameWrapper();
		submitLodgingResponseMessageQName.setDescription(null);
		submitLodgingResponseMessageQName.setLocalPart("LodgingPOIntf_submitLodgingReservationDetailsResponse");
		submitLodgingResponseMessageQName.setName(null);
		submitLodgingResponseMessageQName.setNamespaceURI("urn:LodgingPurchaseOrderService");
		submitLodgingResponseMessageQName.setOwner(submitLodgingReturnMapping);
		submitLodgingResponseMessageQName.setPrefix("wsdlMsgNS");
		submitLodgingReturnMapping.setModelElements(new ModelElement [] { submitLodgingResponseMessageQName});
		submitLodgingReturnMapping.setWSDLMessage(submitLodgingResponseMessageQName);
	}

	// Builds the whole deployment model; the enterprise archive is its root
	public Namespace load() throws Exception {
		// ejbJar must exist before any bean can name it as owner.
		buildApplication();
		// Leaves removeOperation created but not configured; the next step configures it.
		buildModelElements();
		// Leaves brokerUrlEntry without a value; the next step sets it.
		buildEntityBean();
		// Creates lodgingOrderReference, serviceReference and the broker's parameter and message
		// mappings, all of which the next step uses.
		buildMessageBean();
		// Creates lodgingServiceQName, which the last step finishes.
		buildWebServiceBroker();
		buildWebServiceMappings();

		// Any exception from a step propagates out of load and leaves the fields set by earlier
		// steps in place. Calling load again runs every step anew and replaces every field, the
		// archive included.
		return archive;
	}
}
