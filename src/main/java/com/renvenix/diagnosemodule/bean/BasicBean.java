package com.renvenix.diagnosemodule.bean;

import java.io.Serializable;

/**
 * 诊断库回传界面数据的基类. 可序列化, 以便放入 Bundle 在界面间传递.
 */
public class BasicBean implements Serializable {

    /**
     * 数据子类型, 由诊断库给出, 如 "15"、"255"
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
