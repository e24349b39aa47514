/*
 * Plain mutable bean holding a newspaper's URL, name and an int image value; the strings stay null
 * and the image zero until their setters run, with no validation.
 */
package com.solnozo.JharkhandLandRecordsBhoomi.modelclass;

public class NewspaperList {

    private String newspaperurl,papername;

    public String getNewspaperurl() {
        return newspaperurl;
    }

    public void setNewspaperurl(String newspaperurl) {
        this.newspaperurl = newspaperurl;
    }

    public String getPapername() {
        return papername;
    }

    public void setPapername(String papername) {
        this.papername = papername;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    /**
     * Declared after its accessors, which Java allows because fields are visible throughout the
     * class.
     */
    private int image;


}
