/*
 * Abstract Serializable base that the bean classes extend; declares its own fixed
 * serialVersionUID.
 */
package com.evtavo.diagnosebase.bean;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {
    private static final long serialVersionUID = 2085645529977627985L;
}
