// Stand-in for the application server's metamodel API: only the members that the model and its callers use.
package com.trifork.eas.api.cmp;

import com.trifork.eas.api.metamodel.Namespace;

public interface TableLayout extends Namespace {
	void setAbstractSchemaName(String abstractSchemaName);
	void setCreateOnDeploy(boolean createOnDeploy);
	void setDataSourceJndiName(String dataSourceJndiName);
	void setDataSourcePassword(String dataSourcePassword);
	void setDataSourcePrincipal(String dataSourcePrincipal);
	void setDeleteOnUndeploy(boolean deleteOnUndeploy);
	void setPrimaryKey(TableKey primaryKey);
	TableKey getPrimaryKey();
}
