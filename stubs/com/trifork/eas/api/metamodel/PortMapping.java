// Stand-in for the application server's metamodel API: only what Model calls.
package com.trifork.eas.api.metamodel;

public interface PortMapping extends Namespace {
	void setJavaPortName(String javaPortName);
	void setPortName(String portName);
}
