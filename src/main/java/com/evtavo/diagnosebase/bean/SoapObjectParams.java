/*
 * Keeps empty values out of ksoap2 SoapObject requests.
 */
package com.evtavo.diagnosebase.bean;

import android.text.TextUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * 过滤WebService请求时的空值
 */
public class SoapObjectParams extends SoapObject {

    private final String tag="SoapObjectParams";
    public SoapObjectParams() {

    }

    public SoapObjectParams(String namespace, String name) {
        super(namespace, name);

    }


    @Override
    public SoapObject addProperty(String name, Object value) {

        // The null check runs first; after it, any value whose String.valueOf is empty, such as
        // "", is left out of the request.
        if(value!=null&&!TextUtils.isEmpty(String.valueOf(value)))
        {
            return super.addProperty(name, value);
        }
        else
        {
            // Skipping still returns this, so chained calls continue.
            return this;
        }


    }
}
