/*
 * Base type for the data beans in this package: it holds only the string subtype, and every
 * subclass inherits its serializable and observable behaviour.
 */
package com.renvenix.diagnosemodule.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 诊断库回传界面数据的基类. 可序列化, 以便放入 Bundle 在界面间传递; 可观察, 以便绑定布局
 * (如数据流子项) 注册在它上面.
 */
public class BasicBean extends BaseObservable implements Serializable {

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
