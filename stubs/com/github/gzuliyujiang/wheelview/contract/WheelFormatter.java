// Replaces AndroidPicker WheelView 4.1 (contract.WheelFormatter): the text shown for an item.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
