/*
 * Collects forty-nine numbered text slots as public static String fields on one class with no
 * methods or initialisers, so each slot starts as null and holds whatever value was last assigned
 * to it.
 */
package com.pritedor.now.apps.presentation.activities.newTaskActivity.strings;

/**
 * Every member is static, so no instance is needed and an instance would carry no state of its
 * own; the fields are read and written through the class name.
 */
public class NewTaskTextEntries {
    /**
     * Names run from textEntry01 to textEntry49 with zero-padded two-digit numbers; reading a slot
     * before anything assigns it yields null, so code that builds text from a slot must allow for
     * that.
     */
    public static String textEntry01;
    public static String textEntry02;
    public static String textEntry03;
    public static String textEntry04;
    public static String textEntry05;
    public static String textEntry06;
    public static String textEntry07;
    public static String textEntry08;
    public static String textEntry09;
    public static String textEntry10;
    public static String textEntry11;
    public static String textEntry12;
    public static String textEntry13;
    public static String textEntry14;
    public static String textEntry15;
    public static String textEntry16;
    public static String textEntry17;
    public static String textEntry18;
    public static String textEntry19;
    public static String textEntry20;
    public static String textEntry21;
    public static String textEntry22;
    public static String textEntry23;
    public static String textEntry24;
    public static String textEntry25;
    public static String textEntry26;
    public static String textEntry27;
    public static String textEntry28;
    public static String textEntry29;
    public static String textEntry30;
    public static String textEntry31;
    public static String textEntry32;
    public static String textEntry33;
    public static String textEntry34;
    public static String textEntry35;
    public static String textEntry36;
    public static String textEntry37;
    public static String textEntry38;
    public static String textEntry39;
    public static String textEntry40;
    public static String textEntry41;
    public static String textEntry42;
    public static String textEntry43;
    public static String textEntry44;
    public static String textEntry45;
    public static String textEntry46;
    public static String textEntry47;
    public static String textEntry48;
    public static String textEntry49;
}
