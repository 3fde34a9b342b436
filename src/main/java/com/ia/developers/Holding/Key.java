package com.ia.developers.Holding;

/**
 * One child of "UploaderLaunching". The field names are the child's keys, the same ones
 * MySearchFinalActivity reads, so the database fills them by name.
 */
public class Key {

    public String Title;
    public String Swb;
    public String LinkResult;
    public String ByYourName;
}
