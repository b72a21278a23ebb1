// Stand-in for the application server's part in a load: it loads the dump by name and prints the model.
package server;

import com.trifork.eas.api.metamodel.MetaModelFactory;
import com.trifork.eas.api.metamodel.ModelDump;
import com.trifork.eas.api.metamodel.ModelElement;
import com.trifork.eas.api.metamodel.Namespace;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class ModelLoader {

	public static void main(String[] args) throws Exception {
		MetaModelFactory factory = new StandInMetaModelFactory();
		// The dump sits in the default package, so the server reaches it by name only.
		ModelDump dump = (ModelDump) Class.forName("Model").getConstructor(MetaModelFactory.class).newInstance(factory);
		print(dump.load(), "");
	}

	// One line per element, its type and name and the other values set on it that are not null,
	// with its children indented under it.
	static void print(ModelElement element, String indent) {
		Map<String, Object> shown = new LinkedHashMap<>();
		StandInMetaModelFactory.valuesOf(element).forEach((key, value) -> {
			if (value != null && !key.equals("Name") && !key.equals("ModelElements")) {
				shown.put(key, shown(value));
			}
		});
		System.out.println(indent + element + " " + shown);
		if (element instanceof Namespace && ((Namespace) element).getModelElements() != null) {
			for (ModelElement child : ((Namespace) element).getModelElements()) {
				print(child, indent + "  ");
			}
		}
	}

	// An element-valued value prints as the element's type and name only, a class as its name.
	static Object shown(Object value) {
		if (value instanceof Class) {
			return ((Class<?>) value).getName();
		}
		if (value instanceof Object[]) {
			return Arrays.stream((Object[]) value).map(ModelLoader::shown).collect(Collectors.toList());
		}
		return value;
	}
}
