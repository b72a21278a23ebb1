/*
 * Checks that Model.load(), run over a StandInMetaModelFactory, builds one archive tree whose
 * parts agree with each other and whose child lists are sound. The first test descends from the
 * archive to its single jar and its four parts in a fixed order, then compares values that were
 * set on different elements and must match. The second test walks every Namespace recursively,
 * checking back-pointers. Each test calls load() for its own tree, and child() picks elements out
 * of a child list.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.trifork.eas.api.cmp.TableLayout;
import com.trifork.eas.api.metamodel.CMPField;
import com.trifork.eas.api.metamodel.EjbCmpEntityComponent;
import com.trifork.eas.api.metamodel.EjbJar;
import com.trifork.eas.api.metamodel.EjbMessageDrivenComponent;
import com.trifork.eas.api.metamodel.EjbOperation;
import com.trifork.eas.api.metamodel.EjbStatelessSessionComponent;
import com.trifork.eas.api.metamodel.EnterpriseArchive;
import com.trifork.eas.api.metamodel.ModelElement;
import com.trifork.eas.api.metamodel.Namespace;
import com.trifork.eas.api.metamodel.PortComponent;
import com.trifork.eas.api.metamodel.QNameWrapper;
import com.trifork.eas.api.metamodel.ResourceReference;
import com.trifork.eas.api.metamodel.WebService;
import com.trifork.eas.api.metamodel.WebServiceReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;
import server.StandInMetaModelFactory;

public class ModelTest {

	/**
	 * Every call builds a new Model over a new factory, so the two tests never share a tree.
	 */
	private static Namespace load() throws Exception {
		return new Model(new StandInMetaModelFactory()).load();
	}

	// The child of parent with that name, or of that type where name is null.
	private static <T extends ModelElement> T child(Namespace parent, Class<T> type, String name) {
		// findFirst takes the earliest match in list order, and a null name matches any name. The
		// no-argument orElseThrow() throws NoSuchElementException, so a missing child fails the
		// test with that exception rather than with an assertion.
		return type.cast(Arrays.stream(parent.getModelElements())
				.filter(element -> type.isInstance(element) && (name == null || name.equals(element.getName())))
				.findFirst().orElseThrow());
	}

	@Test
	public void loadsTheArchiveWhosePartsAgree() throws Exception {
		EnterpriseArchive archive = (EnterpriseArchive) load();
		assertEquals("LodgingSupplierEAR", archive.getName());
		EjbJar jar = (EjbJar) archive.getModules()[0];
		// The jar is taken from index 0 before this check, so this assertion is what rejects a
		// second module.
		assertArrayEquals(new ModelElement[] { jar }, archive.getModules());
		assertArrayEquals(new ModelElement[] { jar }, archive.getModelElements());
		assertEquals("LodgingSupplierJAR", jar.getName());
		ModelElement[] parts = jar.getModelElements();
		assertEquals(4, parts.length);
		// These casts fix the order of the parts as session bean, entity bean, message bean and
		// web service; a reordered list fails with ClassCastException.
		EjbStatelessSessionComponent sessionBean = (EjbStatelessSessionComponent) parts[0];
		EjbCmpEntityComponent entityBean = (EjbCmpEntityComponent) parts[1];
		EjbMessageDrivenComponent messageBean = (EjbMessageDrivenComponent) parts[2];
		WebService webService = (WebService) parts[3];

		assertEquals(child(webService, PortComponent.class, null).getName(), sessionBean.getWebserviceEndpoint().getPortComponentName());

		EjbOperation submit = child(sessionBean, EjbOperation.class, "submitLodgingReservationDetails");
		Method method = submit.getMethod();
		// The selector must be the method name followed by the binary names of its parameter
		// types, comma-separated in parentheses. For a method taking one String this gives
		// "submitLodgingReservationDetails(java.lang.String)", and a method with no parameters
		// gives "name()".
		assertEquals(submit.getSelector(), method.getName() + Arrays.stream(method.getParameterTypes()).map(Class::getName).collect(Collectors.joining(",", "(", ")")));

		// The key is read before its length is checked, so an empty primary key fails here with
		// ArrayIndexOutOfBoundsException.
		CMPField key = entityBean.getPrimaryKey()[0];
		assertEquals(1, entityBean.getPrimaryKey().length);
		assertEquals("orderId", key.getName());
		assertEquals(String.class, key.getType());
		// assertArrayEquals compares element by element with equals, in order, so the key's table
		// fields must match the table key's fields in both content and sequence.
		assertArrayEquals(child(entityBean, TableLayout.class, null).getPrimaryKey().getFields(), key.getTableFields());

		ResourceReference queueRef = child(sessionBean, ResourceReference.class, "jms/lodging/LodgingQueue");
		assertEquals(queueRef.getJndiName(), messageBean.getMessageDestination().getJndiName());

		WebServiceReference brokerRef = child(messageBean, WebServiceReference.class, "service/WebServiceBroker");
		// assertSame requires the reference to hold the very QName object that is listed as its
		// child; an equal copy fails.
		assertSame(child(brokerRef, QNameWrapper.class, null), brokerRef.getServiceQName());

		assertEquals(webService.getJavaWSDLMapping().getWsdlFileName(), webService.getJAXRPCMappingFile());
	}

	// load() runs six steps in order; a step run too early leaves null in a child list, and every
	// element must be listed under the element that owns it.
	@Test
	public void everyChildListedIsPresentAndOwnedByItsParent() throws Exception {
		assertChildrenOwned(load());
	}

	/**
	 * Depth-first; the root's own owner is never checked, and only Namespace children are
	 * descended into.
	 */
	private static void assertChildrenOwned(Namespace parent) {
		// A null child list throws NullPointerException here instead of failing an assertion.
		for (ModelElement child : parent.getModelElements()) {
			assertNotNull("null child under " + parent, child);
			// Identity, not equality: the owner must be this exact parent object.
			assertSame("owner of " + child + " listed under " + parent, parent, child.getOwner());
			if (child instanceof Namespace) {
				assertChildrenOwned((Namespace) child);
			}
		}
	}
}
