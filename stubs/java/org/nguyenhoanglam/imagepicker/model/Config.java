// Stand-in for the image picker (org.nguyenhoanglam.imagepicker): names of the picker's Intent extras.
package org.nguyenhoanglam.imagepicker.model;

public class Config {
    /** The result Intent holds the picked images as a parcelable ArrayList<Image> under this key. */
    public static final String EXTRA_IMAGES = "ImagePickerImages";
}
