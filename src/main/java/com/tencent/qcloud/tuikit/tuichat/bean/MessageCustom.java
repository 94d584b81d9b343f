/*
 * Holds the shared codes for custom chat messages: six-digit string codes, two short string tags,
 * and int codes numbered 1 to 7. All fields are static but not final. An assignment anywhere in
 * the program therefore changes the value that every reader sees.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class MessageCustom {

    /**
     * 这里定义自定义消息类型的含义
     */
    public static String baseMsg = "100000"; //级联消息code

    /**
     * The auto group extends baseMsg's 10 prefix with a digit per kind, and the hand group below
     * follows the same pattern under the 20 prefix.
     */
    public static String autoMsgText = "101000"; //文本消息
    public static String autoMsgImg = "102000"; //图片消息
    public static String autoMsgHTML = "103000"; //html消息


    public static String handMsg = "200000"; //级联消息code

    public static String handMsgText = "201000"; //文本消息
    public static String handMsgImg = "202000"; //图片消息
    public static String handMsgHTML = "203000"; //html消息

    public static String LINK_MESSAGE = "405000"; //网址跳转

    public static String IMAGE = "IMG";

    public static String FILTER_MSG = "filter";

    /**
     * The seven int codes run from 1 to 7 with no gaps, and each value is distinct.
     */
    public static int  EVALUATE = 1;

    public static int EDIT_ADDRESS = 2;

    public static int CLICK_EQUITY = 3;

    public static int CLICK_PRE_IMAGE = 4;

    public static int CLICK_SEND_IMAGE = 5;

    public static int CLICK_MEDICINE_SUGGESTED = 6;

    public static int CLICK_LINKED_URL = 7;

    /**
     * Codes from here to FILTER_EVALUATE_MSG run consecutively from 303000 to 303013.
     */
    public static String questionnaire = "303000"; //问卷消息

    public static String medicineInfo = "303001"; //用药信息

    public static String collectCase = "303002";

    public static String evaluate = "303003";

    public static String getDrugAddress = "303004";

    public static String medicalApply = "303005";

    public static String medicalApplyConfirm = "303006";

    public static String confirmDrugAddress = "303007";

    public static String controlDrugsRegist = "303008";

    public static String summaryCard = "303009";

    public static String patientAllInfo = "303010";

    public static String patientGywzAllInfo = "303011";

    public static String tipHtmlNotice = "303012";

    /**
     * This is the 303012 code with a TEXT suffix, so it never equals tipHtmlNotice.
     */
    public static String tipHtmlNotice_TEXT = "303012TEXT";

    public static String FILTER_EVALUATE_MSG = "303013";



}
