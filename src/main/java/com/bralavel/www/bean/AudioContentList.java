package com.bralavel.www.bean;

/**
 * Row type of AudioListAdapter, which binds nothing yet.
 */
public class AudioContentList {
}
