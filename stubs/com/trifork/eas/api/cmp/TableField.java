// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.cmp;

import com.trifork.eas.api.metamodel.ModelElement;

public interface TableField extends ModelElement {
	void setSQLType(String sqlType);
	void setAutoIncrement(boolean autoIncrement);
	void setJavaType(Class<?> javaType);
	void setMangledName(String mangledName);
}
