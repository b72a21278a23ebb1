// Stand-in for the lodging supplier's own class, which the model loads by name: only the members it resolves.
package com.sun.j2ee.blueprints.lodgingsupplier.powebservice;

public class LodgingOrder {
}
