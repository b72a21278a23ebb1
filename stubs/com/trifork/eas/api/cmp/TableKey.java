// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.cmp;

import com.trifork.eas.api.metamodel.ModelElement;

public interface TableKey extends ModelElement {
	void setCompoundPrimaryKeyClass(Class<?> compoundPrimaryKeyClass);
	void setFields(TableField[] fields);
	void setSimplePrimaryKeyClass(Class<?> simplePrimaryKeyClass);
	void setTargetTable(TableLayout targetTable);
}
