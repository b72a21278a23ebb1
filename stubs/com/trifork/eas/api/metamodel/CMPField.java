// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.metamodel;

import com.trifork.eas.api.cmp.TableField;

public interface CMPField extends ModelElement {
	void setAggregate(boolean aggregate);
	void setType(Class<?> type);
	void setTableFields(TableField[] tableFields);
	Class<?> getType();
	TableField[] getTableFields();
}
