/*
 * Stand-in for PickerView's item interface com.contrarywind.interfaces.IPickerViewData (not served
 * by any registry here): an item given to the options picker tells the text it is shown with.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
