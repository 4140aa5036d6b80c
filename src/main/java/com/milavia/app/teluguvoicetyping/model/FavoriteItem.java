/*
 * Plain holder for one favorite: two texts and their language tags. Each field is set separately
 * and stays null until its setter runs. Fields are paired by number, with tag 1 for text 1 and tag
 * 2 for text 2, and FavoriteAdapter prints each tag before its text.
 */
package com.milavia.app.teluguvoicetyping.model;

/**
 * One saved favorite: two texts and their language tags.
 */
public class FavoriteItem {

    //region ***** Variables *****
    private String strLang1;
    private String strLang2;
    private String tagLang1;
    private String tagLang2;
    //endregion

    //region ***** Methods *****
    public String getStrLang1() {
        return strLang1;
    }

    public void setStrLang1(String strLang1) {
        this.strLang1 = strLang1;
    }

    public String getStrLang2() {
        return strLang2;
    }

    public void setStrLang2(String strLang2) {
        this.strLang2 = strLang2;
    }

    public String getTagLang1() {
        return tagLang1;
    }

    public void setTagLang1(String tagLang1) {
        this.tagLang1 = tagLang1;
    }

    public String getTagLang2() {
        return tagLang2;
    }

    public void setTagLang2(String tagLang2) {
        this.tagLang2 = tagLang2;
    }
    //endregion
}
