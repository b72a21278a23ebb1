// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.cmp;

import com.trifork.eas.api.metamodel.ModelElement;

public interface TableKey extends ModelElement {
	void setCompoundPrimaryKeyClass(Class<?> compoundPrimaryKeyClass);
	void setFields(TableField[] fields);
	void setSimplePrimaryKeyClass(Class<?> simplePrimaryKeyClass);
	void setTargetTable(TableLayout targetTable);
	TableField[] getFields();
}
