/*
 * Empty InputStream base type that the physics input wrappers extend.
 */
package com.evtavo.connect.physics.io;

import java.io.InputStream;

public abstract class AbstractPhysicsInputStream extends InputStream {

}
