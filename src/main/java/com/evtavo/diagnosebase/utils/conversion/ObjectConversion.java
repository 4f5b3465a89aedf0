/*
 * Copies serializable objects through Java serialization wrapped in Base64. writeObjectToBytes
 * serializes an object and Base64-encodes it. readBytesToObject turns the bytes into a string with
 * ByteHexHelper.byteToWord, Base64-decodes it and deserializes it. copyList chains the two so the
 * result shares no objects with the source.
 */
package com.evtavo.diagnosebase.utils.conversion;

import android.util.Base64;

import com.renvenix.diagnosemodule.utils.ByteHexHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class ObjectConversion {

    /**
     * byte[]转成可序列化对象
     * @param bytes Base64编码的序列化数据
     * @return 反序列化的对象，失败时为null
     */
    public static Object readBytesToObject(byte[] bytes){
         // Any failure, including malformed Base64, corrupt stream data or an unknown class, is
         // caught and printed, and null is returned.
         Object object = null;
        try {
            //byte转字符串
            String str = ByteHexHelper.byteToWord(bytes);
            //字符串转byte[]
            byte[] bmp = Base64.decode(str,Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(bmp);
            ObjectInputStream ois = new ObjectInputStream(bis);
            //返回可序列化对象
            object = ois.readObject();
        }catch (Exception e){
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 对象序列化
     * @param object 要序列化的对象
     * @return Base64编码的序列化数据，失败时为null
     */
    public static byte[] writeObjectToBytes(Object object) {
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;

        byte[] byteArray = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            // Every object reachable from the argument must implement Serializable. Otherwise this
            // throws NotSerializableException and the method returns null.
            oos.writeObject(object);
            //对象变字符
            byte[] byteArray2 = Base64.encode(bos.toByteArray(),Base64.DEFAULT);
            //字符转byte[]
            byteArray = byteArray2;
            oos.close();
            bos.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                if(null != bos){
                    bos.close();
                }

                if(null != oos){
                    oos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return byteArray;

    }

    /**
     * 复制list对象
     * @param src 源列表
     * @return 深拷贝的列表，失败时为null
     */
    public static <T> List<T> copyList(List<T> src) {
        // The cast is unchecked. The result is null if either step fails, and every element is a
        // new instance built by deserialization.
        return (List<T>) readBytesToObject(writeObjectToBytes(src));
    }
}
