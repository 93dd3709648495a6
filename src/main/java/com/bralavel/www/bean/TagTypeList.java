/*
 * Holds one type_name, the same shape as HearAssistance's TypeListBean.
 */
package com.bralavel.www.bean;

/**
 * description：擅长领域标签
 */
public class TagTypeList {

    private String type_name;

    public String getType_name() {
        return type_name;
    }
}
